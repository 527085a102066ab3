package app.content;

import ja.k2_2;
import ja.q1_2;

public final class TimedPayload extends ja.g0_2 implements ja.g1_2 {

    public static final TimedPayload DEFAULT_INSTANCE;
    public static final FaceContentParser PARSER;

    static {
        DEFAULT_INSTANCE = new TimedPayload();
        PARSER = new FaceContentParser();
    }

    public ja.i_2 payload_;
    public long timestamp_;
    public byte memoizedIsInitialized;

    public TimedPayload() {
        this.memoizedIsInitialized = (byte) -1;
        this.payload_ = ja.i_2.d;
        this.timestamp_ = 0L;
    }

    public TimedPayload(
            ja.g0_2.b_2 builder
    ) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.payload_ = ja.i_2.d;
        this.timestamp_ = 0L;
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
        return RecordProto.digestFieldAccessor.d(TimedPayload.class, CountedValueBuilder.class);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TimedPayload)) {
            return super.equals(obj);
        } else {
            TimedPayload other = (TimedPayload) obj;
            if (!this.payload_.equals(other.payload_)) {
                return false;
            } else if (this.timestamp_ != other.timestamp_) {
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
            hash += RecordProto.digestDescriptor.hashCode();
            hash = (53 * ((37 * hash) + 1)) + this.payload_.hashCode();
            hash = (53 * ((37 * hash) + 2)) + ja.i0_2.h(this.timestamp_);
            hash = (29 * hash) + this.q.hashCode();
            this.c = hash;
            return hash;
        }
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
        return new CountedValueBuilder(parent);
    }

    @Override
    public final int j() {
        int size = this.d;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.payload_.isEmpty()) {
                size += ja.l_2.g(1, this.payload_);
            }

            long timestamp = this.timestamp_;
            if (timestamp != 0L) {
                size += ja.l_2.X(2, timestamp);
            }

            size += this.q.j();
            this.d = size;
            return size;
        }
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new TimedPayload();
    }

    @Override
    public final q1_2 o() {
        return PARSER;
    }

    @Override
    public final CountedValueBuilder d() {
        return this == DEFAULT_INSTANCE ? new CountedValueBuilder() : new CountedValueBuilder().mergeOther(this);
    }

    @Override
    public final k2_2 r() {
        return q;
    }

    @Override
    public final void t(ja.l_2 output) throws ja.l_2.c_2 {
        if (!this.payload_.isEmpty()) {
            output.l0(1, this.payload_);
        }

        long timestamp = this.timestamp_;
        if (timestamp != 0L) {
            output.X0(2, timestamp);
        }

        this.q.t(output);
    }
}
