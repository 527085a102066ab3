package app.content;

import ja.k2_2;
import ja.q1_2;

/**
 * Message holding an optional body (field 1) and an optional header (field 2), plus the unknown
 * fields kept in q. An absent field is null, and the getters then return the default instance.
 */
public final class Envelope extends ja.g0_2 implements ja.g1_2 {
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    public static final ContentParser PARSER = new ContentParser();
    public SourceContent header;
    public Blob body;
    public byte memoizedIsInitialized;

    public Envelope() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public Envelope(ja.g0_2.b_2 builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final k2_2 r() {
        return this.q;
    }

    @Override
    public final q1_2 o() {
        return PARSER;
    }

    @Override
    public final boolean b() {
        byte b = this.memoizedIsInitialized;
        // The value -1 means not yet checked. No field here can fail the check, so the first call
        // caches 1 and every call returns true.
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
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
        return ImageDescriptors.FIELD_ACCESSOR_TABLE.d(Envelope.class, SessionBuilder.class);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return super.equals(obj);
        }
        boolean z;
        boolean z2;
        boolean z3;
        Envelope envelope = (Envelope) obj;
        // Presence must match before values are compared, so an absent body never equals a default
        // body that was set explicitly.
        if ((this.body != null) != (envelope.body != null)) {
            z = false;
        } else if (this.body == null || getBody().equals(envelope.getBody())) {
            z = true;
        } else {
            z = false;
        }
        if ((this.header != null) != (envelope.header != null)) {
            z2 = false;
        } else if (this.header == null || getHeader().equals(envelope.getHeader())) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (this.q.equals(envelope.q)) {
            z3 = true;
        } else {
            z3 = false;
        }
        return z && z2 && z3;
    }

    @Override
    public final int hashCode() {
        // A cached 0 counts as not computed, so a hash that really is 0 is recomputed on every
        // call.
        int i = this.c;
        if (i != 0) {
            return i;
        }
        int hash = ImageDescriptors.DESCRIPTOR.hashCode() + 779;
        if (this.body != null) {
            hash = HashCodes.combineHash(hash, 37, 1, 53) + getBody().hashCode();
        }
        if (this.header != null) {
            hash = HashCodes.combineHash(hash, 37, 2, 53) + getHeader().hashCode();
        }
        hash = this.q.hashCode() + (hash * 29);
        this.c = hash;
        return hash;
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
        return new SessionBuilder(parent);
    }

    @Override
    public final ja.a1_2.a_2 f() {
        return DEFAULT_INSTANCE.d();
    }

    @Override
    public final SessionBuilder d() {
        // The default instance needs no merge, so it gets an empty builder.
        if (this == DEFAULT_INSTANCE) {
            return new SessionBuilder();
        }
        return new SessionBuilder().mergeSession(this);
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new Envelope();
    }

    public final Blob getBody() {
        if (this.body == null) {
            return Blob.DEFAULT_INSTANCE;
        }
        return this.body;
    }

    public final SourceContent getHeader() {
        if (this.header == null) {
            return SourceContent.DEFAULT_INSTANCE;
        }
        return this.header;
    }

    @Override
    public final void t(ja.l_2 output) throws ja.l_2.c_2 {
        if (this.body != null) {
            output.F0(1, getBody());
        }
        if (this.header != null) {
            output.F0(2, getHeader());
        }
        this.q.t(output);
    }

    @Override
    public final int j() {
        // The size is cached after the first call and never refreshed, so body and header must not
        // change after that call.
        int i = this.d;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.body != null) {
            i = ja.l_2.F(1, getBody()) + 0;
        }
        if (this.header != null) {
            i += ja.l_2.F(2, getHeader());
        }
        i = this.q.j() + i;
        this.d = i;
        return i;
    }
}
