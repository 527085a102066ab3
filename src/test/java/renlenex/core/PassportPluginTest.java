/*
 * Drives the plugin's host API over an in-process messenger, as the Flutter side would. After
 * attaching, initialize is sent with a licence bound to this package's hardware id and a bad
 * signature. The test then checks that initialize replies with an error, the SDK reports itself
 * uninitialised, NFC is not activated and deinitialize fails; after detaching, the channel no
 * longer answers.
 */
package renlenex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.InProcessBinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;

import java.nio.charset.StandardCharsets;
import java.util.List;

import license.HardwareId;

import sdk.LibraryChecks;
import sdk.LibraryId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PassportPluginTest {
    /**
     * Each host method is a separate channel whose name is this prefix followed by the method
     * name.
     */
    private static final String API = "dev.flutter.pigeon.dot_core_android.RenleNexHostApi.";
    private final InProcessBinaryMessenger messenger = new InProcessBinaryMessenger();

    /**
     * The reply is read right after send, so this relies on the in-process messenger answering
     * before send returns; with no handler on the channel the reply stays null.
     */
    private List<?> send(String method, Object message) {
        Object[] reply = new Object[1];
        new BasicMessageChannel<>(messenger, API + method, RenleNexMessageCodec.instance).send(message, r -> reply[0] = r);
        return (List<?>) reply[0];
    }

    @Test
    public void initializeIsRefusedByTheLicenceCheckAndTheSdkStaysUninitialised() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FlutterPluginBinding binding = new FlutterPluginBinding(context, messenger, new PlatformViewRegistryImpl());
        PassportPlugin plugin = new PassportPlugin();
        plugin.onAttachedToEngine(binding);
        // The licence lists this package's hardware id: it is refused by the native file check.
        String licence = "{\"contract\":{\"hwids\":[\"" + new HardwareId().hardwareIdFor(context.getPackageName())
                + "\"],\"dot\":{\"mobile\":{\"nfc\":{\"enabled\":true}}}},\"contract_signature\":\"AA==\"}";
        RenleNexConfiguration configuration = new RenleNexConfiguration(licence.getBytes(StandardCharsets.UTF_8),
                List.of(new DotLibrary(DotLibraryId.NFC)));

        List<?> initialize = send("initialize", List.of(configuration));
        // An error reply is a list holding the exception's class name and then its string form.
        assertEquals("IllegalArgumentException", initialize.get(0));
        assertEquals("java.lang.IllegalArgumentException: License is issued for different applicationId.", initialize.get(1));
        // A successful reply wraps its result in a one-element list, here false.
        assertEquals(List.of(false), send("isInitialized", null));
        IllegalStateException notActivated = assertThrows(IllegalStateException.class,
                () -> LibraryChecks.requireActivated(LibraryId.NFC));
        assertEquals("Library: 'NFC' is not activated.", notActivated.getMessage());
        List<?> deinitialize = send("deinitialize", null);
        assertEquals("java.lang.IllegalStateException: DOT SDK is not initialized.", deinitialize.get(1));

        plugin.onDetachedFromEngine(binding);
        // Once detached, no handler is left on the channel, so the reply is null.
        assertNull(send("isInitialized", null));
    }
}
