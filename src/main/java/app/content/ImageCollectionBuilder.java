package app.content;

import ja.b2_2;
import ja.k2_2;
import ja.x1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageCollectionBuilder extends ja.g0_2.b_2 implements ja.g1_2 {
    public int bitField0;
    public List items;
    public x1_2 itemsBuilder;
    public SourceContent metadata;
    public b2_2 metadataBuilder;

    public ImageCollectionBuilder() {
        this.items = Collections.emptyList();
    }

    public ImageCollectionBuilder(ja.g0_2.c_2 parent) {
        super(parent);
        this.items = Collections.emptyList();
    }

    @Override
    public final ja.g0_2.f_2 l0() {
        return FaceImageSetSegmentsDescriptors.segmentsFieldAccessorTable.d(ImageList.class, ImageCollectionBuilder.class);
    }

    @Override
    public final ja.p_2.b_2 g() {
        return FaceImageSetSegmentsDescriptors.segmentsDescriptor;
    }

    @Override
    public final ja.a1_2 c() {
        return ImageList.DEFAULT_INSTANCE;
    }

    @Override
    public final ImageList build() {
        ImageList result = e();
        if (result.b()) {
            return result;
        }
        throw ja.a_2.a_3.c0(result);
    }

    @Override
    public final ImageList e() {
        ImageList result = new ImageList(this);
        int from_bitField0 = this.bitField0;
        if (this.itemsBuilder == null) {
            if ((this.bitField0 & 1) != 0) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            result.entries = this.items;
        } else {
            result.entries = this.itemsBuilder.d();
        }
        if (from_bitField0 != 0 && (from_bitField0 & 2) != 0) {
            if (this.metadataBuilder == null) {
                result.position = this.metadata;
            } else {
                result.position = (SourceContent) this.metadataBuilder.b();
            }
        }
        r0();
        return result;
    }

    @Override
    public final ja.a1_2.a_2 T(ja.a1_2 other) {
        if (other instanceof ImageList) {
            return mergeImageCollection((ImageList) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ImageCollectionBuilder E(ja.j_2 input, ja.v_2 extensionRegistry) {
        try {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                while (true) {
                    try {
                        int tag = input.F();
                        if (tag == 0) {
                            break;
                        } else if (tag == 10) {
                            // field 1: repeated items
                            ImageItem item = (ImageItem) input.w(ImageItem.PARSER, extensionRegistry);
                            if (this.itemsBuilder == null) {
                                if ((this.bitField0 & 1) == 0) {
                                    this.items = new ArrayList(this.items);
                                    this.bitField0 |= 1;
                                }
                                this.items.add(item);
                            } else {
                                this.itemsBuilder.c(item);
                            }
                        } else if (tag == 18) {
                            // field 2: metadata message
                            if (this.metadataBuilder == null) {
                                SourceContent current;
                                if (this.metadataBuilder == null) {
                                    current = this.metadata;
                                    if (current == null) {
                                        current = SourceContent.DEFAULT_INSTANCE;
                                    }
                                } else {
                                    current = (SourceContent) this.metadataBuilder.d();
                                }
                                this.metadataBuilder = new b2_2<>(current, j0(), o0());
                                this.metadata = null;
                            }
                            input.x(this.metadataBuilder.c(), extensionRegistry);
                            this.bitField0 |= 2;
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
        return (ImageCollectionBuilder) super.g0_3();
    }

    @Override
    public final ja.d1_2.a_2 L(ja.j_2 input, ja.v_2 extensionRegistry) {
        return E(input, extensionRegistry);
    }

    @Override
    public final ja.a_2.a_3 X_2(ja.a1_2 other) {
        if (other instanceof ImageList) {
            return mergeImageCollection((ImageList) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a1_2.a_2 Z(k2_2 unknownFields) {
        return (ImageCollectionBuilder) super.v0_3(unknownFields);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final ja.a_2.a_3 b0(k2_2 unknownFields) {
        return (ImageCollectionBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final Object clone() {
        return (ImageCollectionBuilder) super.g0_3();
    }

    @Override
    public final ja.g0_2.b_2 f0_3(ja.p_2.g_2 field, Object value) {
        return (ImageCollectionBuilder) super.f0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 g0_3() {
        return (ImageCollectionBuilder) super.g0_3();
    }

    @Override
    public final ja.a1_2.a_2 k(ja.p_2.g_2 field, Object value) {
        return (ImageCollectionBuilder) super.u0_3(field, value);
    }

    @Override
    public final ja.a1_2.a_2 n(ja.p_2.g_2 field, Object value) {
        return (ImageCollectionBuilder) super.f0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 p0_3(k2_2 unknownFields) {
        return (ImageCollectionBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 u0_3(ja.p_2.g_2 field, Object value) {
        return (ImageCollectionBuilder) super.u0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 v0_3(k2_2 unknownFields) {
        return (ImageCollectionBuilder) super.v0_3(unknownFields);
    }

    public final ImageCollectionBuilder mergeImageCollection(ImageList other) {
        ImageList imageList = other;
        if (imageList == ImageList.DEFAULT_INSTANCE) {
            return this;
        }
        if (this.itemsBuilder == null) {
            if (!imageList.entries.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = imageList.entries;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) == 0) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(imageList.entries);
                }
                s0();
            }
        } else if (!imageList.entries.isEmpty()) {
            if (this.itemsBuilder.k()) {
                this.itemsBuilder.e();
                this.itemsBuilder = null;
                this.items = imageList.entries;
                this.bitField0 &= -2;
                x1_2 newItemsBuilder;
                if (ImageList.alwaysUseFieldBuilders()) {
                    if (this.itemsBuilder == null) {
                        this.itemsBuilder = new x1_2<>(this.items, (this.bitField0 & 1) != 0, j0(), o0());
                        this.items = null;
                    }
                    newItemsBuilder = this.itemsBuilder;
                } else {
                    newItemsBuilder = null;
                }
                this.itemsBuilder = newItemsBuilder;
            } else {
                this.itemsBuilder.b(imageList.entries);
            }
        }
        if (imageList.position != null) {
            SourceContent positionToMerge = imageList.getPosition();
            if (this.metadataBuilder == null) {
                if ((this.bitField0 & 2) == 0 || this.metadata == null || this.metadata == SourceContent.DEFAULT_INSTANCE) {
                    this.metadata = positionToMerge;
                } else {
                    this.bitField0 |= 2;
                    s0();
                    if (this.metadataBuilder == null) {
                        SourceContent current = SourceContent.DEFAULT_INSTANCE;
                        if (this.metadataBuilder == null) {
                            if (this.metadata != null) {
                                current = this.metadata;
                            }
                        } else {
                            current = (SourceContent) this.metadataBuilder.d();
                        }
                        this.metadataBuilder = new b2_2<>(current, j0(), o0());
                        this.metadata = null;
                    }
                    ((SourceContentBuilder) this.metadataBuilder.c()).mergeFrom(positionToMerge);
                }
            } else {
                this.metadataBuilder.e(positionToMerge);
            }
            this.bitField0 |= 2;
            s0();
        }
        super.p0_3(imageList.r());
        s0();
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
