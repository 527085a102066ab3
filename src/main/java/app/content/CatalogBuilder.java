package app.content;

import ja.k2_2;
import ja.x1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ImageRecord. bitField bits are 1 (labels is a list this builder made), 2
 * (description set), 4 (entries is an ArrayList this builder made) and 8 (attributes set). Bits 1
 * and 4 track ownership, not presence.
 */
public final class CatalogBuilder extends ja.g0_2.b_2 implements ja.g1_2 {
    public int bitField;

    public ja.o0_2 labels;

    /**
     * Held as Object, though the code here only stores Strings in it.
     */
    public Object description;
    public ja.u0_2 attributesBuilder;
    public List<TimedPayload> entries;
    public x1_2 entriesBuilder;

    /**
     * entries starts as Collections.emptyList(), which rejects adds. Every add path therefore
     * copies it into an ArrayList first while bit 4 is clear.
     */
    public CatalogBuilder() {
        this.labels = ja.n0_2.x;
        this.description = "";
        this.entries = Collections.emptyList();
    }

    public CatalogBuilder(ja.g0_2.c_2 parent) {
        super(parent);
        this.labels = ja.n0_2.x;
        this.description = "";
        this.entries = Collections.emptyList();
    }

    @Override
    public final ja.p_2.b_2 g() {
        return CatalogProto.DESCRIPTOR;
    }

