package app.content;

import ja.k2_2;
import ja.q1_2;

/**
 * Message with two sub-messages, header (field 1) and payload (field 2). A null field means
 * absent.
 */
public final class Envelope2 extends ja.g0_2 implements ja.g1_2 {

    public static final Envelope2 defaultInstance = new Envelope2();
    public static final EnvelopeParser parser = new EnvelopeParser();

    public SourceContent payload;
    public Blob header;
    public byte memoizedIsInitialized = -1;

    public Envelope2(ja.g0_2.b_2 builder) {
        super(builder);
    }

    public Envelope2() {
    }

    @Override
    public final k2_2 r() {
        return this.q;
    }

    @Override
    public final ja.g0_2.f_2 c0() {
        return MetadataProto.fieldAccessorTable.d(Envelope2.class, SessionInfoBuilder.class);
    }

    @Override
    public final q1_2 o() {
        return parser;
    }

    public final Blob getHeader() {
        // Never returns null, because an absent header reads as Blob.DEFAULT_INSTANCE. Test header
        // == null, not this getter, for presence.
        return this.header == null ? Blob.DEFAULT_INSTANCE : this.header;
    }

    public final SourceContent getPayload() {
        return this.payload == null ? SourceContent.DEFAULT_INSTANCE : this.payload;
    }

    @Override
    public final boolean b() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void t(ja.l_2 output) throws ja.l_2.c_2 {
        // Written whenever present, even if equal to the default instance, unlike the emptiness
        // test in Settings2.
        if (this.header != null) {
            output.F0(1, this.getHeader());
        }
        if (this.payload != null) {
            output.F0(2, this.getPayload());
        }
        this.q.t(output);
    }

    @Override
    public final int j() {
        // -1 marks the size as not yet computed, and it is cached in d after the first call.
        int size = this.d;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.header != null) {
            size += ja.l_2.F(1, this.getHeader());
        }
        if (this.payload != null) {
            size += ja.l_2.F(2, this.getPayload());
        }
        size += this.q.j();
        this.d = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Envelope2)) {
            return super.equals(obj);
        }
        Envelope2 other = (Envelope2) obj;

        // Presence is compared first, so an absent header differs from one set to the default.
        if ((this.header != null) != (other.header != null)) return false;
        if (this.header != null) {
            if (!this.getHeader().equals(other.getHeader())) return false;
        }
        if ((this.payload != null) != (other.payload != null)) return false;
        if (this.payload != null) {
            if (!this.getPayload().equals(other.getPayload())) return false;
        }
        if (!this.q.equals(other.q)) return false;
        return true;
    }

    @Override
    public final ja.a1_2.a_2 f() {
        return defaultInstance.d();
    }

    @Override
    public final int hashCode() {
        if (this.c != 0) {
            return this.c;
        }

        int hash = 41;
        hash = (19 * hash) + MetadataProto.imageDescriptor.hashCode();
        // Only present fields contribute, matching equals, so equal messages hash equal.
        if (this.header != null) {
            hash = HashUtil.mix(hash, 37, 1, 53) + this.getHeader().hashCode();
        }
        if (this.payload != null) {
            hash = HashUtil.mix(hash, 37, 2, 53) + this.getPayload().hashCode();
        }
        hash = (29 * hash) + this.q.hashCode();
        this.c = hash;
        return hash;
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 builderParent) {
        return new SessionInfoBuilder(builderParent);
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new Envelope2();
    }

    @Override
    public final ja.a1_2 c() {
        return defaultInstance;
    }

    @Override
    public final SessionInfoBuilder d() {
        // The default instance needs no merge, so it gets a plain new builder.
        return (this == defaultInstance) ? new SessionInfoBuilder() : new SessionInfoBuilder().mergeInfo(this);
    }
}
