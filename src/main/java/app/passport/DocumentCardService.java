/*
 * Puts the card operations behind one interface over JMRTD's PassportService: connecting, BAC and
 * PACE access, chip and active authentication, applet selection, reset, and reading files by short
 * file identifier. Every card operation declares CardServiceException, while close and
 * setCardAdapter declare no exception.
 */
package app.passport;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardServiceException;
import org.jmrtd.AccessKeySpec;
import org.jmrtd.PassportService;
import org.jmrtd.protocol.AAResult;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.EACCAResult;
import org.jmrtd.protocol.PACEResult;

/**
 * PassportReader drives this adapter in a fixed order: setCardAdapter, then connect, then the
 * reads. close is called on every path.
 */
public interface DocumentCardService {
    void connect() throws CardServiceException;

    BACResult performBacAuthentication(AccessKeySpec accessKey) throws CardServiceException;

    void reset() throws CardServiceException;

    /**
     * close declares no checked exception, so it can run in cleanup code without its own handler.
     */
    void close();

    AAResult performActiveAuthentication(PublicKey publicKey, byte[] data) throws CardServiceException;

    /**
     * Returns a stream over the card file chosen by its short file identifier.
     */
    CardFileInputStream readFileBySfi(short shortValue) throws CardServiceException;

    void selectApplet(boolean enable) throws CardServiceException;

    void setCardAdapter(PassportService service);

    PACEResult performPaceAuthentication(AccessKeySpec paceKeySpec, String cardSecurityOID, AlgorithmParameterSpec agreementAlg, BigInteger mappingType) throws CardServiceException;

    EACCAResult performChipAuthentication(BigInteger innerCAReferenceData, String outerCAReferenceData, String algorithm, PublicKey iccPublicKey) throws CardServiceException;
}
