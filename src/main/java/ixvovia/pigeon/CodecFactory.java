/*
 * Zero-argument function that returns a new StandardMessageCodec each time it is invoked.
 * HostApiSetup passes INSTANCE to a lazy holder, so there it runs once.
 */
package ixvovia.pigeon;

import io.flutter.plugin.common.StandardMessageCodec;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CodecFactory extends Lambda<StandardMessageCodec> implements Function0<StandardMessageCodec> {
    public static final CodecFactory INSTANCE = new CodecFactory();

    CodecFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final StandardMessageCodec invoke() {
        return new StandardMessageCodec();
    }
}
