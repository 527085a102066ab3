package app.content;

import ja.b2_2;
import ja.k2_2;

public final class ContainerBuilder extends ja.g0_2.b_2 implements ja.g1_2 {
    public b2_2 firstBlobBuilder;
    public Blob firstBlob;
    public SourceContent position;
    public b2_2 secondBlobBuilder;
    public Blob secondBlob;
    public b2_2 positionBuilder;
    public int bitField0;

    @Override
    public final ja.g0_2.f_2 l0() {
        return FaceImageSetDescriptors.faceFieldAccessorTable.d(CornerImageSet.class, ContainerBuilder.class);
    }

    public ContainerBuilder() {}

    public ContainerBuilder(ja.g0_2.c_2 parent) {
        super(parent);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final ja.p_2.b_2 g() {
        return FaceImageSetDescriptors.faceDescriptor;
    }

    @Override
    public final ja.a1_2 c() {
        return CornerImageSet.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ContainerBuilder) super.g0_3();
    }

    @Override
    public final ContainerBuilder E(ja.j_2 input, ja.v_2 extensionRegistry) {
        try {
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the catch clause below see the parse exception type.
                        if (false) {
                            throw (ja.j0_2) null;
                        }
                        int tag = input.F();
                        if (tag != 0) {
                            if (tag == 10) {
                                if (this.firstBlobBuilder == null) {
                                    Blob blob = this.firstBlob;
                                    if (blob == null) {
                                        blob = Blob.DEFAULT_INSTANCE;
                                    }
                                    this.firstBlobBuilder = new b2_2<>(blob, j0(), o0());
                                    this.firstBlob = null;
                                }
                                input.x(this.firstBlobBuilder.c(), extensionRegistry);
                                this.bitField0 |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                if (this.secondBlobBuilder == null) {
                                    Blob blob = this.secondBlob;
                                    if (blob == null) {
                                        blob = Blob.DEFAULT_INSTANCE;
                                    }
                                    this.secondBlobBuilder = new b2_2<>(blob, j0(), o0());
                                    this.secondBlob = null;
                                }
                                input.x(this.secondBlobBuilder.c(), extensionRegistry);
                                this.bitField0 |= 2;
                                continue;
                            }
                            if (tag == 26) {
                                if (this.positionBuilder == null) {
                                    SourceContent sourceContent = this.position;
                                    if (sourceContent == null) {
                                        sourceContent = SourceContent.DEFAULT_INSTANCE;
                                    }
                                    this.positionBuilder = new b2_2<>(sourceContent, j0(), o0());
                                    this.position = null;
                                }
                                input.x(this.positionBuilder.c(), extensionRegistry);
                                this.bitField0 |= 4;
                                continue;
                            }
                            if (t0(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (ja.j0_2 e) {
                        throw e.k();
                    }
                } catch (Throwable th) {
                    s0();
                    throw th;
                }
            }
            s0();
            return this;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final ja.a1_2.a_2 T(ja.a1_2 message) {
        if (message instanceof CornerImageSet) {
            return mergeFrom((CornerImageSet) message);
        }
        super.X_2(message);
        return this;
    }

    @Override
    public final ja.a_2.a_3 X_2(ja.a1_2 message) {
        if (message instanceof CornerImageSet) {
            return mergeFrom((CornerImageSet) message);
        }
        super.X_2(message);
        return this;
    }

    @Override
    public final ja.a1_2.a_2 Z(k2_2 unknownFields) {
        return (ContainerBuilder) super.v0_3(unknownFields);
    }

    @Override
    public final ja.a_2.a_3 b0(k2_2 unknownFields) {
        return (ContainerBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.a1_2.a_2 k(ja.p_2.g_2 field, Object value) {
        return (ContainerBuilder) super.u0_3(field, value);
    }

    @Override
    public final ja.a1_2.a_2 n(ja.p_2.g_2 field, Object value) {
        return (ContainerBuilder) super.f0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 v0_3(k2_2 unknownFields) {
        return (ContainerBuilder) super.v0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 u0_3(ja.p_2.g_2 field, Object value) {
        return (ContainerBuilder) super.u0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 p0_3(k2_2 unknownFields) {
        return (ContainerBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 g0_3() {
        return (ContainerBuilder) super.g0_3();
    }

    @Override
    public final ja.g0_2.b_2 f0_3(ja.p_2.g_2 field, Object value) {
        return (ContainerBuilder) super.f0_3(field, value);
    }

    @Override
    public final ja.a_2.a_3 I_2() {
        return (ContainerBuilder) super.g0_3();
    }

    @Override
    public final ja.d1_2.a_2 L(ja.j_2 input, ja.v_2 extensionRegistry) {
        return E(input, extensionRegistry);
    }

    public final ContainerBuilder mergeFrom(CornerImageSet cornerImageSet) {
        if (cornerImageSet == CornerImageSet.DEFAULT_INSTANCE) {
            return this;
        }
        if (cornerImageSet.firstBlob != null) {
            Blob image = cornerImageSet.getFirstBlob();
            if (this.firstBlobBuilder == null) {
                Blob image2 = this.firstBlob;
                if ((this.bitField0 & 1) == 0 || image2 == null || image2 == Blob.DEFAULT_INSTANCE) {
                    this.firstBlob = image;
                } else {
                    this.bitField0 |= 1;
                    s0();
                    if (this.firstBlobBuilder == null) {
                        this.firstBlobBuilder = new b2_2<>(image2, j0(), o0());
                        this.firstBlob = null;
                    }
                    ((ImageBuilder) this.firstBlobBuilder.c()).mergeImage(image);
                }
            } else {
                this.firstBlobBuilder.e(image);
            }
            this.bitField0 |= 1;
            s0();
        }
        if (cornerImageSet.secondBlob != null) {
            Blob image = cornerImageSet.getSecondBlob();
            if (this.secondBlobBuilder == null) {
                Blob image2 = this.secondBlob;
                if ((this.bitField0 & 2) == 0 || image2 == null || image2 == Blob.DEFAULT_INSTANCE) {
                    this.secondBlob = image;
                } else {
                    this.bitField0 |= 2;
                    s0();
                    if (this.secondBlobBuilder == null) {
                        this.secondBlobBuilder = new b2_2<>(image2, j0(), o0());
                        this.secondBlob = null;
                    }
                    ((ImageBuilder) this.secondBlobBuilder.c()).mergeImage(image);
                }
            } else {
                this.secondBlobBuilder.e(image);
            }
            this.bitField0 |= 2;
            s0();
        }
        if (cornerImageSet.position != null) {
            SourceContent sourceContent = cornerImageSet.getPosition();
            if (this.positionBuilder == null) {
                SourceContent sourceContent2 = this.position;
                if ((this.bitField0 & 4) == 0 || sourceContent2 == null || sourceContent2 == SourceContent.DEFAULT_INSTANCE) {
                    this.position = sourceContent;
                } else {
                    this.bitField0 |= 4;
                    s0();
                    if (this.positionBuilder == null) {
                        this.positionBuilder = new b2_2<>(sourceContent2, j0(), o0());
                        this.position = null;
                    }
                    ((SourceContentBuilder) this.positionBuilder.c()).mergeHeader(sourceContent);
                }
            } else {
                this.positionBuilder.e(sourceContent);
            }
            this.bitField0 |= 4;
            s0();
        }
        super.p0_3(cornerImageSet.r());
        s0();
        return this;
    }

    @Override
    public final CornerImageSet build() {
        CornerImageSet cornerImageSet = e();
        if (cornerImageSet.b()) {
            return cornerImageSet;
        }
        throw ja.a_2.a_3.c0(cornerImageSet);
    }

    @Override
    public final CornerImageSet e() {
        final CornerImageSet cornerImage = new CornerImageSet(this);
        int i2 = this.bitField0;
        if (i2 != 0) {
            if ((i2 & 1) != 0) {
                if (this.firstBlobBuilder == null) {
                    cornerImage.firstBlob = this.firstBlob;
                } else {
                    cornerImage.firstBlob = (Blob) this.firstBlobBuilder.b();
                }
            }
            if ((i2 & 2) != 0) {
                if (this.secondBlobBuilder == null) {
                    cornerImage.secondBlob = this.secondBlob;
                } else {
                    cornerImage.secondBlob = (Blob) this.secondBlobBuilder.b();
                }
            }
            if ((i2 & 4) != 0) {
                if (this.positionBuilder == null) {
                    cornerImage.position = this.position;
                } else {
                    cornerImage.position = (SourceContent) this.positionBuilder.b();
                }
            }
        }
        r0();
        return cornerImage;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
