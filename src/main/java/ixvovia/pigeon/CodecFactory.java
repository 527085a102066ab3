package ixvovia.pigeon;

import wb.StandardMessageCodec;

import vc.Function0;

import wc.Lambda;

/**
 * Supplies HostApiSetup's lazily created codec, which is a plain StandardMessageCodec rather than
 * FaceCodec or FaceCodecV2.
 */
final class CodecFactory extends Lambda<StandardMessageCodec> implements Function0<StandardMessageCodec> {
    public static final CodecFactory INSTANCE = new CodecFactory();

    CodecFactory() {
        super(0);
    }

    @Override // vc.Function0
    public final StandardMessageCodec invoke() {
        return new StandardMessageCodec();
    }
}
