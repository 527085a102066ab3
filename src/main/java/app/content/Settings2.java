package app.content;

import ja.k2_2;
import ja.q1_2;

/**
 * Fields are public and assigned directly, so changing one after j() or hashCode() has run leaves
 * the cached size and hash stale.
 */
public final class Settings2 extends ja.g0_2 implements ja.g1_2 {
    public static final Settings2 defaultInstance = new Settings2();
    public static final SettingsParser parser = new SettingsParser();

    public ja.i_2 key;
    public ja.i_2 value;
    public int count;
    public ja.i_2 extra;
    public byte memoizedIsInitialized;

    public Settings2(ja.g0_2.b_2 builder) {
        super(builder);
        this.key = ja.i_2.d;
        this.value = ja.i_2.d;
        this.count = 0;
        this.extra = ja.i_2.d;
        this.memoizedIsInitialized = -1;
    }

    public Settings2() {
        this.key = ja.i_2.d;
        this.value = ja.i_2.d;
        this.count = 0;
        this.extra = ja.i_2.d;
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final k2_2 r() {
        return this.q;
    }

    @Override
    public final ja.g0_2.f_2 c0() {
        return SettingsProto.FIELD_ACCESSOR_TABLE.d(Settings2.class, SettingsBuilder.class);
    }

    @Override
    public final q1_2 o() {
        return parser;
    }

    @Override
    public final boolean b() {
        // -1 means not checked yet, 1 means initialized and 0 means not. There are no required
        // fields, so the first call always stores 1.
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
        // Empty ja.i_2 values and a zero count are not written, so a field explicitly set to its
        // default reads back the same as an unset one.
        if (!this.key.isEmpty()) {
            output.l0(1, this.key);
        }
        if (!this.value.isEmpty()) {
            output.l0(2, this.value);
        }
        if (this.count != 0) {
            output.B0(3, this.count);
        }
        if (!this.extra.isEmpty()) {
            output.l0(4, this.extra);
        }
        this.q.t(output);
    }

    @Override
    public final int j() {
        int size = this.d;
        // -1 marks the size as not yet computed. The sizes added below must match what t writes.
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!this.key.isEmpty()) {
            size += ja.l_2.g(1, this.key);
        }
        if (!this.value.isEmpty()) {
            size += ja.l_2.g(2, this.value);
        }
        if (this.count != 0) {
            size += ja.l_2.w(3, this.count);
        }
        if (!this.extra.isEmpty()) {
            size += ja.l_2.g(4, this.extra);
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
        if (!(obj instanceof Settings2)) {
            return super.equals(obj);
        }
        Settings2 other = (Settings2) obj;

        if (!this.key.equals(other.key)) return false;
        if (!this.value.equals(other.value)) return false;
        if (!(this.count == other.count)) return false;
        if (!this.extra.equals(other.extra)) return false;
        if (!this.q.equals(other.q)) return false;
        return true;
    }

    @Override
    public final ja.a1_2.a_2 f() {
        return defaultInstance.d();
    }

    @Override
    public final int hashCode() {
        // 0 marks an uncomputed hash, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (this.c != 0) {
            return this.c;
        }

        int hash = 41;
        hash = (19 * hash) + SettingsProto.DESCRIPTOR.hashCode();
        // Each field adds its number after multiplying by 37, then its value after multiplying by
        // 53, so the same value in a different field gives a different hash.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + this.key.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + this.value.hashCode();
        hash = (37 * hash) + 3;
        hash = (53 * hash) + this.count;
        hash = (37 * hash) + 4;
        hash = (53 * hash) + this.extra.hashCode();
        hash = (29 * hash) + this.q.hashCode();
        this.c = hash;
        return hash;
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 builderParent) {
        return new SettingsBuilder(builderParent);
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new Settings2();
    }

    @Override
    public final ja.a1_2 c() {
        return defaultInstance;
    }

    @Override
    public final SettingsBuilder d() {
        // The default instance needs no merge, and mergeSettings would return at once for it
        // anyway.
        return (this == defaultInstance) ? new SettingsBuilder() : new SettingsBuilder().mergeSettings(this);
    }
}
