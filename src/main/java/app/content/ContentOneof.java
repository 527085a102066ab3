package app.content;

import ja.k2_2;
import ja.q1_2;

public final class ContentOneof extends ja.g0_2 implements ja.g1_2 {
    public static final ContentOneof DEFAULT_INSTANCE;
    public static final OneofParser PARSER;

    static {
        DEFAULT_INSTANCE = new ContentOneof();
        PARSER = new OneofParser();
    }

    public int valueCase;
    public Object value_;
    public byte memoizedIsInitialized;

    public ContentOneof() {
        this.valueCase = 0;
        this.memoizedIsInitialized = (byte) -1;
    }

    public ContentOneof(
            ja.g0_2.b_2 builder
    ) {
        super(builder);
        this.valueCase = 0;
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
        return ContentDescriptors.FIELD_ACCESSOR_TABLE.d(ContentOneof.class, OneofMessageBuilder.class);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ContentOneof)) {
            return super.equals(obj);
        } else {
            ContentOneof other = (ContentOneof) obj;
            if (!OneofCases.equal(this.getValueCaseNumber(), other.getValueCaseNumber())) {
                return false;
            } else {
                switch (this.valueCase) {
                    case 1:
                        if (!((Envelope) this.value_).equals(
                                other.valueCase == 1 ? (Envelope) other.value_ : Envelope.DEFAULT_INSTANCE)) {
                            return false;
                        }
                        break;
                    case 2:
                        if (!((Envelope2) this.value_).equals(
                                other.valueCase == 2 ? (Envelope2) other.value_ : Envelope2.DEFAULT_INSTANCE)) {
                            return false;
                        }
                        break;
                    case 3:
                        if (!((Batch) this.value_).equals(
                                other.valueCase == 3 ? (Batch) other.value_ : Batch.DEFAULT_INSTANCE)) {
                            return false;
                        }
                        break;
                    case 4:
                        if (!((CornerImageSet) this.value_).equals(
                                other.valueCase == 4 ? (CornerImageSet) other.value_ : CornerImageSet.DEFAULT_INSTANCE)) {
                            return false;
                        }
                        break;
                    case 5:
                        if (!((ImageList) this.value_).equals(
                                other.valueCase == 5 ? (ImageList) other.value_ : ImageList.DEFAULT_INSTANCE)) {
                            return false;
                        }
                }

                if (!this.q.equals(other.q)) {
                    return false;
                } else {
                    return true;
                }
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
            hash += ContentDescriptors.DESCRIPTOR.hashCode();
            switch (this.valueCase) {
                case 1:
                    hash = HashUtil.combineHash(hash, 37, 1, 53);
                    hash += ((Envelope) this.value_).hashCode();
                    break;
                case 2:
                    hash = HashUtil.combineHash(hash, 37, 2, 53);
                    hash += ((Envelope2) this.value_).hashCode();
                    break;
                case 3:
                    hash = HashUtil.combineHash(hash, 37, 3, 53);
                    hash += ((Batch) this.value_).hashCode();
                    break;
                case 4:
                    hash = HashUtil.combineHash(hash, 37, 4, 53);
                    hash += ((CornerImageSet) this.value_).hashCode();
                    break;
                case 5:
                    hash = HashUtil.combineHash(hash, 37, 5, 53);
                    hash += ((ImageList) this.value_).hashCode();
                    break;
            }

            hash *= 29;
            hash += this.q.hashCode();
            this.c = hash;
            return hash;
        }
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
        return new OneofMessageBuilder(parent);
    }

    @Override
    public final int j() {
        int size = this.d;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            if (this.valueCase == 1)
                size = size + ja.l_2.F(1, (Envelope) this.value_);

            if (this.valueCase == 2)
                size = size + ja.l_2.F(2, (Envelope2) this.value_);

            if (this.valueCase == 3)
                size = size + ja.l_2.F(3, (Batch) this.value_);

            if (this.valueCase == 4)
                size = size + ja.l_2.F(4, (CornerImageSet) this.value_);

            if (this.valueCase == 5) {
                size = size + ja.l_2.F(5, (ImageList) this.value_);
            }

            size = size + this.q.j();
            this.d = size;
            return size;
        }
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new ContentOneof();
    }

    @Override
    public final q1_2 o() {
        return PARSER;
    }

    // Maps the stored oneof case to its comparable case number; 6 means no value is set.
    public final int getValueCaseNumber() {
        switch (this.valueCase) {
            case 0:
                return 6;
            case 1:
                return 1;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final OneofMessageBuilder d() {
        return this == DEFAULT_INSTANCE ? new OneofMessageBuilder() : new OneofMessageBuilder().mergeResult(this);
    }

    @Override
    public final k2_2 r() {
        return q;
    }

    @Override
    public final void t(ja.l_2 output) throws ja.l_2.c_2 {
        if (this.valueCase == 1) {
            output.F0(1, (Envelope) this.value_);
        }

        if (this.valueCase == 2) {
            output.F0(2, (Envelope2) this.value_);
        }

        if (this.valueCase == 3) {
            output.F0(3, (Batch) this.value_);
        }

        if (this.valueCase == 4) {
            output.F0(4, (CornerImageSet) this.value_);
        }

        if (this.valueCase == 5) {
            output.F0(5, (ImageList) this.value_);
        }

        this.q.t(output);
    }
}
