package app.content;

import ja.k2_2;
import ja.q1_2;

public final class Blob extends ja.g0_2 implements ja.g1_2 {
    public static final Blob DEFAULT_INSTANCE = new Blob();
    public static final ImageParser PARSER = new ImageParser();
    public byte memoizedIsInitialized;
    public ja.i_2 data_;

    public Blob(ja.g0_2.b_2 builder) {
        super(builder);
        this.data_ = ja.i_2.d;
        this.memoizedIsInitialized = -1;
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
    public final ja.a1_2 c() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final ja.g0_2.f_2 c0() {
        return RecordProto.bytesFieldAccessor.d(Blob.class, ImageBuilder.class);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Blob)) {
            return super.equals(obj);
        }
        Blob blob = (Blob) obj;
        if (!this.data_.equals(blob.data_)) {
            return false;
        }
        if (!this.q.equals(blob.q)) {
            return false;
        }
        return true;
    }

    @Override
    public final ImageBuilder d() {
        if (this != DEFAULT_INSTANCE) {
            return new ImageBuilder().mergeImage(this);
        }
        return new ImageBuilder();
    }

    @Override
    public final ja.a1_2.a_2 f() {
        return DEFAULT_INSTANCE.d();
    }

    @Override
    public final int hashCode() {
        int i = this.c;
        if (i != 0) {
            return i;
        }
        int hashCode = ((RecordProto.bytesDescriptor.hashCode() + 779) * 37 + 1) * 53;
        hashCode = (this.data_.hashCode() + hashCode) * 29;
        i = this.q.hashCode() + hashCode;
        this.c = i;
        return i;
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
        return new ImageBuilder(parent);
    }

    @Override
    public final int j() {
        int i = this.d;
        if (i != -1) {
            return i;
        }
        int dataSize = !this.data_.isEmpty() ? ja.l_2.g(1, this.data_) : 0;
        int j = this.q.j() + dataSize;
        this.d = j;
        return j;
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new Blob();
    }

    @Override
    public final q1_2 o() {
        return PARSER;
    }

    @Override
    public final k2_2 r() {
        return this.q;
    }

    @Override
    public final void t(ja.l_2 output) throws ja.l_2.c_2 {
        if (!this.data_.isEmpty()) {
            output.l0(1, this.data_);
        }
        this.q.t(output);
    }

    public Blob() {
        this.data_ = ja.i_2.d;
        this.memoizedIsInitialized = -1;
    }
}
