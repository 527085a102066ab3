package app.content;

import ja.k2_2;
import ja.q1_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImageRecord extends ja.g0_2 implements ja.g1_2 {
    public static final ImageRecord DEFAULT_INSTANCE = new ImageRecord();
    public static final ImageRecordParser PARSER = new ImageRecordParser();
    public int bitField0;
    public volatile Object name = "";
    public List entries;
    public byte memoizedIsInitialized = -1;
    public ja.u0_2 metadata;
    public ja.o0_2 tags;

    public ImageRecord(ja.g0_2.b_2 buildedMessage) {
        super(buildedMessage);
    }

    public ImageRecord() {
        this.tags = ja.n0_2.x;
        this.name = "";
        this.entries = Collections.emptyList();
    }

    @Override
    public final Object j0(ja.g0_2.g_2 unused) {
        return new ImageRecord();
    }

    @Override
    public final ja.u0_2 d0(int number) {
        switch (number) {
            case 4:
                return getMetadata();
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }

    @Override
    public final ja.g0_2.f_2 c0() {
        return ImageRecordProto.FILE_DESCRIPTOR.d(ImageRecord.class, CatalogBuilder.class);
    }

    @Override
    public final ja.a1_2 c() {
        return DEFAULT_INSTANCE;
    }

    public static boolean alwaysUseFieldBuilders() {
        return ja.g0_2.x;
    }

    @Override
    public final q1_2 o() {
        return PARSER;
    }

    @Override
    public final k2_2 r() {
        return this.q;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageRecord)) {
            return super.equals(obj);
        }
        ImageRecord other = (ImageRecord) obj;
        if (!this.tags.equals(other.tags)) {
            return false;
        }
        int hasName = this.bitField0 & 1;
        if ((hasName != 0) != ((other.bitField0 & 1) != 0)) {
            return false;
        }
        if (hasName != 0) {
            Object ref = this.name;
            String s;
            if (ref instanceof String) {
                s = (String) ref;
            } else {
                s = ((ja.i_2) ref).N();
                this.name = s;
            }
            Object otherRef = other.name;
            String otherName;
            if (otherRef instanceof String) {
                otherName = (String) otherRef;
            } else {
                otherName = ((ja.i_2) otherRef).N();
                other.name = otherName;
            }
            if (!s.equals(otherName)) {
                return false;
            }
        }
        if (!this.entries.equals(other.entries)) {
            return false;
        }
        if (!getMetadata().equals(other.getMetadata())) {
            return false;
        }
        if (!this.q.equals(other.q)) {
            return false;
        }
        return true;
    }

    @Override
    public final ja.a1_2.a_2 f() {
        return DEFAULT_INSTANCE.d();
    }

    @Override
    public final int hashCode() {
        int currentHashCode = this.c;
        if (currentHashCode != 0) {
            return currentHashCode;
        }
        int hash = ImageRecordProto.DESCRIPTOR.hashCode() + 779;
        if (this.tags.size() > 0) {
            hash = HashCodes.fieldHash(hash, 37, 1, 53) + this.tags.hashCode();
        }
        if ((this.bitField0 & 1) != 0) {
            int prefix = HashCodes.fieldHash(hash, 37, 2, 53);
            Object ref = this.name;
            String s;
            if (ref instanceof String) {
                s = (String) ref;
            } else {
                s = ((ja.i_2) ref).N();
                this.name = s;
            }
            hash = prefix + s.hashCode();
        }
        if (this.entries.size() > 0) {
            hash = HashCodes.fieldHash(hash, 37, 5, 53) + this.entries.hashCode();
        }
        if (!getMetadata().i().isEmpty()) {
            hash = HashCodes.fieldHash(hash, 37, 4, 53) + getMetadata().hashCode();
        }
        int hash2 = (hash * 29) + this.q.hashCode();
        this.c = hash2;
        return hash2;
    }

    @Override
    public final ja.a1_2.a_2 i0(ja.g0_2.c_2 parent) {
        return new CatalogBuilder(parent);
    }

    public final ja.u0_2 getMetadata() {
        ja.u0_2 current = this.metadata;
        return current == null ? ja.u0_2.g(MapEntryProto.metadataEntryDescriptor) : current;
    }

    @Override
    public final int j() {
        int size = this.d;
        if (size != -1) {
            return size;
        }
        int normalize = 0;
        for (int i = 0; i < this.tags.size(); i++) {
            normalize += ja.g0_2.O(this.tags.q(i));
        }
        size = (0 + normalize) + (this.tags.size() * 1);
        if ((this.bitField0 & 1) != 0) {
            size += ja.g0_2.N(2, this.name);
        }
        for (Map.Entry entry : (Set<Map.Entry>) getMetadata().i().entrySet()) {
            size += ja.l_2.F(4, MapEntryProto.metadataEntryDescriptor.f().n0((String) entry.getKey()).p0((Segments) entry.getValue()).build());
        }
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            size += ja.l_2.F(5, (ja.d1_2) this.entries.get(i2));
        }
        size += this.q.j();
        this.d = size;
        return size;
    }

    @Override
    public final boolean b() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void t(ja.l_2 output) throws ja.l_2.c_2 {
        for (int i = 0; i < this.tags.size(); i++) {
            ja.g0_2.n0(output, 1, this.tags.q(i));
        }
        if ((this.bitField0 & 1) != 0) {
            ja.g0_2.n0(output, 2, this.name);
        }
        ja.g0_2.m0(output, getMetadata(), MapEntryProto.metadataEntryDescriptor, 4);
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            output.F0(5, (ja.d1_2) this.entries.get(i2));
        }
        this.q.t(output);
    }

    @Override
    public final CatalogBuilder d() {
        if (this == DEFAULT_INSTANCE) {
            return new CatalogBuilder();
        }
        return new CatalogBuilder().mergeFrom(this);
    }
}
