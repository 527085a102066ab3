/*
 * Simulates a passport chip reached through an Android Tag. tag() builds a mock IsoDep tag and
 * records it in a weak map that behind() reads, so a caller holding the tag can find the chip and
 * pass each APDU to transceive(). transceive() is synchronized. It handles plain SELECT, GET
 * CHALLENGE and EXTERNAL AUTHENTICATE itself, and sends commands whose CLA has bits 0x0C set to
 * secure(). secure() checks the MAC, decrypts, runs select() or readBinary() and wraps the answer.
 * The chip expects the BAC order: select the application, get a challenge, authenticate, then send
 * secured commands. A plain SELECT, a bad command MAC or a thrown error ends the session, and the
 * send sequence counter advances once for each secured command and once more for each successful
 * answer.
 */
package nfcchip;

import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.tlv.TLVInputStream;
import net.sf.scuba.tlv.TLVUtil;
import org.jmrtd.BACKey;
import org.jmrtd.PassportService;
import org.jmrtd.Util;
import org.jmrtd.lds.LDSFile;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;
import org.jmrtd.protocol.BACProtocol;

/**
 * Stand-in for the contactless chip of an ICAO 9303 travel document (a device). It answers the
 * APDUs that reach it through IsoDep: SELECT of the eMRTD application, the master file and the
 * elementary files, GET CHALLENGE and EXTERNAL AUTHENTICATE for Basic Access Control with the keys
 * of its MRZ, then READ BINARY under 3DES secure messaging. Its files EF.COM, EF.SOD, DG1 and DG2
 * are made with JMRTD's LDS classes from the caller's MRZ, face image and document signer. It has
 * no PACE, chip or active authentication, so EF.CardAccess, DG14 and DG15 are not found (6A82).
 */
public final class TravelDocumentChip {

    private static final Map<Tag, TravelDocumentChip> CHIPS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final byte[] APPLICATION_ID = {(byte) 0xA0, 0x00, 0x00, 0x02, 0x47, 0x10, 0x01};
    private static final IvParameterSpec ZERO_IV = new IvParameterSpec(new byte[8]);

    private final Map<Short, byte[]> files = new HashMap<>();
    private final byte[] keySeed;
    private final SecureRandom random = new SecureRandom();
    private boolean inApplication;
    private byte[] selectedFile;
    private byte[] challenge;
    private SecretKey sessionEncKey;
    private SecretKey sessionMacKey;
    private long sendSequenceCounter;

    /**
     * @param mrz the MRZ lines, joined
     * @param faceJpeg the face image (JPEG) of DG2
     * @param documentSignerKey signs EF.SOD
     * @param documentSigner the document signer's certificate, stored in EF.SOD
     */
    public TravelDocumentChip(String mrz, byte[] faceJpeg, int faceWidth, int faceHeight,
            PrivateKey documentSignerKey, X509Certificate documentSigner) throws IOException, GeneralSecurityException {
        MRZInfo mrzInfo = new MRZInfo(mrz);
        DG1File dg1 = new DG1File(mrzInfo);
        FaceImageInfo face = new FaceImageInfo(null, null, 0, FaceImageInfo.HAIR_COLOR_UNSPECIFIED,
                FaceImageInfo.EXPRESSION_UNSPECIFIED, new int[3], new int[3], FaceImageInfo.FACE_IMAGE_TYPE_FULL_FRONTAL,
                FaceImageInfo.IMAGE_COLOR_SPACE_RGB24, FaceImageInfo.SOURCE_TYPE_STATIC_PHOTO_DIGITAL_CAM, 0, 0, null,
                faceWidth, faceHeight, new ByteArrayInputStream(faceJpeg), faceJpeg.length, FaceImageInfo.IMAGE_DATA_TYPE_JPEG);
        DG2File dg2 = new DG2File(List.of(new FaceInfo(List.of(face))));
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        Map<Integer, byte[]> hashes = new TreeMap<>();
        hashes.put(1, sha256.digest(dg1.getEncoded()));
        hashes.put(2, sha256.digest(dg2.getEncoded()));
        files.put(PassportService.EF_COM, new COMFile("1.7", "4.0.0", new int[] {LDSFile.EF_DG1_TAG, LDSFile.EF_DG2_TAG}).getEncoded());
        files.put(PassportService.EF_SOD, new SODFile("SHA-256", "SHA256withRSA", hashes, documentSignerKey, documentSigner).getEncoded());
        files.put(PassportService.EF_DG1, dg1.getEncoded());
        files.put(PassportService.EF_DG2, dg2.getEncoded());
        keySeed = BACProtocol.computeKeySeedForBAC(new BACKey(mrzInfo.getDocumentNumber(), mrzInfo.getDateOfBirth(), mrzInfo.getDateOfExpiry()));
    }

