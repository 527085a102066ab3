package app.content;

import com.google.protobuf.Internal;

/**
 * The platform a content's metadata comes from (field 1 of Metadata). WEB is the zero value.
 */
public enum Platform implements Internal.EnumLite {
    WEB(0),
    ANDROID(1);

    public final int number;

    private Platform(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
