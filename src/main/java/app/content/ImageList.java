package app.content;

import ja.k2_2;
import ja.q1_2;

import java.util.Collections;
import java.util.List;

public final class ImageList extends ja.g0_2 implements ja.g1_2 {
    public static final ImageList DEFAULT_INSTANCE = new ImageList();
    public static final RootParser PARSER = new RootParser();
    public byte memoizedIsInitialized = -1;
    public List entries;
    public SourceContent position;

    public ImageList(ja.g0_2.b_2 builder) {
        super(builder);
    }

    public ImageList() {
        this.entries = Collections.emptyList();
    }

    public static boolean alwaysUseFieldBuilders() {
        return ja.g0_2.x;
    }

    @Override
    public final boolean b() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ja.g0_2.f_2 c0() {
        return FaceImageSetSegmentsDescriptors.segmentsFieldAccessorTable.d(ImageList.class, ImageCollectionBuilder.class);
    }

    @Override
    public final ja.a1_2 c() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new ImageList();
    }

    @Override
    public final q1_2 o() {
        return PARSER;
    }

    public final SourceContent getPosition() {
        SourceContent sourceContent = this.position;
        return sourceContent == null ? SourceContent.DEFAULT_INSTANCE : sourceContent;
    }

    @Override
    public final k2_2 r() {
        return this.q;
    }

    @Override
    public final ImageCollectionBuilder d() {
        if (this == DEFAULT_INSTANCE) {
            return new ImageCollectionBuilder();
        }
        return new ImageCollectionBuilder().mergeImageCollection(this);
    }

    @Override
    public final ja.a1_2.a_2 f() {
        return ImageList.DEFAULT_INSTANCE.d();
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
        return new ImageCollectionBuilder(parent);
    }

    @Override
    public final void t(ja.l_2 output) throws ja.l_2.c_2 {
        for (int i = 0; i < this.entries.size(); i++) {
            output.F0(1, (ja.d1_2) this.entries.get(i));
        }
        if (this.position != null) {
            output.F0(2, getPosition());
        }
        this.q.t(output);
    }

    @Override
    public final int j() {
        int i = this.d;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            i += ja.l_2.F(1, (ja.d1_2) this.entries.get(i2));
        }
        if (this.position != null) {
            i += ja.l_2.F(2, getPosition());
        }
        i += this.q.j();
        this.d = i;
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageList)) {
            return super.equals(obj);
        }
        ImageList imageList = (ImageList) obj;
        if (!this.entries.equals(imageList.entries)) {
            return false;
        }
        if ((this.position != null) != (imageList.position != null)) {
            return false;
        }
        if ((this.position != null && !getPosition().equals(imageList.getPosition())) || !this.q.equals(imageList.q)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.c;
        if (i != 0) {
            return i;
        }
        int hashCode = FaceImageSetSegmentsDescriptors.segmentsDescriptor.hashCode() + 779;
        if (this.entries.size() > 0) {
            hashCode = HashCodes.mix(hashCode, 37, 1, 53) + this.entries.hashCode();
        }
        if (this.position != null) {
            hashCode = HashCodes.mix(hashCode, 37, 2, 53) + getPosition().hashCode();
        }
        i = (hashCode * 29) + this.q.hashCode();
        this.c = i;
        return i;
    }
}