    /** A tag with IsoDep that leads to this chip. */
    public Tag tag() {
        Tag tag = Tag.createMockTag(new byte[] {4, 1, 2, 3}, new int[] {TagTechnology.ISO_DEP}, new Bundle[] {new Bundle()}, 0);
        CHIPS.put(tag, this);
        return tag;
    }

    /** The chip behind a tag made by {@link #tag()}, or null. */
    public static TravelDocumentChip behind(Tag tag) {
        return CHIPS.get(tag);
    }

    /** Answers one command APDU with its response APDU (data and status word). */
    public synchronized byte[] transceive(byte[] command) {
        CommandAPDU apdu = new CommandAPDU(command);
        try {
            if ((apdu.getCLA() & 0x0C) == 0x0C) {
                return secure(apdu);
            }
            switch (apdu.getINS()) {
                case 0xA4:
                    endSession();
                    return select(apdu.getP1(), apdu.getData(), false);
                case 0x84:
                    challenge = new byte[8];
                    random.nextBytes(challenge);
                    return response(challenge, 0x9000);
                case 0x82:
                    return externalAuthenticate(apdu.getData());
                default:
                    return inApplication ? status(0x6982) : status(0x6D00);
            }
        } catch (GeneralSecurityException | IOException e) {
            endSession();
            return status(0x6988);
        }
    }

    /** SELECT: the eMRTD application by AID, the master file, or an EF by identifier. */
    private byte[] select(int p1, byte[] id, boolean secured) {
        if (p1 == 0x04) {
            inApplication = Arrays.equals(id, APPLICATION_ID);
            return status(inApplication ? 0x9000 : 0x6A82);
        }
        if (p1 == 0x00 && Arrays.equals(id, new byte[] {0x3F, 0x00})) {
            inApplication = false;
            return status(0x9000);
        }
        if (inApplication && !secured) {
            return status(0x6982);
        }
        selectedFile = inApplication && id.length == 2 ? files.get((short) (((id[0] & 0xFF) << 8) | (id[1] & 0xFF))) : null;
        return status(selectedFile == null ? 0x6A82 : 0x9000);
    }

    /** EXTERNAL AUTHENTICATE of BAC: checks the terminal's cryptogram and opens secure messaging. */
    private byte[] externalAuthenticate(byte[] data) throws GeneralSecurityException {
        SecretKey encKey = Util.deriveKey(keySeed, Util.ENC_MODE);
        SecretKey macKey = Util.deriveKey(keySeed, Util.MAC_MODE);
        byte[] cryptogram = Arrays.copyOf(data, 32);
        if (data.length != 40 || challenge == null || !Arrays.equals(mac(macKey, Util.pad(cryptogram, 8)), Arrays.copyOfRange(data, 32, 40))) {
            return status(0x6300);
        }
        byte[] terminal = cipher(Cipher.DECRYPT_MODE, encKey, cryptogram);
        if (!Arrays.equals(Arrays.copyOfRange(terminal, 8, 16), challenge)) {
            return status(0x6300);
        }
        byte[] chipKey = new byte[16];
        random.nextBytes(chipKey);
        byte[] plain = concat(challenge, Arrays.copyOfRange(terminal, 0, 8), chipKey);
        byte[] answer = cipher(Cipher.ENCRYPT_MODE, encKey, plain);
        byte[] seed = new byte[16];
        for (int i = 0; i < 16; i++) {
            seed[i] = (byte) (terminal[16 + i] ^ chipKey[i]);
        }
        sessionEncKey = Util.deriveKey(seed, Util.ENC_MODE);
        sessionMacKey = Util.deriveKey(seed, Util.MAC_MODE);
        sendSequenceCounter = BACProtocol.computeSendSequenceCounter(challenge, Arrays.copyOfRange(terminal, 0, 8));
        challenge = null;
        return response(concat(answer, mac(macKey, Util.pad(answer, 8))), 0x9000);
    }

