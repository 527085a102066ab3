package app.content;

import ja.k2_2;
import ja.q1_2;

public final class SourceContent extends ja.g0_2 implements ja.g1_2 {
    public static final SourceContent DEFAULT_INSTANCE;
    public static final SourceParser PARSER;

    static {
        DEFAULT_INSTANCE = new SourceContent();
        PARSER = new SourceParser();
    }

    public int bitField0_;
    public volatile Object name_;
    public volatile Object identifier_;
    public Object oneofValue;

    public int oneofCase;
    public int sourceType_;
    public byte memoizedIsInitialized;

    public SourceContent() {
        this.oneofCase = 0;
        this.sourceType_ = 0;
        this.name_ = "";
        this.identifier_ = "";
        this.memoizedIsInitialized = (byte) -1;
    }

    public SourceContent(
            ja.g0_2.b_2 builder
    ) {
        super(builder);
        this.oneofCase = 0;
        this.sourceType_ = 0;
        this.name_ = "";
        this.identifier_ = "";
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
        return PlatformProto.fieldAccessorTable.d(SourceContent.class, HeaderBuilder.class);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SourceContent)) {
            return super.equals(obj);
        } else {
            SourceContent other = (SourceContent) obj;
            if (this.sourceType_ != other.sourceType_) {
                return false;
            }
            int hasName = this.bitField0_ & 1;
            if ((hasName != 0) != ((other.bitField0_ & 1) != 0)) {
                return false;
            }
            if (hasName != 0) {
                Object nameRef = this.name_;
                String name;
                if (nameRef instanceof String) {
                    name = (String) nameRef;
                } else {
                    name = ((ja.i_2) nameRef).N();
                    this.name_ = name;
                }
                Object otherNameRef = other.name_;
                String otherName;
                if (otherNameRef instanceof String) {
                    otherName = (String) otherNameRef;
                } else {
                    otherName = ((ja.i_2) otherNameRef).N();
                    other.name_ = otherName;
                }
                if (!name.equals(otherName)) {
                    return false;
                }
            }
            Object identifierRef = this.identifier_;
            String identifier;
            if (identifierRef instanceof String) {
                identifier = (String) identifierRef;
            } else {
                identifier = ((ja.i_2) identifierRef).N();
                this.identifier_ = identifier;
            }
            Object otherIdentifierRef = other.identifier_;
            String otherIdentifier;
            if (otherIdentifierRef instanceof String) {
                otherIdentifier = (String) otherIdentifierRef;
            } else {
                otherIdentifier = ((ja.i_2) otherIdentifierRef).N();
                other.identifier_ = otherIdentifier;
            }
            if (!identifier.equals(otherIdentifier)) {
                return false;
            }
            // Comparable oneof case numbers: 2 when unset, 1 for the image record, 0 otherwise.
            int caseNumber = this.oneofCase != 0 ? (this.oneofCase != 3 ? 0 : 1) : 2;
            int otherCaseNumber = other.oneofCase != 0 ? (other.oneofCase != 3 ? 0 : 1) : 2;
            if (!OneofCases.equal(caseNumber, otherCaseNumber)) {
                return false;
            }
            if (this.oneofCase == 3 && !((ImageRecord) this.oneofValue).equals(
                    other.oneofCase == 3 ? (ImageRecord) other.oneofValue : ImageRecord.DEFAULT_INSTANCE)) {
                return false;
            }
            if (!this.q.equals(other.q)) {
                return false;
            }
            return true;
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
            hash += PlatformProto.descriptor.hashCode();
            hash = HashUtil.combineHash(hash, 37, 1, 53) + this.sourceType_;
            if ((this.bitField0_ & 1) != 0) {
                hash = HashUtil.combineHash(hash, 37, 5, 53);
                Object nameRef = this.name_;
                String name;
                if (nameRef instanceof String) {
                    name = (String) nameRef;
                } else {
                    name = ((ja.i_2) nameRef).N();
                    this.name_ = name;
                }
                hash = hash + name.hashCode();
            }

            hash = HashUtil.combineHash(hash, 37, 6, 53);
            Object identifierRef = this.identifier_;
            String identifier;
            if (identifierRef instanceof String) {
                identifier = (String) identifierRef;
            } else {
                identifier = ((ja.i_2) identifierRef).N();
                this.identifier_ = identifier;
            }
            hash = hash + identifier.hashCode();
            if (this.oneofCase == 3) {
                hash = HashUtil.combineHash(hash, 37, 3, 53);
                hash = hash + ((ImageRecord) this.oneofValue).hashCode();
            }

            hash = (29 * hash) + this.q.hashCode();
            this.c = hash;
            return hash;
        }
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
        return new HeaderBuilder(parent);
    }

    @Override
    public final int j() {
        int size = this.d;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.sourceType_ != SourceType.WEB.e()) {
                size = size + ja.l_2.k(1, this.sourceType_);
            }

            if (this.oneofCase == 3) {
                size = size + ja.l_2.F(3, (ImageRecord) this.oneofValue);
            }

            if ((this.bitField0_ & 1) != 0) {
                size += ja.g0_2.N(5, this.name_);
            }

            if (!ja.g0_2.f0(this.identifier_)) {
                size += ja.g0_2.N(6, this.identifier_);
            }

            size = size + this.q.j();
            this.d = size;
            return size;
        }
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new SourceContent();
    }

    @Override
    public final q1_2 o() {
        return PARSER;
    }

    @Override
    public final HeaderBuilder d() {
        return this == DEFAULT_INSTANCE ? new HeaderBuilder() : (new HeaderBuilder()).mergeHeader(this);
    }

    @Override
    public final k2_2 r() {
        return q;
    }

    @Override
    public final void t(ja.l_2 output) throws ja.l_2.c_2 {
        if (this.sourceType_ != SourceType.WEB.e()) {
            output.p0(1, this.sourceType_);
        }

        if (this.oneofCase == 3) {
            output.F0(3, (ImageRecord) this.oneofValue);
        }

        if ((this.bitField0_ & 1) != 0) {
            ja.g0_2.n0(output, 5, this.name_);
        }

        if (!ja.g0_2.f0(this.identifier_)) {
            ja.g0_2.n0(output, 6, this.identifier_);
        }

        this.q.t(output);
    }
}
