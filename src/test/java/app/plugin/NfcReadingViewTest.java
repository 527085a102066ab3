/*
 * Hosts the NFC travel document reading view through the NFC plug-in inside a FlutterFragment and
 * provides its view model, whose telemetry goes to a local list. It then delivers the tag of a
 * document chip signed with a freshly generated self-signed certificate. host sets up the
 * activity, the Dart callback channels and the view from the access key params. tap builds the
 * chip, delivers its tag in a new intent and pumps the main looper until Dart receives a message.
 * The two tests differ only in the expiry date of the access key, and expect onSucceeded or
 * onFailed with the matching telemetry status.
 */
package app.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.analytics.DurationTracker;
import app.analytics.EventSink;
import app.passport.AppMetadata;
import app.passport.FeatureModel;
import app.passport.NfcReaderViewModel;
import app.passport.NfcTelemetryReporter;
import app.passport.NfcTravelDocumentReaderUseCase;
import app.passport.ReaderType;
import app.passport.LoadAuthorityCertificatesUseCase;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.InProcessBinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
import nfcchip.ChipIsoDep;
import nfcchip.TravelDocumentChip;
import pigeon.DotNfcPlugin;
import pigeon.NfcTravelDocumentReaderFlutterApi;
import pigeon.PigeonNfcTravelDocumentReaderException;
import pigeon.PigeonTravelDocument;