    /** A command under secure messaging: DO'87' data, DO'97' Le and DO'8E' MAC. */
    private byte[] secure(CommandAPDU apdu) throws GeneralSecurityException, IOException {
        if (sessionEncKey == null) {
            return status(0x6988);
        }
        sendSequenceCounter++;
        byte[] encrypted = new byte[0];
        byte[] do87 = new byte[0];
        byte[] do97 = new byte[0];
        byte[] commandMac = null;
        TLVInputStream in = new TLVInputStream(new ByteArrayInputStream(apdu.getData()));
        while (in.available() > 0) {
            int tag = in.readTag();
            in.readLength();
            byte[] value = in.readValue();
            if (tag == 0x87) {
                do87 = TLVUtil.wrapDO(0x87, value);
                encrypted = Arrays.copyOfRange(value, 1, value.length);
            } else if (tag == 0x97) {
                do97 = TLVUtil.wrapDO(0x97, value);
            } else if (tag == 0x8E) {
                commandMac = value;
            }
        }
        byte[] header = Util.pad(new byte[] {(byte) apdu.getCLA(), (byte) apdu.getINS(), (byte) apdu.getP1(), (byte) apdu.getP2()}, 8);
        if (!Arrays.equals(commandMac, mac(sessionMacKey, Util.pad(concat(counter(), header, do87, do97), 8)))) {
            endSession();
            return status(0x6988);
        }
        byte[] data = encrypted.length == 0 ? new byte[0] : Util.unpad(cipher(Cipher.DECRYPT_MODE, sessionEncKey, encrypted));
        byte[] plain;
        if (apdu.getINS() == 0xA4) {
            plain = select(apdu.getP1(), data, true);
        } else if (apdu.getINS() == 0xB0) {
            // ISO 7816-4 reads by short EF identifier when P1's top bit is set; this chip drops
            // that bit and takes P1 as the offset's high byte, so only the file chosen by SELECT
            // is read. Only the first value byte of DO'97' counts, with 0 meaning 256, so a
            // two-byte extended Le is not honoured as a real chip would.
            plain = readBinary(((apdu.getP1() & 0x7F) << 8) | apdu.getP2(), do97.length == 0 ? 0 : (do97[2] & 0xFF) == 0 ? 256 : do97[2] & 0xFF);
        } else {
            plain = status(0x6D00);
        }
        int sw = ((plain[plain.length - 2] & 0xFF) << 8) | (plain[plain.length - 1] & 0xFF);
        if (sw != 0x9000) {
            return plain;
        }
        sendSequenceCounter++;
        byte[] payload = Arrays.copyOf(plain, plain.length - 2);
        byte[] body = concat(payload.length == 0 ? new byte[0]
                : TLVUtil.wrapDO(0x87, concat(new byte[] {1}, cipher(Cipher.ENCRYPT_MODE, sessionEncKey, Util.pad(payload, 8)))),
                TLVUtil.wrapDO(0x99, new byte[] {(byte) 0x90, 0}));
        return response(concat(body, TLVUtil.wrapDO(0x8E, mac(sessionMacKey, Util.pad(concat(counter(), body), 8)))), 0x9000);
    }

    /** READ BINARY of the selected EF: up to length bytes from offset. */
    private byte[] readBinary(int offset, int length) {
        if (selectedFile == null) {
            return status(0x6986);
        }
        if (offset > selectedFile.length) {
            return status(0x6B00);
        }
        return response(Arrays.copyOfRange(selectedFile, offset, Math.min(selectedFile.length, offset + length)), 0x9000);
    }

    private void endSession() {
        sessionEncKey = null;
        sessionMacKey = null;
    }

    private byte[] counter() {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (sendSequenceCounter >>> (56 - 8 * i));
        }
        return bytes;
    }

    private static byte[] cipher(int mode, SecretKey key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Util.getCipher("DESede/CBC/NoPadding");
        cipher.init(mode, key, ZERO_IV);
        return cipher.doFinal(data);
    }

    private static byte[] mac(SecretKey key, byte[] paddedData) throws GeneralSecurityException {
        Mac mac = Util.getMac("ISO9797Alg3Mac");
        mac.init(key);
        return mac.doFinal(paddedData);
    }

    private static byte[] response(byte[] data, int sw) {
        return concat(data, status(sw));
    }

    private static byte[] status(int sw) {
        return new byte[] {(byte) (sw >> 8), (byte) sw};
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
