package app.content;

import ja.b2_2;
import ja.k2_2;

import java.io.IOException;

public final class SessionInfoBuilder
extends ja.g0_2.b_2
implements ja.g1_2 {
    public b2_2 metadataBuilder;
    public Blob token;
    public b2_2 tokenBuilder;
    public SourceContent metadata;
    public int bitField0;

    public SessionInfoBuilder() {
    }

    public SessionInfoBuilder(ja.g0_2.c_2 parent) {
        super(parent);
    }

    @Override
    public final ja.a_2.a_3 I_2() {
        return super.g0_3();
    }

    @Override
    public final ja.d1_2.a_2 L(ja.j_2 input, ja.v_2 registry) throws IOException {
        return this.E(input, registry);
    }

    @Override
    public final ja.a1_2.a_2 T(ja.a1_2 other) {
        if (other instanceof Envelope2) {
            return this.mergeInfo((Envelope2)other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a_2.a_3 X_2(ja.a1_2 other) {
        if (other instanceof Envelope2) {
            return this.mergeInfo((Envelope2)other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a1_2.a_2 Z(k2_2 unknownFields) {
        return super.v0_3(unknownFields);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final ja.a_2.a_3 b0(k2_2 unknownFields) {
        return super.p0_3(unknownFields);
    }

    @Override
    public final ja.a1_2 c() {
        return Envelope2.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return super.g0_3();
    }

    @Override
    public final ja.g0_2.b_2 f0_3(ja.p_2.g_2 field, Object value) {
        return super.f0_3(field, value);
    }

    @Override
    public final ja.p_2.b_2 g() {
        return Descriptor.imageDescriptor;
    }

    @Override
    public final ja.g0_2.b_2 g0_3() {
        return super.g0_3();
    }

    @Override
    public final ja.a1_2.a_2 k(ja.p_2.g_2 field, Object value) {
        return super.u0_3(field, value);
    }

    @Override
    public final ja.g0_2.f_2 l0() {
        return Descriptor.fieldAccessorTable.d(Envelope2.class, SessionInfoBuilder.class);
    }

    @Override
    public final ja.a1_2.a_2 n(ja.p_2.g_2 field, Object value) {
        return super.f0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 p0_3(k2_2 unknownFields) {
        return super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 u0_3(ja.p_2.g_2 field, Object value) {
        return super.u0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 v0_3(k2_2 unknownFields) {
        return super.v0_3(unknownFields);
    }

    @Override
    public final Envelope2 build() {
        Envelope2 envelope2 = this.e();
        if (envelope2.b()) {
            return envelope2;
        }
        throw ja.a_2.a_3.c0(envelope2);
    }

    @Override
    public final Envelope2 e() {
        Envelope2 envelope2 = new Envelope2(this);
        int bits = this.bitField0;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                envelope2.header = this.tokenBuilder == null ? this.token : (Blob)this.tokenBuilder.b();
            }
            if ((bits & 2) != 0) {
                envelope2.payload = this.metadataBuilder == null ? this.metadata : (SourceContent)this.metadataBuilder.b();
            }
        }
        this.r0();
        return envelope2;
    }

    public final SessionInfoBuilder mergeInfo(Envelope2 envelope2) {
        if (envelope2 == Envelope2.DEFAULT_INSTANCE) {
            return this;
        }
        if (envelope2.header != null) {
            Blob blob = envelope2.getHeader();
            b2_2 builder = this.tokenBuilder;
            if (builder == null) {
                if ((this.bitField0 & 1) != 0 && this.token != null && this.token != Blob.DEFAULT_INSTANCE) {
                    // Merge into the existing value through a nested builder
                    this.bitField0 |= 1;
                    this.s0();
                    if (this.tokenBuilder == null) {
                        Blob current = this.token != null ? this.token : Blob.DEFAULT_INSTANCE;
                        this.tokenBuilder = new b2_2<>(current, this.j0(), this.o0());
                        this.token = null;
                    }
                    ((ImageBuilder)this.tokenBuilder.c()).mergeImage(blob);
                } else {
                    this.token = blob;
                }
            } else {
                builder.e(blob);
            }
            this.bitField0 |= 1;
            this.s0();
        }
        if (envelope2.payload != null) {
            SourceContent sourceContent = envelope2.getPayload();
            b2_2 builder = this.metadataBuilder;
            if (builder == null) {
                if ((this.bitField0 & 2) != 0 && this.metadata != null && this.metadata != SourceContent.DEFAULT_INSTANCE) {
                    // Merge into the existing value through a nested builder
                    this.bitField0 |= 2;
                    this.s0();
                    if (this.metadataBuilder == null) {
                        SourceContent current = this.metadata != null ? this.metadata : SourceContent.DEFAULT_INSTANCE;
                        this.metadataBuilder = new b2_2<>(current, this.j0(), this.o0());
                        this.metadata = null;
                    }
                    ((HeaderBuilder)this.metadataBuilder.c()).mergeHeader(sourceContent);
                } else {
                    this.metadata = sourceContent;
                }
            } else {
                builder.e(sourceContent);
            }
            this.bitField0 |= 2;
            this.s0();
        }
        super.p0_3(envelope2.r());
        this.s0();
        return this;
    }

    public final SessionInfoBuilder setToken(Blob blob) {
        b2_2 builder = this.tokenBuilder;
        if (builder == null) {
            this.token = blob;
        } else {
            builder.g(blob);
        }
        this.bitField0 |= 1;
        this.s0();
        return this;
    }

    @Override
    public final SessionInfoBuilder E(ja.j_2 input, ja.v_2 registry) throws IOException {
        if (registry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.F();
                if (tag == 10) {
                    // Field 1: token
                    if (this.tokenBuilder == null) {
                        Blob current = this.token != null ? this.token : Blob.DEFAULT_INSTANCE;
                        this.tokenBuilder = new b2_2<>(current, this.j0(), this.o0());
                        this.token = null;
                    }
                    input.x(this.tokenBuilder.c(), registry);
                    this.bitField0 |= 1;
                } else if (tag == 18) {
                    // Field 2: metadata
                    if (this.metadataBuilder == null) {
                        SourceContent current = this.metadata != null ? this.metadata : SourceContent.DEFAULT_INSTANCE;
                        this.metadataBuilder = new b2_2<>(current, this.j0(), this.o0());
                        this.metadata = null;
                    }
                    input.x(this.metadataBuilder.c(), registry);
                    this.bitField0 |= 2;
                } else if (tag == 0 || !this.t0(input, registry, tag)) {
                    // End of input or an end-group tag
                    done = true;
                }
            }
        }
        catch (ja.j0_2 ex) {
            throw ex.k();
        }
        finally {
            this.s0();
        }
        return this;
    }

    public final SessionInfoBuilder setMetadata(SourceContent sourceContent) {
        b2_2 builder = this.metadataBuilder;
        if (builder == null) {
            this.metadata = sourceContent;
        } else {
            builder.g(sourceContent);
        }
        this.bitField0 |= 2;
        this.s0();
        return this;
    }
}
