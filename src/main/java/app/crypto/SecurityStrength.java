/*
 * Estimates security strength in bits, either from a key's bit length through fixed thresholds or
 * from half of an elliptic curve's field size.
 */
package app.crypto;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;

public class SecurityStrength {

    public static int strengthOf(BigInteger n) {
        int bl = n.bitLength();
        return bitsToStrength(bl);
    }

    // Half the bit size, capped at 256.
    public static int curveStrength(ECCurve c) {
        // Adding one makes the division round up; a 521-bit field gives (521 + 1) / 2 = 261, which
        // the cap lowers to 256.
        int s = (c.getFieldSize() + 1) / 2;
        return s > 256 ? 256 : s;
    }

    // Maps a key size in bits to its security strength in bits.
    public static int bitsToStrength(int bits) {
        // Example: 3072 bits passes the 2048 and 3072 tests but fails 7680, giving 128. Anything
        // under 1024 gives 20.
        if (bits >= 2048) {
            if (bits >= 3072) {
                if (bits >= 7680) {
                    if (bits >= 15360) {
                        return 256;
                    } else {
                        return 192;
                    }
                } else {
                    return 128;
                }
            } else {
                return 112;
            }
        } else if (bits >= 1024) {
            return 80;
        } else {
            return 20;
        }
    }
}
