package app.content;

import ja.b2_2;
import ja.k2_2;

/**
 * Builder for SourceContent. bitField bits 1, 2 and 4 mark type, name and identifier as set.
 * oneofCase 3 means the image content is set, and 0 means no content.
 */
public final class HeaderBuilder extends ja.g0_2.b_2 implements ja.g1_2 {
    public b2_2 headerBuilder;
    public ImageRecord header;
    public int bitField;
    public int oneofCase;
    public int type;
    /**
     * name and identifier may hold a String or whatever input.E() returns, and they are passed to
     * the message unchanged.
     */
    public Object name;
    public Object identifier;

    public HeaderBuilder() {
        this.name = "";
        this.oneofCase = 0;
        this.type = 0;
        this.identifier = "";
    }

    public HeaderBuilder(ja.g0_2.c_2 parent) {
        super(parent);
        this.name = "";
        this.oneofCase = 0;
        this.type = 0;
        this.identifier = "";
    }

    @Override
    public final ja.p_2.b_2 g() {
        return PlatformProto.descriptor;
    }

    @Override
    public final ja.g0_2.f_2 l0() {
        return PlatformProto.fieldAccessorTable.d(SourceContent.class, HeaderBuilder.class);
    }

    @Override
    public final boolean b() {
        return true;
    }

    public final void setAndroidPlatform() {
        Platform platform = Platform.ANDROID;
        this.bitField |= 1;
        this.type = platform.e();
        s0();
    }

    public final void setPlatformName(String str) {
        this.name = str;
        this.bitField |= 2;
        s0();
    }

    public final void setImage(ImageRecord imageRecord) {
        // Presence of the image is tracked only by oneofCase, never by bitField.
        if (this.headerBuilder == null) {
            this.header = imageRecord;
            s0();
        } else {
            this.headerBuilder.g(imageRecord);
        }
        this.oneofCase = 3;
    }

    public final void setVersionIdentifier() {
        this.identifier = "8.2.0";
        this.bitField |= 4;
        s0();
    }

