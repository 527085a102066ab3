/*
 * Reads a synthetic passport chip end to end through the reader factory under Robolectric, where
 * ChipIsoDep sends IsoDep APDUs to a TravelDocumentChip built from a TD3 MRZ, a small JPEG face
 * and a document signer certificate issued by a generated CSCA. Each test calls read, which
 * records every listener callback in events in arrival order, so the last entry is either the
 * TravelDocument or an exception. The tests vary the access key, the trusted authority and a
 * progress point at which the tag goes out of reach.
 */
package nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.nfc.Tag;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import accesscontrol.AccessControlException;
import accesscontrol.AccessControlProtocol;
import app.travel.mrz.Date;
import app.travel.mrz.Td3MachineReadableZone;
import authstatus.ChipAuthenticationStatus;
import authstatus.DataAuthenticationStatus;
import image.CompressionFormat;
import image.ImageSize;
import nfcchip.ChipIsoDep;
import nfcchip.TravelDocumentChip;

/** readPassport, called as TagScanCollector calls it, on the chip stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChipIsoDep.class)
public class PassportReadingTest {

    /**
     * The NfcKey values used below come from the second line: document number AB1234567 (check 1),
     * birth 850315 (check 0) and expiry 300101 (check 9).
     */
    private static final String MRZ = "P<UTOSMITH<<JOHN<PAUL<GEORGE<<<<<<<<<<<<<<<<"
            + "AB12345671UTO8503150M3001019ZE184226B<<<<<10";
    /**
     * The key pairs, certificates and face bytes are set once for the class in makeDocument and
     * are shared by every test.
     */
    private static KeyPair csca;
    private static KeyPair documentSigner;
    private static X509Certificate cscaCertificate;
    private static X509Certificate documentSignerCertificate;
    private static byte[] face;

    /**
     * Holds, in order, "started", each progress entry as "file percent", "authenticating", and
     * whatever the first two listeners receive, which the tests expect to be the document or an
     * exception.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Progress entry after which the tag is lost; while it is null the equals check below never
     * matches, so the tag stays reachable.
     */
    private String tagLostAfter;

    @BeforeClass
    public static void makeDocument() throws Exception {
        // The provider must be registered before certificate runs, because that method signs with
        // the "BC" provider.
        Security.addProvider(new BouncyCastleProvider());
        csca = keyPair();
        documentSigner = keyPair();
        // The CSCA certificate is self-signed, and the document signer certificate is issued and
        // signed by the CSCA key, which is the chain that data authentication checks against the
        // authority passed to read.
        cscaCertificate = certificate("CN=CSCA UTO", csca.getPublic(), "CN=CSCA UTO", csca.getPrivate());
        documentSignerCertificate = certificate("CN=DS UTO", documentSigner.getPublic(), "CN=CSCA UTO", csca.getPrivate());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A black 48 x 64 image encoded as JPEG; these exact bytes are compared later with the
        // face read back from DG2.
        ImageIO.write(new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        face = jpeg.toByteArray();
    }

    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    @SuppressWarnings("deprecation")
    private static X509Certificate certificate(String subject, PublicKey key, String issuer, PrivateKey issuerKey) throws Exception {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        // The serial is taken from nanoTime so that certificates made one after another get
        // differing serials in practice.
        generator.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        generator.setSubjectDN(new X500Principal(subject));
        generator.setIssuerDN(new X500Principal(issuer));
        // Valid from one day ago (86,400,000 ms) to 365 days ahead, so the current time lies
        // inside the validity period during the test run.
        generator.setNotBefore(new java.util.Date(System.currentTimeMillis() - 86_400_000L));
        generator.setNotAfter(new java.util.Date(System.currentTimeMillis() + 86_400_000L * 365));
        generator.setPublicKey(key);
        generator.setSignatureAlgorithm("SHA256withRSA");
        return generator.generate(issuerKey, "BC");
    }

    private void read(NfcKey key, X509Certificate authority) throws Exception {
        // Each read builds a new chip and tag, signed by the document signer key and carrying its
        // certificate.
        Tag tag = new TravelDocumentChip(MRZ, face, 48, 64, documentSigner.getPrivate(), documentSignerCertificate).tag();
        // lost is a static flag on the shadow, so it is reset here; otherwise a loss set by one
        // test would carry over into the next.
        ChipIsoDep.lost = false;
        PassportReader.Listeners listeners = new PassportReader.Listeners(events::add, events::add,
                () -> events.add("started"), (file, percent) -> {
                    events.add(file + " " + percent);
                    // The OR-assignment keeps lost set once the matching entry has been seen, so
                    // the next transceive throws TagLostException.
                    ChipIsoDep.lost |= (file + " " + percent).equals(tagLostAfter);
                },
                () -> events.add("authenticating"));
        // The reader is configured to trust only the given authority, and readPassport is called
        // with the tag, the key and the listeners.
        PassportReaderFactory.INSTANCE.createReader(new PassportReader.Configuration(Set.of(authority), 5000, false))
                .readPassport(tag, key, new byte[8], listeners);
    }

    private TravelDocument document() {
        // The document is expected to be the last event, delivered after "authenticating".
        Object last = events.get(events.size() - 1);
        assertTrue(String.valueOf(last), last instanceof TravelDocument);
        return (TravelDocument) last;
    }

    @Test
    public void readsTheDocumentWithTheRightKey() throws Exception {
        read(new NfcKey("AB1234567", "300101", "850315"), cscaCertificate);

        TravelDocument document = document();
        assertEquals("started", events.get(0));
        assertTrue(events.contains("DG2 100"));
        // "authenticating" comes right before the document, and so after all of the file progress
        // entries.
        assertEquals("authenticating", events.get(events.size() - 2));
        assertEquals(AccessControlProtocol.BAC, document.getAccessControlProtocolUsed());
        Td3MachineReadableZone mrz = document.getMachineReadableZoneInformation().getMachineReadableZone().getTd3();
        assertEquals("AB1234567", mrz.getPassportNumber().getValue());
        assertEquals("JOHN PAUL GEORGE", mrz.getName().getSecondaryIdentifier().getValue());
        // The date keeps the two-digit year from the MRZ, so 850315 gives Date(85, 3, 15).
        assertEquals(new Date(85, 3, 15), mrz.getDateOfBirth().getDate());
        assertTrue(mrz.getCompositeCheckDigit().isValid());
        image.Image image = document.getEncodedIdentificationFeaturesFace().getFaceImage();
        assertEquals(CompressionFormat.JPEG, image.getFormat());
        assertEquals(new ImageSize(48, 64), image.getSize());
        assertArrayEquals(face, image.getBytes());
        assertEquals(DataAuthenticationStatus.Status.AUTHENTICATED, document.getAuthenticationStatus().getData().getStatus());
        assertEquals(ChipAuthenticationStatus.AuthenticationOutcome.NOT_SUPPORTED, document.getAuthenticationStatus().getChip().getStatus());
        // A data group that the chip does not hold is absent, not an empty file.
        assertNull(document.getLdsMasterFile().getLds1eMrtdApplication().getDataGroup3());
    }

    @Test
    public void tagLostWhileReadingTheOptionalGroupsFailsTheReading() throws Exception {
        // The loss is triggered once DG2 reports 100 percent, so every later transceive throws,
        // the reading ends with an exception, and "authenticating" is never reached.
        tagLostAfter = "DG2 100";
        read(new NfcKey("AB1234567", "300101", "850315"), cscaCertificate);

        Object last = events.get(events.size() - 1);
        assertTrue(last.getClass().getName(), last instanceof Exception);
        assertFalse(events.contains("authenticating"));
    }

    @Test
    public void documentSignedUnderAnotherAuthorityIsNotVerified() throws Exception {
        // A separate self-signed authority that did not issue the document signer certificate, so
        // the document is still delivered but its data status is DENIED.
        KeyPair other = keyPair();
        read(new NfcKey("AB1234567", "300101", "850315"),
                certificate("CN=CSCA XXX", other.getPublic(), "CN=CSCA XXX", other.getPrivate()));

        assertEquals(DataAuthenticationStatus.Status.DENIED, document().getAuthenticationStatus().getData().getStatus());
    }

    @Test
    public void wrongKeyFailsWithAccessControlError() throws Exception {
        // The expiry 300102 differs from the MRZ's 300101, so the derived access key does not
        // match; the events are then only "started" followed by the AccessControlException.
        read(new NfcKey("AB1234567", "300102", "850315"), cscaCertificate);

        assertEquals(List.of("started"), events.subList(0, 1));
        assertEquals(2, events.size());
        assertTrue(String.valueOf(events.get(1)), events.get(1) instanceof AccessControlException);
    }
}
