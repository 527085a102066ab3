/*
 * Tests licence parts under Robolectric with the application context: the hardware id made from a
 * package name, contract expiry, the JSON digest and the signature verifier, and that a malformed
 * licence leaves the SDK uninitialized.
 */
package license;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.DetectionResult;
import sdk.RenleNex;

@RunWith(RobolectricTestRunner.class)
public class LicenseVerifiersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Parses text and requires a JSON object at its root.
     */
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * SHA-1 of the text's UTF-8 bytes, the unit the expected digest is built from.
     */
    private static byte[] sha1(String text) throws Exception {
        return MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void hardwareIdIsTheDigestOfThePackageNameWithItsMarks() throws Exception {
        // MD5("com.example.app")[0..11] in Base64 is "oWPsm5mWyu4Anc0="; the first character becomes
        // 'A' and the last two "ID".
        assertEquals("AWPsm5mWyu4AncID", new HardwareId().hardwareIdFor("com.example.app"));
    }

    @Test
    public void expiryPassesUntilTheContractDateAndWithoutOne() {
        ExpirationVerifier verifier = new ExpirationVerifier();
        // Year 2000 is already past, so the check fails; year 3000 passes, and a contract with no
        // expiration passes too.
        assertFalse(verifier.verify(context, json("{\"contract\":{\"expiration\":{\"year\":2000,\"month\":0,\"day\":1}}}")));
        assertTrue(verifier.verify(context, json("{\"contract\":{\"expiration\":{\"year\":3000,\"month\":0,\"day\":1}}}")));
        assertTrue(verifier.verify(context, json("{\"contract\":{}}")));
    }

    @Test
    public void signedDigestXorsKeysValuesAndItemsAndTheKeylessVerifierRefuses() throws Exception {
        JsonDigest digest = new JsonDigest();
        // The expected digest XORs the SHA-1 of each key with that of its value, and for an array
        // with each item's SHA-1; XOR ignores order, so both JSON forms below give the same bytes.
        byte[] expected = sdk.ByteArrays.xor(sdk.ByteArrays.xor(sha1("a"), sha1("1")),
                sdk.ByteArrays.xor(sha1("b"), sdk.ByteArrays.xor(sha1("x"), sha1("y"))));
        assertArrayEquals(expected, digest.digestJson(json("{\"b\":[\"x\",\"y\"],\"a\":\"1\"}")));
        // The number 1 digests the same as the string "1", and the array order is reversed with no
        // effect.
        assertArrayEquals(expected, digest.digestJson(json("{\"a\":1,\"b\":[\"y\",\"x\"]}")));
        // A JSON null is refused with a runtime exception.
        assertThrows(RuntimeException.class, () -> digest.digestJson(JsonNull.INSTANCE));
        // No key is built in: the signature check refuses every licence.
        assertThrows(InvalidKeySpecException.class, () -> new SignatureVerifier().verify(context,
                json("{\"contract\":{\"a\":\"1\"},\"contract_signature\":\"AA==\"}")));
    }

    @Test
    public void malformedLicenceJsonIsRefusedBeforeAnyCheck() {
        // Truncated licence JSON makes initialize throw JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> RenleNex.INSTANCE.initialize(
                new DetectionResult(context, "{\"contract\":".getBytes(StandardCharsets.UTF_8), List.of())));
        // The failed initialization leaves the SDK uninitialized.
        assertFalse(RenleNex.INSTANCE.isInitialized());
    }
}
