/*
 * Creates elementary-file objects by reflection, from either the bytes of an in-memory
 * ElementaryFile or a file read by short id through a TracingPassportService. In both cases the
 * target class must have a constructor taking an InputStream.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import nfc.lds.ElementaryFile;
import sdk.DebugLog;

public final class ElementaryFileFactory implements FileFactory {
    /**
     * The log tag reads dot-nfc:ElementaryFileFactory.
     */
    public static final String logTag = "dot-nfc:".concat(ElementaryFileFactory.class.getSimpleName());

    /**
     * Returns null when file is null or its bytes are null. Reflection failures, such as a class
     * with no InputStream constructor, propagate as the declared checked exceptions.
     */
    public final Object createFromBytes(ElementaryFile file, Class clazz) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        if (file != null) {
            byte[] bytes = file.getBytes();
            if (bytes != null) {
                ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                return clazz.getDeclaredConstructor(InputStream.class).newInstance(byteStream);
            }
        }
        return null;
    }

    /**
     * Unlike createFromBytes, any failure here, whether reading or construction, is logged with
     * the class name and becomes a null result, so callers must handle null.
     */
    public final Object readElementaryFile(TracingPassportService passportServiceAdapter, short fileId, Class clazz) {
        Intrinsics.checkNotNullParameter(passportServiceAdapter, "passportServiceAdapter");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Object elementaryFile;
        try {
            net.sf.scuba.smartcards.CardFileInputStream stream = passportServiceAdapter.readFileBySfi(fileId);
            elementaryFile = clazz.getDeclaredConstructor(InputStream.class).newInstance(stream);
        } catch (Exception e) {
            DebugLog.warnWithThrowable(logTag, "Unable to create LDS1 elementary file for class: " + clazz, e);
            elementaryFile = null;
        }
        return elementaryFile;
    }
}