    @Override
    public final HeaderBuilder E(ja.j_2 input, ja.v_2 extensionRegistry) {
        try {
            // Throws NullPointerException on a null registry before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.F();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.type = input.p();
                                this.bitField |= 1;
                                break;
                            case 26:
                                // Image entries go through the field builder, so repeated entries
                                // in the input merge into one record.
                                input.x(internalGetImageFieldBuilder().c(), extensionRegistry);
                                this.oneofCase = 3;
                                break;
                            case 42:
                                this.name = input.E();
                                this.bitField |= 2;
                                break;
                            case 50:
                                this.identifier = input.E();
                                this.bitField |= 4;
                                break;
                            default:
                                if (t0(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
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
            throw rethrow(th);
        }
    }

    public final b2_2 internalGetImageFieldBuilder() {
        if (this.headerBuilder == null) {
            // If another case was active, the builder starts from the default record rather than a
            // stale value. Calling this always switches the case to image, even when the caller
            // only reads.
            if (this.oneofCase != 3) {
                this.header = ImageRecord.DEFAULT_INSTANCE;
            }
            this.headerBuilder = new b2_2(this.header, j0(), o0());
            this.header = null;
        }
        this.oneofCase = 3;
        s0();
        return this.headerBuilder;
    }

    @Override
    public final ja.a_2.a_3 I_2() {
        return (HeaderBuilder) super.g0_3();
    }

    @Override
    public final ja.d1_2.a_2 L(ja.j_2 input, ja.v_2 extensionRegistry) {
        return E(input, extensionRegistry);
    }

    @Override
    public final ja.a1_2.a_2 T(ja.a1_2 other) {
        if (other instanceof SourceContent) {
            return mergeHeader((SourceContent) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a_2.a_3 X_2(ja.a1_2 other) {
        if (other instanceof SourceContent) {
            return mergeHeader((SourceContent) other);
        }
        super.X_2(other);
        return this;
    }

    @Override
    public final ja.a1_2.a_2 Z(k2_2 unknownFields) {
        return (HeaderBuilder) super.v0_3(unknownFields);
    }

    @Override
    public final ja.a_2.a_3 b0(k2_2 unknownFields) {
        return (HeaderBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final Object clone() {
        return (HeaderBuilder) super.g0_3();
    }

    @Override
    public final ja.g0_2.b_2 f0_3(ja.p_2.g_2 field, Object value) {
        return (HeaderBuilder) super.f0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 g0_3() {
        return (HeaderBuilder) super.g0_3();
    }

    @Override
    public final ja.a1_2.a_2 k(ja.p_2.g_2 field, Object value) {
        return (HeaderBuilder) super.u0_3(field, value);
    }

    @Override
    public final ja.a1_2.a_2 n(ja.p_2.g_2 field, Object value) {
        return (HeaderBuilder) super.f0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 p0_3(k2_2 unknownFields) {
        return (HeaderBuilder) super.p0_3(unknownFields);
    }

    @Override
    public final ja.g0_2.b_2 u0_3(ja.p_2.g_2 field, Object value) {
        return (HeaderBuilder) super.u0_3(field, value);
    }

    @Override
    public final ja.g0_2.b_2 v0_3(k2_2 unknownFields) {
        return (HeaderBuilder) super.v0_3(unknownFields);
    }

    public final HeaderBuilder mergeHeader(SourceContent sourceContent) {
        if (sourceContent == SourceContent.DEFAULT_INSTANCE) {
            return this;
        }
        int otherType = sourceContent.type;
        // A type of 0 counts as unset, so it never overwrites the current type.
        if (otherType != 0) {
            this.type = otherType;
            this.bitField |= 1;
            s0();
        }
        // name is copied whenever the other message marks it present, even when it is empty.
        if ((sourceContent.bitField0 & 1) != 0) {
            this.name = sourceContent.name;
            this.bitField |= 2;
            s0();
        }
        Object otherIdentifier = sourceContent.identifier;
        String identifierText;
        // A non-String identifier is converted with N() and written back into the other message,
        // so later reads find a String there.
        if (otherIdentifier instanceof String) {
            identifierText = (String) otherIdentifier;
        } else {
            identifierText = ((ja.i_2) otherIdentifier).N();
            sourceContent.identifier = identifierText;
        }
        // An empty identifier counts as unset and is not copied.
        if (!identifierText.isEmpty()) {
            this.identifier = sourceContent.identifier;
            this.bitField |= 4;
            s0();
        }
        // Map the other message's oneof case number (3 = image, 0 = not set) to its case value
        int caseNumber = sourceContent.oneofCase;
        int contentCase = 1;
        if (caseNumber != 0) {
            if (caseNumber != 3) {
                contentCase = 0;
            }
        } else {
            contentCase = 2;
        }
        if (ContentCases.ordinal(contentCase) == 0) {
            ImageRecord imageRecord;
            if (sourceContent.oneofCase == 3) {
                imageRecord = (ImageRecord) sourceContent.content;
            } else {
                imageRecord = ImageRecord.DEFAULT_INSTANCE;
            }
            if (this.headerBuilder == null) {
                // An image that is already set and not the default is combined with the incoming
                // one. A fresh record builder merges the current record first and the incoming
                // record second.
                if (this.oneofCase == 3 && this.header != ImageRecord.DEFAULT_INSTANCE) {
                    imageRecord = ImageRecord.DEFAULT_INSTANCE.d().mergeRecord(this.header).mergeRecord(imageRecord).e();
                }
                this.header = imageRecord;
                s0();
            } else if (this.oneofCase == 3) {
                this.headerBuilder.e(imageRecord);
            } else {
                this.headerBuilder.g(imageRecord);
            }
            this.oneofCase = 3;
        }
        // Unknown fields from the other message are merged after the known ones.
        super.p0_3(sourceContent.r());
        s0();
        return this;
    }

    @Override
    public final SourceContent build() {
        SourceContent e = e();
        if (e.b()) {
            return e;
        }
        throw ja.a_2.a_3.c0(e);
    }

    @Override
    public final SourceContent e() {
        SourceContent sourceContent = new SourceContent(this);
        int i = this.bitField;
        if (i != 0) {
            if ((i & 1) != 0) {
                sourceContent.type = this.type;
            }
            // Only name gets a presence bit (bit 1 of bitField0). mergeHeader infers the presence
            // of type and identifier from non-default values.
            int i2 = 0;
            if ((i & 2) != 0) {
                i2 = 1;
                sourceContent.name = this.name;
            }
            if ((i & 4) != 0) {
                sourceContent.identifier = this.identifier;
            }
            sourceContent.bitField0 |= i2;
        }
        sourceContent.oneofCase = this.oneofCase;
        // content takes header first. It is replaced by the built value only when the image case
        // is active and a field builder holds it.
        sourceContent.content = this.header;
        if (this.oneofCase == 3 && this.headerBuilder != null) {
            sourceContent.content = this.headerBuilder.b();
        }
        r0();
        return sourceContent;
    }

    @Override
    public final ja.a1_2 c() {
        return SourceContent.DEFAULT_INSTANCE;
    }

    // Rethrows checked exceptions from the parser without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
