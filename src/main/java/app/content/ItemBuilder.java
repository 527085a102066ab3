package app.content;

import ja.b2_2;
import ja.k2_2;

/**
 * Builder for PositionedContent. Bit 1 of bitField marks kind as set and bit 2 marks body as set.
 * e() copies each field only when its bit is on.
 */
public final class ItemBuilder extends ja.g0_2.b_2 implements ja.g1_2 {
    public Blob body;
    public b2_2 bodyBuilder;
    public int bitField;
    public int kind;

    public ItemBuilder() {
        this.kind = 0;
    }

    public ItemBuilder(ja.g0_2.c_2 parent) {
        super(parent);
        this.kind = 0;
    }

    @Override
    public final ja.p_2.b_2 g() {
        return FaceImageSetSegmentsDescriptors.imageDescriptor;
    }

    @Override
    public final ja.g0_2.f_2 l0() {
        return FaceImageSetSegmentsDescriptors.imageFieldAccessorTable.d(PositionedContent.class, ItemBuilder.class);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final ItemBuilder E(ja.j_2 input, ja.v_2 extensionRegistry) {
        try {
            // Throws NullPointerException on a null registry before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tag 0 ends the loop. Any tag not handled here goes to t0, and when t0
                        // returns false parsing stops without error.
                        int tag = input.F();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.kind = input.p();
                                this.bitField |= 1;
                                break;
                            case 18:
                                // The first body entry replaces body with a field builder, seeded
                                // from the current body or the default one. Later body entries in
                                // the same input then merge into that value instead of replacing
                                // it. body is nulled because the builder now holds the value.
                                if (this.bodyBuilder == null) {
                                    Blob blob = this.body;
                                    if (blob == null) {
                                        blob = Blob.DEFAULT_INSTANCE;
                                    }
                                    this.bodyBuilder = new b2_2(blob, j0(), o0());
                                    this.body = null;
                                }
                                input.x(this.bodyBuilder.c(), extensionRegistry);
                                this.bitField |= 2;
                                break;
                            default:
                                if (t0(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ja.j0_2 e) {
                        throw e.k();
                    }
                } catch (Throwable th) {
                    // s0() runs on the failure path too, so a partial parse is handled the same
                    // way as a finished one.
                    s0();
                    throw th;
                }
            }
            s0();
            return this;
        } catch (Throwable th) {
            // Lets the checked exceptions thrown while parsing pass through without a throws
            // clause.
            throw rethrow(th);
        }
    }

    @Override
    public final ja.a_2.a_3 I_2() {
        return (ItemBuilder) super.g0_3();
    }

    @Override
    public final ja.d1_2.a_2 L(ja.j_2 input, ja.v_2 extensionRegistry) {
        return E(input, extensionRegistry);
    }

    @Override
    public final ja.a1_2.a_2 T(ja.a1_2 other) {
        if (other instanceof PositionedContent) {
            return mergeItem((PositionedContent) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a_2.a_3 X_2(ja.a1_2 other) {
        if (other instanceof PositionedContent) {
            return mergeItem((PositionedContent) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a1_2.a_2 Z(k2_2 unknownFields) {
        return (ItemBuilder) super.v0_3(unknownFields);
    }

    @Override
    public final ja.a_2.a_3 b0(k2_2 unknownFields) {
        return (ItemBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final Object clone() {
        return (ItemBuilder) super.g0_3();
    }

    @Override
    public final ja.g0_2.b_2 f0_3(ja.p_2.g_2 field, Object value) {
        return (ItemBuilder) super.f0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 g0_3() {
        return (ItemBuilder) super.g0_3();
    }

    @Override
    public final ja.a1_2.a_2 k(ja.p_2.g_2 field, Object value) {
        return (ItemBuilder) super.u0_3(field, value);
    }

    @Override
    public final ja.a1_2.a_2 n(ja.p_2.g_2 field, Object value) {
        return (ItemBuilder) super.f0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 p0_3(k2_2 unknownFields) {
        return (ItemBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 u0_3(ja.p_2.g_2 field, Object value) {
        return (ItemBuilder) super.u0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 v0_3(k2_2 unknownFields) {
        return (ItemBuilder) super.v0_3(unknownFields);
    }

    public final ItemBuilder mergeItem(PositionedContent positionedContent) {
        if (positionedContent == PositionedContent.DEFAULT_INSTANCE) {
            return this;
        }
        int alignment = positionedContent.alignment;
        // An alignment of 0 counts as unset and never overwrites kind.
        if (alignment != 0) {
            this.kind = alignment;
            this.bitField |= 1;
            s0();
        }
        if (positionedContent.origin != null) {
            Blob blob = positionedContent.getDetections();
            // There are three cases. An existing field builder takes the merge directly. A
            // non-default body that was already set is moved into a new field builder, and the
            // incoming blob is merged into it. Otherwise the incoming blob is stored as-is.
            if (this.bodyBuilder != null) {
                this.bodyBuilder.e(blob);
            } else if ((this.bitField & 2) != 0 && this.body != null && this.body != Blob.DEFAULT_INSTANCE) {
                // An earlier body is set: merge into it through a field builder
                this.bitField |= 2;
                s0();
                this.bodyBuilder = new b2_2(this.body, j0(), o0());
                this.body = null;
                ((BlobBuilder) this.bodyBuilder.c()).mergeBlob(blob);
            } else {
                this.body = blob;
            }
            this.bitField |= 2;
            s0();
        }
        // Unknown fields from the other message are merged after the known ones.
        super.p0_3(positionedContent.r());
        s0();
        return this;
    }

    @Override
    public final PositionedContent build() {
        PositionedContent e = e();
        if (e.b()) {
            return e;
        }
        throw ja.a_2.a_3.c0(e);
    }

    @Override
    public final PositionedContent e() {
        PositionedContent positionedContent = new PositionedContent(this);
        int i = this.bitField;
        if (i != 0) {
            if ((i & 1) != 0) {
                positionedContent.alignment = this.kind;
            }
            if ((i & 2) != 0) {
                // With a field builder active, body is null, so the value must come from the
                // builder.
                if (this.bodyBuilder == null) {
                    positionedContent.origin = this.body;
                } else {
                    positionedContent.origin = (Blob) this.bodyBuilder.b();
                }
            }
        }
        r0();
        return positionedContent;
    }

    @Override
    public final ja.a1_2 c() {
        return PositionedContent.DEFAULT_INSTANCE;
    }

    // Rethrows checked exceptions from the parser without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
