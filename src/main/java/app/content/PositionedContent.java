package app.content;

import ja.k2_2;
import ja.q1_2;

public final class PositionedContent extends ja.g0_2 implements ja.g1_2 {
    public static final PositionedContent DEFAULT_INSTANCE;
    public static final ImageParser PARSER;

    static {
        DEFAULT_INSTANCE = new PositionedContent();
        PARSER = new ImageParser();
    }

    public Blob origin_;
    public byte memoizedIsInitialized;
    public int alignment_;

    public PositionedContent() {
        this.memoizedIsInitialized = (byte) -1;
        this.alignment_ = 0;
    }

    public PositionedContent(
            ja.g0_2.b_2 builder
    ) {
        super(builder);
        this.alignment_ = 0;
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final boolean b() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final ja.a1_2 c() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final ja.g0_2.f_2 c0() {
        return FaceImageSetSegmentsDescriptors.imageFieldAccessorTable.d(PositionedContent.class, ItemBuilder.class);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PositionedContent)) {
            return super.equals(obj);
        } else {
            PositionedContent other = (PositionedContent) obj;
            if (this.alignment_ != other.alignment_) {
                return false;
            } else if ((this.origin_ != null) != (other.origin_ != null)) {
                return false;
            } else if (this.origin_ != null && !this.getOrigin().equals(other.getOrigin())) {
                return false;
            } else if (!this.q.equals(other.q)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final ja.a1_2.a_2 f() {
        return DEFAULT_INSTANCE.d();
    }

    @Override
    public final int hashCode() {
        if (this.c != 0) {
            return this.c;
        } else {
            int hash = 779;
            hash += FaceImageSetSegmentsDescriptors.imageDescriptor.hashCode();
            hash = (53 * ((37 * hash) + 1)) + this.alignment_;
            if (this.origin_ != null) {
                hash = (53 * ((37 * hash) + 2)) + this.getOrigin().hashCode();
            }

            hash = (29 * hash) + this.q.hashCode();
            this.c = hash;
            return hash;
        }
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
        return new ItemBuilder(parent);
    }

    @Override
    public final int j() {
        int size = this.d;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.alignment_ != Corner.TOP_LEFT.e()) {
                size += ja.l_2.k(1, this.alignment_);
            }

            if (this.origin_ != null) {
                size += ja.l_2.F(2, this.getOrigin());
            }

            size += this.q.j();
            this.d = size;
            return size;
        }
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new PositionedContent();
    }

    @Override
    public final q1_2 o() {
        return PARSER;
    }

    public final Blob getOrigin() {
        return this.origin_ == null ? Blob.DEFAULT_INSTANCE : this.origin_;
    }

    @Override
    public final ItemBuilder d() {
        return this == DEFAULT_INSTANCE ? new ItemBuilder() : (new ItemBuilder()).mergeItem(this);
    }

    @Override
    public final k2_2 r() {
        return q;
    }

    @Override
    public final void t(ja.l_2 output) throws ja.l_2.c_2 {
        if (this.alignment_ != Corner.TOP_LEFT.e()) {
            output.p0(1, this.alignment_);
        }

        if (this.origin_ != null) {
            output.F0(2, this.getOrigin());
        }

        this.q.t(output);
    }

}
