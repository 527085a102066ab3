package app.content;

import ja.k2_2;

/**
 * Builder for Settings2. bitField records which fields were assigned: 1 key, 2 value, 4 count, 8
 * extra. e() copies only fields whose bit is set.
 */
public final class SettingsBuilder extends ja.g0_2.b_2 implements ja.g1_2 {
    public ja.i_2 key;
    public ja.i_2 value;
    public int count;
    public ja.i_2 extra;
    public int bitField;

    /**
     * Unassigned fields hold ja.i_2.d, the same value the Settings2 constructors use.
     */
    public SettingsBuilder() {
        this.key = ja.i_2.d;
        this.value = ja.i_2.d;
        this.extra = ja.i_2.d;
    }

    public SettingsBuilder(ja.g0_2.c_2 parent) {
        super(parent);
        this.key = ja.i_2.d;
        this.value = ja.i_2.d;
        this.extra = ja.i_2.d;
    }

    @Override
    public final ja.p_2.b_2 g() {
        return SettingsProto.DESCRIPTOR;
    }

    @Override
    public final ja.g0_2.f_2 l0() {
        return SettingsProto.FIELD_ACCESSOR_TABLE.d(Settings2.class, SettingsBuilder.class);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final ja.g0_2.b_2 g0_3() {
        return (SettingsBuilder) super.g0_3();
    }

    @Override
    public final ja.a_2.a_3 I_2() {
        return (SettingsBuilder) super.g0_3();
    }

    @Override
    public final Object clone() {
        return (SettingsBuilder) super.g0_3();
    }

    @Override
    public final ja.a1_2 c() {
        return Settings2.defaultInstance;
    }

    @Override
    public final Settings2 build() {
        Settings2 result = e();
        // Settings2.b returns false only when memoizedIsInitialized is 0, and nothing in Settings2
        // assigns 0, so this throw is not reached for this type.
        if (!result.b()) {
            throw ja.a_2.a_3.c0(result);
        }
        return result;
    }

    @Override
    public final Settings2 e() {
        Settings2 result = new Settings2(this);
        int from_bitField = this.bitField;
        // Fields without their bit keep the defaults from the Settings2 constructor.
        if (from_bitField != 0) {
            if ((from_bitField & 1) != 0) {
                result.key = this.key;
            }
            if ((from_bitField & 2) != 0) {
                result.value = this.value;
            }
            if ((from_bitField & 4) != 0) {
                result.count = this.count;
            }
            if ((from_bitField & 8) != 0) {
                result.extra = this.extra;
            }
        }
        this.r0();
        return result;
    }

    /**
     * Values equal to the default are skipped, so a merge never clears a field already set here.
     * key, value and extra are compared by identity with ja.i_2.d, so an empty value held in a
     * different object is still copied.
     */
    public final SettingsBuilder mergeSettings(Settings2 other) {
        if (other == Settings2.defaultInstance) {
            return this;
        }
        if (other.key != ja.i_2.d) {
            setKey(other.key);
        }
        if (other.value != ja.i_2.d) {
            setValue(other.value);
        }
        if (other.count != 0) {
            setCount(other.count);
        }
        if (other.extra != ja.i_2.d) {
            setExtra(other.extra);
        }
        super.p0_3(other.r());
        this.s0();
        return this;
    }

    @Override
    public final ja.a1_2.a_2 T(ja.a1_2 other) {
        if (other instanceof Settings2) {
            return mergeSettings((Settings2) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a_2.a_3 X_2(ja.a1_2 other) {
        if (other instanceof Settings2) {
            return mergeSettings((Settings2) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.d1_2.a_2 L(ja.j_2 input, ja.v_2 registry) {
        return E(input, registry);
    }

    @Override
    public final SettingsBuilder E(ja.j_2 input, ja.v_2 registry) {
        try {
            // Throws NullPointerException at once when registry is null.
            registry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Declares the checked exception for the catch below.
                        if (false) {
                            throw (ja.j0_2) null;
                        }
                        int tag = input.F();
                        switch (tag) {
                            // Tag 0 ends the input.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = (1 << 3) | 2, which is field 1, the number Settings2.t
                            // writes key under. Tags 18 and 34 follow the same pattern for fields
                            // 2 and 4.
                            case 10:
                                this.key = input.n();
                                this.bitField |= 1;
                                break;
                            case 18:
                                this.value = input.n();
                                this.bitField |= 2;
                                break;
                            // Tag 24 = (3 << 3) | 0, which is field 3, read by u() into count.
                            case 24:
                                this.count = input.u();
                                this.bitField |= 4;
                                break;
                            case 34:
                                this.extra = input.n();
                                this.bitField |= 8;
                                break;
                            default:
                                // A false return from t0 also ends the loop.
                                if (!t0(input, registry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (ja.j0_2 e) {
                        throw e.k();
                    }
                } catch (Throwable e) {
                    this.s0();
                    throw e;
                }
            }
            this.s0();
            return this;
        } catch (Throwable undeclared) {
            // Lets checked exceptions escape E, although the override declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final ja.a1_2.a_2 Z(k2_2 unknownFields) {
        return (SettingsBuilder) super.v0_3(unknownFields);
    }

    @Override
    public final ja.a_2.a_3 b0(k2_2 unknownFields) {
        return (SettingsBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 f0_3(ja.p_2.g_2 field, Object fieldValue) {
        return (SettingsBuilder) super.f0_3(field, fieldValue);
    }

    @Override
    public final ja.a1_2.a_2 k(ja.p_2.g_2 field, Object fieldValue) {
        return (SettingsBuilder) super.u0_3(field, fieldValue);
    }

    @Override
    public final ja.a1_2.a_2 n(ja.p_2.g_2 field, Object fieldValue) {
        return (SettingsBuilder) super.f0_3(field, fieldValue);
    }

    @Override
    public final ja.g0_2.b_2 p0_3(k2_2 unknownFields) {
        return (SettingsBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 u0_3(ja.p_2.g_2 field, Object fieldValue) {
        return (SettingsBuilder) super.u0_3(field, fieldValue);
    }

    @Override
    public final ja.g0_2.b_2 v0_3(k2_2 unknownFields) {
        return (SettingsBuilder) super.v0_3(unknownFields);
    }

    /**
     * Null is rejected before any state changes. Setting the bit makes e() copy the value even
     * when it equals the default.
     */
    public final SettingsBuilder setKey(ja.i_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.key = value;
        this.bitField |= 1;
        this.s0();
        return this;
    }

    public final SettingsBuilder setValue(ja.i_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
        this.bitField |= 2;
        this.s0();
        return this;
    }

    /**
     * Any int is accepted, including 0, which still sets bit 4.
     */
    public final SettingsBuilder setCount(int value) {
        this.count = value;
        this.bitField |= 4;
        this.s0();
        return this;
    }

    public final SettingsBuilder setExtra(ja.i_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.extra = value;
        this.bitField |= 8;
        this.s0();
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
