package app.content;

import ja.k2_2;
import ja.q1_2;

import java.util.Collections;
import java.util.List;

public final class Batch extends ja.g0_2 implements ja.g1_2 {
    public static final Batch DEFAULT_INSTANCE = new Batch();
    public static final FaceSetParser PARSER = new FaceSetParser();
    public List items;
    public SourceContent header;
    public byte memoizedIsInitialized;

    /**
     * Message with a list of items (field 1) and an optional header (field 2).
     */
    public Batch() {
        this.memoizedIsInitialized = (byte) -1;
        // Only this constructor sets items. Here it starts as the shared empty list, so equals,
        // hashCode, t and j can use it without a null check.
        this.items = Collections.emptyList();
    }

    public Batch(ja.g0_2.b_2 builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    // Whether nested fields always go through field builders.
    public static boolean usesFieldBuilders() {
        return ja.g0_2.x;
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
        return ImagesDescriptors.FIELD_ACCESSOR_TABLE.d(Batch.class, RecordBuilder.class);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Batch)) {
            return super.equals(obj);
        }
        boolean z;
        boolean z2;
        boolean z3;
        Batch batch = (Batch) obj;
        // Lists are compared element by element, so the order of the items matters.
        if (this.items.equals(batch.items)) {
            z = true;
        } else {
            z = false;
        }
        if ((this.header != null) != (batch.header != null)) {
            z2 = false;
        } else if (this.header == null || getHeader().equals(batch.getHeader())) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (this.q.equals(batch.q)) {
            z3 = true;
        } else {
            z3 = false;
        }
        return z && z2 && z3;
    }

    @Override
    public final int hashCode() {
        // A cached 0 counts as not computed, so a hash of 0 is recomputed on every call.
        int i = this.c;
        if (i != 0) {
            return i;
        }
        i = ImagesDescriptors.DESCRIPTOR.hashCode() + 779;
        // An empty list adds nothing to the hash, which stays consistent with equal empty lists.
        if (this.items.size() > 0) {
            i = HashCodes.combineHash(i, 37, 1, 53) + this.items.hashCode();
        }
        if (this.header != null) {
            i = HashCodes.combineHash(i, 37, 2, 53) + getHeader().hashCode();
        }
        i = this.q.hashCode() + (i * 29);
        this.c = i;
        return i;
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
        return new RecordBuilder(parent);
    }

    @Override
    public final ja.a1_2.a_2 f() {
        return DEFAULT_INSTANCE.d();
    }

    @Override
    public final RecordBuilder d() {
        // The default instance needs no merge, so it gets an empty builder.
        if (this == DEFAULT_INSTANCE) {
            return new RecordBuilder();
        }
        return new RecordBuilder().mergeFrom(this);
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new Batch();
    }

    public final SourceContent getHeader() {
        if (this.header == null) {
            return SourceContent.DEFAULT_INSTANCE;
        }
        return this.header;
    }

    @Override
    public final void t(ja.l_2 output) throws ja.l_2.c_2 {
        // Each item is written as its own field 1 entry, in list order. j() must sum the sizes in
        // the same way.
        for (int i = 0; i < this.items.size(); i++) {
            output.F0(1, (ja.d1_2) this.items.get(i));
        }
        if (this.header != null) {
            output.F0(2, getHeader());
        }
        this.q.t(output);
    }

    @Override
    public final int j() {
        // The size is cached after the first call and never refreshed, so items and header must
        // not change after that call.
        int i = this.d;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            i += ja.l_2.F(1, (ja.d1_2) this.items.get(i2));
        }
        if (this.header != null) {
            i += ja.l_2.F(2, getHeader());
        }
        i = this.q.j() + i;
        this.d = i;
        return i;
    }
}
