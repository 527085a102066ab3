/*
 * XORs two byte arrays position by position into a new array as long as the shorter input. For
 * example, lengths 3 and 5 give 3 bytes, and the longer array's tail is ignored.
 */
package sdk;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class ByteArrays {

    public static final byte[] xor(byte[] bytes, byte[] otherBytes) {
        int newSize = Math.min(bytes.length, otherBytes.length);
        ArrayList newArray = new ArrayList(newSize);

        for (int i = 0; i < newSize; ++i) {
            newArray.add((byte) (bytes[i] ^ otherBytes[i]));
        }

        return CollectionsKt.toByteArray(newArray);
    }

}
