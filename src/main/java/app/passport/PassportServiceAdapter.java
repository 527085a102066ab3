/*
 * Maps the reader's card-service calls onto JMRTD's PassportService, one call per method with no
 * added logic, so results and CardServiceExceptions reach callers exactly as JMRTD produces them.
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
 * Forwards every DocumentCardService call to the wrapped PassportService. The delegate must be set through
 * setCardAdapter or the public field before any call, or each method throws NullPointerException.
 */
public final class PassportServiceAdapter implements DocumentCardService {
    /**
     * Public and mutable; replacing it between calls redirects all later calls to the new service.
     */
    public PassportService passportService;

    @Override
    public void connect() throws CardServiceException {
        passportService.open();
    }

    @Override
    public BACResult performBacAuthentication(AccessKeySpec bacKey) throws CardServiceException {
        return passportService.doBAC(bacKey);
    }

    @Override
    public void reset() throws CardServiceException {
        // Reset here means selecting the master file; this method clears nothing else.
        passportService.sendSelectMF();
    }

    @Override
    public void close() {
        passportService.close();
    }

    @Override
    public AAResult performActiveAuthentication(PublicKey publicKey, byte[] challenge) throws CardServiceException {
        // Passes null for doAA's second and third arguments, so only the key and the challenge
        // come from the caller.
        return passportService.doAA(publicKey, null, null, challenge);
    }

    @Override
    public CardFileInputStream readFileBySfi(short sfi) throws CardServiceException {
        // The short value is passed unchanged to getInputStream, and the file contents are read
        // through the stream it returns.
        return passportService.getInputStream(sfi);
    }

    @Override
    public void selectApplet(boolean enable) throws CardServiceException {
        passportService.sendSelectApplet(enable);
    }

    @Override
    public void setCardAdapter(PassportService passportService) {
        this.passportService = passportService;
    }

    @Override
    public PACEResult performPaceAuthentication(AccessKeySpec keySpec, String oid, AlgorithmParameterSpec params, BigInteger parameterId) throws CardServiceException {
        return passportService.doPACE(keySpec, oid, params, parameterId);
    }

    @Override
    public EACCAResult performChipAuthentication(BigInteger nonce, String oid, String publicKeyOID, PublicKey publicKey) throws CardServiceException {
        return passportService.doEACCA(nonce, oid, publicKeyOID, publicKey);
    }
}