/**
 * The reading view, from the view model behind the licence check (PassportViewModelFactory
 * needs an initialised SDK), reads the chip stand-in and answers Dart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChipIsoDep.class)
public class NfcReadingViewTest {

    /**
     * Prefix of the Dart callback channels, and the method name is appended to it.
     */
    private static final String CHANNEL = "dev.flutter.pigeon.dot_nfc_android.NfcTravelDocumentReaderFlutterApi.";
    /**
     * Two 44-character TD3 lines joined without a separator. The first test takes the first line
     * back with substring(0, 44).
     */
    private static final String MRZ = "P<UTOSMITH<<JOHN<PAUL<GEORGE<<<<<<<<<<<<<<<<"
            + "AB12345671UTO8503150M3001019ZE184226B<<<<<10";

    /**
     * Holds the first argument of each Dart callback in arrival order.
     */
    private final List<Object> messages = new ArrayList<>();
    /**
     * Events reported by the view model's telemetry reporter.
     */
    private final List<EventSink.Event> telemetry = new ArrayList<>();
    private ActivityController<FragmentActivity> activity;
    private FlutterFragment flutterFragment;
    private PlatformView view;

    /** Does the host's part: a FlutterFragment in the activity, the plug-in, the view created from its params. */
    private void host(String dateOfExpiry) {
        // Reports the device as having the NFC feature.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        flutterFragment = new FlutterFragment();
        activity.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, flutterFragment).commitNow();
        // Registered before the view exists, so the view model is created as soon as a child
        // fragment is created. A later lookup by the same owner and class then returns this
        // instance from the store. The false flag limits the callback to direct children of the
        // FlutterFragment.
        flutterFragment.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
                new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        // What PassportViewModelFactory builds, with a telemetry sink of its own.
                        return (T) new NfcReaderViewModel(new NfcTravelDocumentReaderUseCase(new FeatureModel(false)),
                                new LoadAuthorityCertificatesUseCase(null),
                                new NfcTelemetryReporter(telemetry::add, new AppMetadata("app.res.ids", "35", null, null), ReaderType.UI_NFC_TRAVEL_DOCUMENT_READER),
                                new DurationTracker());
                    }
                }).get(NfcReaderViewModel.class);
            }
        }, false);

        InProcessBinaryMessenger messenger = new InProcessBinaryMessenger();
        for (String method : new String[] {"onSucceeded", "onFailed"}) {
            // Both outcome channels record their first argument and reply with an empty list.
            new BasicMessageChannel<>(messenger, CHANNEL + method, NfcTravelDocumentReaderFlutterApi.Companion.getCodec())
                    .setMessageHandler((message, reply) -> {
                        messages.add(((List<?>) message).get(0));
                        reply.reply(List.of());
                    });
        }
        PlatformViewRegistryImpl registry = new PlatformViewRegistryImpl();
        new DotNfcPlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity.get().getApplicationContext(), messenger, registry));
        // The access key is the document number plus the six-digit expiry and birth dates.
        ByteBuffer params = StandardMessageCodec.INSTANCE.encodeMessage(Map.of(
                "nfcKey.documentNumber", "AB1234567", "nfcKey.dateOfExpiry", dateOfExpiry, "nfcKey.dateOfBirth", "850315"));
        view = registry.createView(activity.get(), "plugins.bribetra.com/dot_nfc/nfc_travel_document_reader", 1, params);
        ((ViewGroup) flutterFragment.requireView()).addView(view.getView());
        // Runs the posted work so that the reading fragment is added and started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap() throws Exception {
        // Registering BouncyCastle lets generate find the "BC" provider, and a repeated
        // addProvider leaves the existing one in place.
        Security.addProvider(new BouncyCastleProvider());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair signer = generator.generateKeyPair();
        X509V3CertificateGenerator certificate = new X509V3CertificateGenerator();
        certificate.setSerialNumber(BigInteger.ONE);
        // Subject and issuer are the same name, and the certificate is signed with the signer's
        // own private key.
        certificate.setSubjectDN(new X500Principal("CN=DS UTO"));
        certificate.setIssuerDN(new X500Principal("CN=DS UTO"));
        // The certificate is valid from one day before now to one day after, since 86 400 000 ms
        // is one day.
        certificate.setNotBefore(new java.util.Date(System.currentTimeMillis() - 86_400_000L));
        certificate.setNotAfter(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        certificate.setPublicKey(signer.getPublic());
        certificate.setSignatureAlgorithm("SHA256withRSA");
        X509Certificate signerCertificate = certificate.generate(signer.getPrivate(), "BC");
        ByteArrayOutputStream face = new ByteArrayOutputStream();
        // A blank 48 × 64 JPEG serves as the face image, and the chip is given the same width and
        // height.
        ImageIO.write(new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "jpg", face);
        // The chip gets the MRZ, the face image and the signer's private key and certificate.
        // tag() turns it into an Android Tag.
        Tag tag = new TravelDocumentChip(MRZ, face.toByteArray(), 48, 64, signer.getPrivate(), signerCertificate).tag();

        // Delivers the tag to the activity in a tech-discovered intent.
        activity.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        // Pumps the main looper every 10 ms, for about ten seconds at most, and stops as soon as a
        // Dart message has been recorded.
        for (int i = 0; i < 1000 && messages.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void readDocumentReachesDartAsOnSucceeded() throws Exception {
        // This expiry belongs to the key that the success path expects.
        host("300101");
        tap();

        assertEquals(1, messages.size());
        PigeonTravelDocument document = (PigeonTravelDocument) messages.get(0);
        // The first line of the reported zone must equal the first 44 characters of the MRZ.
        assertEquals(MRZ.substring(0, 44), document.getMachineReadableZoneInformation().getMachineReadableZone().getLines().get(0));
        assertEquals("AB1234567", document.getMachineReadableZoneInformation().getMachineReadableZone().getTd3().getPassportNumber().getValue());
        // The first telemetry event records a successful read.
        assertEquals("SUCCESS", telemetry.get(0).getProperties().get("result_status"));

        // getView locked the orientation; dispose removes the fragment and restores it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.get().getRequestedOrientation());
        // dispose must remove the reading fragment and set the orientation back to unspecified.
        view.dispose();
        assertTrue(flutterFragment.getChildFragmentManager().getFragments().isEmpty());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.get().getRequestedOrientation());
    }

    @Test
    public void wrongKeySendsOnFailed() throws Exception {
        // The expiry differs from the passing test in its last digit, so the access key no longer
        // matches.
        host("300102");
        tap();

        assertEquals(1, messages.size());
        // The failure reaches Dart as the pigeon exception type, passed as onFailed's argument.
        assertTrue(messages.get(0) instanceof PigeonNfcTravelDocumentReaderException);
        // The telemetry event records the failed read.
        assertEquals("FAILURE", telemetry.get(0).getProperties().get("result_status"));
    }
}
