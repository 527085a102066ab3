/*
 * Keeps the body of DG13 as one unparsed byte array, filled by readContent and written back
 * unchanged by writeContent.
 */
package com.bribetra.dot.nfc.jmrtd;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import org.jmrtd.lds.DataGroup;

/**
 * DG13 (optional details): its content is issuer-defined, so it is kept as read.
 */
public final class DG13File extends DataGroup {
    private byte[] content;

    public DG13File(InputStream inputStream) throws IOException {
        super(EF_DG13_TAG, inputStream);
    }

    @Override
    protected void readContent(InputStream inputStream) throws IOException {
        // Takes every byte left on the stream.
        content = ByteStreamsKt.readBytes(inputStream);
    }

    @Override
    protected void writeContent(OutputStream outputStream) throws IOException {
        outputStream.write(content);
    }

    /**
     * Hands out the stored array itself, so changing it changes what writeContent writes.
     */
    public byte[] getContent() {
        return content;
    }
}
