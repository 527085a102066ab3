package app.content;

import ja.k2_2;

public final class ImageBuilder extends ja.g0_2.b_2 implements ja.g1_2 {
    public int bitField0;
    public ja.i_2 image;

    public ImageBuilder() {
        this.image = ja.i_2.d;
    }

    public ImageBuilder(ja.g0_2.c_2 buildedMessage) {
        super(buildedMessage);
        this.image = ja.i_2.d;
    }

    @Override
    public final ja.p_2.b_2 g() {
        return RecordProto.bytesDescriptor;
    }

    @Override
    public final ja.a1_2 c() {
        return Blob.DEFAULT_INSTANCE;
    }

    @Override
    public final Blob build() {
        Blob result = e();
        if (result.b()) {
            return result;
        }
        throw ja.a_2.a_3.c0(result);
    }

    @Override
    public final Blob e() {
        Blob result = new Blob(this);
        int from_bitField0 = this.bitField0;
        if (from_bitField0 != 0 && (from_bitField0 & 1) != 0) {
            result.data = this.image;
        }
        r0();
        return result;
    }

    @Override
    public final ja.a1_2.a_2 T(ja.a1_2 other) {
        if (other instanceof Blob) {
            return mergeImage((Blob) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a_2.a_3 X_2(ja.a1_2 other) {
        if (other instanceof Blob) {
            return mergeImage((Blob) other);
        }
        super.X_2(other);
        return this;
    }

    public final ImageBuilder mergeImage(Blob other) {
        Blob blob = other;
        if (blob == Blob.DEFAULT_INSTANCE) {
            return this;
        }
        ja.i_2 data = blob.data;
        if (data != ja.i_2.d) {
            setImage(data);
        }
        super.p0_3(blob.r());
        s0();
        return this;
    }

    public final ImageBuilder setImage(ja.i_2 value) {
        if (value != null) {
            this.image = value;
            this.bitField0 |= 1;
            s0();
            return this;
        }
        throw new NullPointerException();
    }

    @Override
    public final ja.g0_2.f_2 l0() {
        return RecordProto.bytesFieldAccessor.d(Blob.class, ImageBuilder.class);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final ImageBuilder E(ja.j_2 input, ja.v_2 extensionRegistry) {
        try {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                int tag;
                while (true) {
                    try {
                        if (false) {
                            throw (ja.j0_2) null;
                        }
                        tag = input.F();
                        if (tag == 0) {
                            break;
                        } else if (tag == 10) {
                            this.image = input.n();
                            this.bitField0 |= 1;
                        } else if (!t0(input, extensionRegistry, tag)) {
                            break;
                        }
                    } catch (ja.j0_2 e) {
                        throw e.k();
                    }
                }
            } catch (Throwable th) {
                s0();
                throw th;
            }
            s0();
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ja.a_2.a_3 I_2() {
        return (ImageBuilder) super.g0_3();
    }

    @Override
    public final ja.d1_2.a_2 L(ja.j_2 input, ja.v_2 extensionRegistry) {
        return E(input, extensionRegistry);
    }

    @Override
    public final ja.a1_2.a_2 Z(k2_2 unknownFields) {
        return (ImageBuilder) super.v0_3(unknownFields);
    }

    @Override
    public final ja.a_2.a_3 b0(k2_2 unknownFields) {
        return (ImageBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final Object clone() {
        return (ImageBuilder) super.g0_3();
    }

    @Override
    public final ja.g0_2.b_2 f0_3(ja.p_2.g_2 field, Object value) {
        return (ImageBuilder) super.f0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 g0_3() {
        return (ImageBuilder) super.g0_3();
    }

    @Override
    public final ja.a1_2.a_2 k(ja.p_2.g_2 field, Object value) {
        return (ImageBuilder) super.u0_3(field, value);
    }

    @Override
    public final ja.a1_2.a_2 n(ja.p_2.g_2 field, Object value) {
        return (ImageBuilder) super.f0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 p0_3(k2_2 unknownFields) {
        return (ImageBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 u0_3(ja.p_2.g_2 field, Object value) {
        return (ImageBuilder) super.u0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 v0_3(k2_2 unknownFields) {
        return (ImageBuilder) super.v0_3(unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