    @Override
    public final ja.g0_2.f_2 l0() {
        return CatalogProto.FIELD_ACCESSOR_TABLE.d(ImageRecord.class, CatalogBuilder.class);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final ja.g0_2.b_2 g0_3() {
        return (CatalogBuilder) super.g0_3();
    }

    @Override
    public final ja.a_2.a_3 I_2() {
        return (CatalogBuilder) super.g0_3();
    }

    @Override
    public final Object clone() {
        return (CatalogBuilder) super.g0_3();
    }

    @Override
    public final ja.a1_2 c() {
        return ImageRecord.DEFAULT_INSTANCE;
    }

    @Override
    public final ImageRecord build() {
        ImageRecord result = e();
        if (!result.b()) {
            throw ja.a_2.a_3.c0(result);
        }
        return result;
    }

    @Override
    public final ImageRecord e() {
        ImageRecord result = new ImageRecord(this);
        int from_bitField = this.bitField;
        // Clearing bit 1 after handing labels to the record makes a later addLabel rebuild the
        // list instead of adding to the one the record now holds.
        if ((from_bitField & 1) != 0) {
            this.labels = this.labels.p();
            this.bitField &= (~1);
        }
        result.tags = this.labels;
        if (this.entriesBuilder == null) {
            // Wrapped in an unmodifiable view with bit 4 cleared for the same reason: the record
            // and this builder now share the list.
            if ((this.bitField & 4) != 0) {
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField &= (~4);
            }
            result.entries = this.entries;
        } else {
            result.entries = this.entriesBuilder.d();
        }
        int to_bitField = 0;
        // Labels and entries are always assigned, while description and metadata are assigned only
        // when their bits are set.
        if (from_bitField != 0) {
            if ((from_bitField & 2) != 0) {
                // Builder bit 2 becomes record presence bit 1, which mergeRecord reads back from
                // other.bitField0.
                result.name = this.description;
                to_bitField |= 1;
            }
            if ((from_bitField & 8) != 0) {
                ja.u0_2 tmp;
                // Bit 8 with no attributes builder yields a new one made from the metadata entry
                // descriptor.
                if (this.attributesBuilder == null) {
                    tmp = ja.u0_2.g(MapEntryProto.metadataEntryDescriptor);
                } else {
                    tmp = this.attributesBuilder;
                }
                result.metadata = tmp;
                tmp.n();
            }
            result.bitField0 |= to_bitField;
        }
        this.r0();
        return result;
    }

    public final CatalogBuilder mergeRecord(ImageRecord other) {
        if (other == ImageRecord.DEFAULT_INSTANCE) {
            return this;
        }
        if (!other.tags.isEmpty()) {
            // When labels is empty, other's list is taken as is and bit 1 is cleared, so the next
            // add rebuilds it before changing it.
            if (this.labels.isEmpty()) {
                this.labels = other.tags;
                this.bitField &= (~1);
            } else {
                if ((this.bitField & 1) == 0) {
                    this.labels = new ja.n0_2(this.labels);
                    this.bitField |= 1;
                }

                this.labels.addAll(other.tags);
            }
            this.s0();
        }
        // Copied only when other marks the name present, so a present but empty name still
        // overwrites.
        if ((other.bitField0 & 1) != 0) {
            this.description = other.name;
            this.bitField |= 2;
            this.s0();
        }

        if (this.entriesBuilder == null) {
            if (!other.entries.isEmpty()) {
                // Same rule as labels: borrow the list when empty, otherwise copy into a new
                // ArrayList once and append.
                if (this.entries.isEmpty()) {
                    this.entries = other.entries;
                    this.bitField &= (~4);
                } else {
                    if ((this.bitField & 4) == 0) {
                        this.entries = new ArrayList<TimedPayload>(
                                this.entries);
                        this.bitField |= 4;
                    }
                    this.entries.addAll(other.entries);
                }
                this.s0();
            }
        } else {
            if (!other.entries.isEmpty()) {
                // When k() is true, the entries builder is dropped and other's list taken over. A
                // new one is built only when ImageRecord.o0() is true, and entries is then null.
                if (this.entriesBuilder.k()) {
                    this.entriesBuilder.e();
                    this.entriesBuilder = null;
                    this.entries = other.entries;
                    this.bitField &= (~4);
                    if (ImageRecord.o0()) {
                        this.entriesBuilder = new x1_2<>(
                                this.entries, (this.bitField & 4) != 0, this.j0(), this.o0());
                        this.entries = null;
                    }
                } else {
                    this.entriesBuilder.b(other.entries);
                }
            }
        }

        // Runs on every non-default merge, so bit 8 ends up set even when other has no metadata.
        this.getMutableAttributes().o(other.getMetadata());
        this.bitField |= 8;
        super.p0_3(other.r());
        this.s0();
        return this;
    }

    @Override
    public final ja.a1_2.a_2 T(ja.a1_2 other) {
        if (other instanceof ImageRecord) {
            return mergeRecord((ImageRecord) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a_2.a_3 X_2(ja.a1_2 other) {
        if (other instanceof ImageRecord) {
            return mergeRecord((ImageRecord) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.d1_2.a_2 L(ja.j_2 input, ja.v_2 registry) {
        return E(input, registry);
    }

    @Override
    public final CatalogBuilder E(ja.j_2 input, ja.v_2 registry) {
        try {
            // Throws NullPointerException at once when registry is null.
            registry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.F();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags: 10 = (1 << 3) | 2 for labels, 18 for description (field 2), 34
                            // for metadata (field 4), and 42 = (5 << 3) | 2 for entries.
                            case 10: {
                                String s = input.E();
                                // Each label read is appended, so repeated field 1 values
                                // accumulate.
                                if ((this.bitField & 1) == 0) {
                                    this.labels = new ja.n0_2(this.labels);
                                    this.bitField |= 1;
                                }
                                this.labels.add(s);
                                break;
                            }
                            // A repeated field 2 keeps the last value read.
                            case 18: {
                                String s = input.E();

                                this.description = s;
                                this.bitField |= 2;
                                break;
                            }
                            case 34: {
                                ja.s0_2 entry = (ja.s0_2) input.w(
                                        MapEntryProto.metadataEntryDescriptor.o(),
                                        registry);
                                this.getMutableAttributes().l().put((String) entry.P(),
                                        (Segments) entry.U());
                                this.bitField |= 8;
                                break;
                            }
                            case 42: {
                                TimedPayload m = (TimedPayload) input.w(TimedPayload.PARSER,
                                        registry);
                                if (this.entriesBuilder == null) {
                                    if ((this.bitField & 4) == 0) {
                                        this.entries = new ArrayList<TimedPayload>(
                                                this.entries);
                                        this.bitField |= 4;
                                    }
                                    this.entries.add(m);
                                } else {
                                    this.entriesBuilder.c(m);
                                }
                                break;
                            }
                            default: {
                                if (!t0(input, registry, tag)) {
                                    done = true;
                                }
                                break;
                            }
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
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final ja.a1_2.a_2 Z(k2_2 unknownFields) {
        return (CatalogBuilder) super.v0_3(unknownFields);
    }

    @Override
    public final ja.a_2.a_3 b0(k2_2 unknownFields) {
        return (CatalogBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 f0_3(ja.p_2.g_2 field, Object fieldValue) {
        return (CatalogBuilder) super.f0_3(field, fieldValue);
    }

    @Override
    public final ja.a1_2.a_2 k(ja.p_2.g_2 field, Object fieldValue) {
        return (CatalogBuilder) super.u0_3(field, fieldValue);
    }

    @Override
    public final ja.a1_2.a_2 n(ja.p_2.g_2 field, Object fieldValue) {
        return (CatalogBuilder) super.f0_3(field, fieldValue);
    }

    @Override
    public final ja.g0_2.b_2 p0_3(k2_2 unknownFields) {
        return (CatalogBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 u0_3(ja.p_2.g_2 field, Object fieldValue) {
        return (CatalogBuilder) super.u0_3(field, fieldValue);
    }

    @Override
    public final ja.g0_2.b_2 v0_3(k2_2 unknownFields) {
        return (CatalogBuilder) super.v0_3(unknownFields);
    }

    public final void addLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same ownership rule as in E: rebuild the list before the first add.
        if ((this.bitField & 1) == 0) {
            this.labels = new ja.n0_2(this.labels);
            this.bitField |= 1;
        }
        this.labels.add(value);
        this.s0();
    }

    public final void setDescription(String value) {
        this.description = value;
        this.bitField |= 2;
        this.s0();
    }

    @Override
    public final ja.u0_2 m0(int number) {
        // Field 4 is the only map field, and any other number throws with the number in the
        // message.
        if (number != 4) {
            throw new RuntimeException("Invalid map field number: " + number);
        }
        // Returns a fresh builder when none exists but does not store it, so this path does not
        // set bit 8.
        return this.attributesBuilder == null
                ? ja.u0_2.g(MapEntryProto.metadataEntryDescriptor)
                : this.attributesBuilder;
    }

    @Override
    public final ja.u0_2 n0(int number) {
        if (number != 4) {
            throw new RuntimeException("Invalid map field number: " + number);
        }
        return getMutableAttributes();
    }

    /**
     * Creates the attributes builder on first use and replaces it with f() when m() is false.
     * Every call sets bit 8.
     */
    public final ja.u0_2 getMutableAttributes() {
        if (this.attributesBuilder == null) {
            this.attributesBuilder = ja.u0_2.p(MapEntryProto.metadataEntryDescriptor);
        }
        if (!this.attributesBuilder.m()) {
            this.attributesBuilder = this.attributesBuilder.f();
        }
        this.bitField |= 8;
        this.s0();
        return this.attributesBuilder;
    }

    public final void addEntry(TimedPayload value) {
        // Only one of entries and entriesBuilder is in use at a time. Once entriesBuilder exists,
        // adds go to it.
        if (this.entriesBuilder == null) {
            if ((this.bitField & 4) == 0) {
                this.entries = new ArrayList<TimedPayload>(this.entries);
                this.bitField |= 4;
            }
            this.entries.add(value);
            this.s0();
        } else {
            this.entriesBuilder.c(value);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
