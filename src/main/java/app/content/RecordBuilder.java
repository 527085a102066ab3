package app.content;

import ja.b2_2;
import ja.k2_2;
import ja.x1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RecordBuilder extends ja.g0_2.b_2 implements ja.g1_2 {
    // Bit 0: items holds a private mutable copy; bit 1: header has been set.
    public int bitField;
    public List items;
    public x1_2 itemsBuilder;
    public SourceContent header;
    public b2_2 headerBuilder;

    public RecordBuilder() {
        this.items = Collections.emptyList();
    }

    public RecordBuilder(ja.g0_2.c_2 parent) {
        super(parent);
        this.items = Collections.emptyList();
    }

    @Override
    public final ja.g0_2.f_2 l0() {
        return BatchProto.batchFieldAccessorTable.d(Batch.class, RecordBuilder.class);
    }

    @Override
    public final ja.g0_2.b_2 g0_3() {
        return (RecordBuilder) super.g0_3();
    }

    @Override
    public final ja.g0_2.b_2 u0_3(ja.p_2.g_2 field, Object obj) {
        return (RecordBuilder) super.u0_3(field, obj);
    }

    @Override
    public final ja.g0_2.b_2 f0_3(ja.p_2.g_2 field, Object obj) {
        return (RecordBuilder) super.f0_3(field, obj);
    }

    @Override
    public final ja.a1_2.a_2 n(ja.p_2.g_2 field, Object obj) {
        return (RecordBuilder) super.f0_3(field, obj);
    }

    @Override
    public final ja.a_2.a_3 b0(k2_2 unknownFields) {
        return (RecordBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 p0_3(k2_2 unknownFields) {
        return (RecordBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 v0_3(k2_2 unknownFields) {
        return (RecordBuilder) super.v0_3(unknownFields);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final ja.a1_2.a_2 k(ja.p_2.g_2 field, Object obj) {
        return (RecordBuilder) super.u0_3(field, obj);
    }

    @Override
    public final ja.a1_2.a_2 Z(k2_2 unknownFields) {
        return (RecordBuilder) super.v0_3(unknownFields);
    }

    @Override
    public final ja.a_2.a_3 X_2(ja.a1_2 other) {
        if (other instanceof Batch) {
            return mergeFrom((Batch) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a1_2.a_2 T(ja.a1_2 other) {
        if (other instanceof Batch) {
            return mergeFrom((Batch) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a_2.a_3 I_2() {
        return (RecordBuilder) super.g0_3();
    }

    @Override
    public final ja.d1_2.a_2 L(ja.j_2 input, ja.v_2 extensionRegistry) {
        return E(input, extensionRegistry);
    }

    @Override
    public final Object clone() {
        return (RecordBuilder) super.g0_3();
    }

    @Override
    public final ja.p_2.b_2 g() {
        return BatchProto.batchDescriptor;
    }

    @Override
    public final ja.a1_2 c() {
        return Batch.DEFAULT_INSTANCE;
    }

    @Override
    public final Batch build() {
        Batch result = e();
        if (result.b()) {
            return result;
        }
        throw ja.a_2.a_3.c0(result);
    }

    @Override
    public final Batch e() {
        Batch result = new Batch(this);
        x1_2 builder = this.itemsBuilder;
        List list;
        if (builder == null) {
            if ((this.bitField & 1) != 0) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            list = this.items;
        } else {
            list = builder.d();
        }
        result.items = list;
        int bits = this.bitField;
        if (bits != 0 && (bits & 2) != 0) {
            b2_2 fieldBuilder = this.headerBuilder;
            result.header = fieldBuilder == null ? this.header : (SourceContent) fieldBuilder.b();
        }
        r0();
        return result;
    }

    public final RecordBuilder mergeFrom(Batch batch) {
        if (batch == Batch.DEFAULT_INSTANCE) {
            return this;
        }
        x1_2 builder = this.itemsBuilder;
        if (builder == null) {
            if (!batch.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = batch.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) == 0) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(batch.items);
                }
                s0();
            }
        } else if (!batch.items.isEmpty()) {
            if (this.itemsBuilder.k()) {
                this.itemsBuilder.e();
                this.itemsBuilder = null;
                this.items = batch.items;
                this.bitField &= -2;
                x1_2 newBuilder;
                if (Batch.useFieldBuilders()) {
                    if (this.itemsBuilder == null) {
                        List list = this.items;
                        boolean mutable = (this.bitField & 1) != 0;
                        ja.g0_2.c_2 parent = j0();
                        boolean clean = o0();
                        this.itemsBuilder = new x1_2<>(list, mutable, parent, clean);
                        this.items = null;
                    }
                    newBuilder = this.itemsBuilder;
                } else {
                    newBuilder = null;
                }
                this.itemsBuilder = newBuilder;
            } else {
                this.itemsBuilder.b(batch.items);
            }
        }
        if (batch.header != null) {
            SourceContent value = batch.getHeader();
            b2_2 fieldBuilder = this.headerBuilder;
            if (fieldBuilder == null) {
                int bits = this.bitField;
                if ((bits & 2) != 0) {
                    SourceContent current = this.header;
                    if (current != null) {
                        SourceContent initial = SourceContent.DEFAULT_INSTANCE;
                        if (current != initial) {
                            // Merge into the existing header through a field builder.
                            this.bitField = bits | 2;
                            s0();
                            b2_2 existing = this.headerBuilder;
                            if (existing == null) {
                                if (existing == null) {
                                    SourceContent stored = this.header;
                                    if (stored != null) {
                                        initial = stored;
                                    }
                                } else {
                                    initial = (SourceContent) existing.d();
                                }
                                ja.g0_2.c_2 parent = j0();
                                boolean clean = o0();
                                this.headerBuilder = new b2_2<>(initial, parent, clean);
                                this.header = null;
                            }
                            ((HeaderBuilder) this.headerBuilder.c()).mergeFrom(value);
                        } else {
                            this.header = value;
                        }
                    } else {
                        this.header = value;
                    }
                } else {
                    this.header = value;
                }
            } else {
                fieldBuilder.e(value);
            }
            this.bitField |= 2;
            s0();
        }
        p0_3(batch.r());
        s0();
        return this;
    }

    @Override
    public final RecordBuilder E(ja.j_2 input, ja.v_2 extensionRegistry) {
        try {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.F();
                        if (tag != 0) {
                            if (tag == 10) {
                                Blob item = (Blob) input.w(Blob.PARSER, extensionRegistry);
                                x1_2 builder = this.itemsBuilder;
                                if (builder == null) {
                                    if ((this.bitField & 1) == 0) {
                                        this.items = new ArrayList(this.items);
                                        this.bitField |= 1;
                                    }
                                    this.items.add(item);
                                    continue;
                                }
                                builder.c(item);
                                continue;
                            }
                            if (tag == 18) {
                                b2_2 fieldBuilder = this.headerBuilder;
                                if (fieldBuilder == null) {
                                    SourceContent initial;
                                    if (fieldBuilder == null) {
                                        initial = this.header;
                                        if (initial == null) {
                                            initial = SourceContent.DEFAULT_INSTANCE;
                                        }
                                    } else {
                                        initial = (SourceContent) fieldBuilder.d();
                                    }
                                    ja.g0_2.c_2 parent = j0();
                                    boolean clean = o0();
                                    this.headerBuilder = new b2_2<>(initial, parent, clean);
                                    this.header = null;
                                }
                                input.x(this.headerBuilder.c(), extensionRegistry);
                                this.bitField |= 2;
                                continue;
                            }
                            if (t0(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (ja.j0_2 e) {
                        throw e.k();
                    }
                } catch (Throwable th) {
                    s0();
                    throw th;
                }
            }
            s0();
            return this;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final RecordBuilder setHeader(SourceContent value) {
        b2_2 fieldBuilder = this.headerBuilder;
        if (fieldBuilder == null) {
            this.header = value;
        } else {
            fieldBuilder.g(value);
        }
        this.bitField |= 2;
        s0();
        return this;
    }

    public final RecordBuilder addItems(Blob value) {
        x1_2 builder = this.itemsBuilder;
        if (builder == null) {
            if ((this.bitField & 1) == 0) {
                this.items = new ArrayList(this.items);
                this.bitField |= 1;
            }
            this.items.add(value);
            s0();
        } else {
            builder.c(value);
        }
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
