package app.passport;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

import mrtd.AccessKeySpec;
import mrtd.PassportException;
import mrtd.PassportService;
import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardServiceException;
import protocol.AAResult;
import protocol.BACResult;
import protocol.EACCAResult;
import protocol.PACEResult;

/**
 * Forwards every CardService call to the wrapped PassportService. The delegate must be set through
 * setCardAdapter or the public field before any call, or each method throws NullPointerException.
 */
public final class PassportServiceAdapter implements CardService {
    public PassportService passportService;

    @Override
    public void connect() throws CardServiceException {
        passportService.open();
    }

    @Override
    public BACResult performBasicAccessControl(AccessKeySpec bacKey) throws CardServiceException {
        return passportService.doBAC(bacKey);
    }

    @Override
    public void reset() {
        passportService.reset();
    }

    @Override
    public void close() {
        passportService.close();
    }

    @Override
    public AAResult performChipAuthentication(PublicKey publicKey, byte[] challenge) throws PassportException {
        // Only the public key and challenge are passed on; the two middle arguments of doAA are
        // always null from this adapter.
        return passportService.doAA(publicKey, null, null, challenge);
    }

    @Override
    public CardFileInputStream readFileBySfi(short sfi) throws CardServiceException {
        return passportService.getInputStream(sfi);
    }

    @Override
    public void setCommandChaining(boolean enable) {
        passportService.setCommandChaining(enable);
    }

    @Override
    public void setCardAdapter(PassportService passportService) {
        // Replaces the delegate with no null check, so a later call can fail on a null delegate.
        this.passportService = passportService;
    }

    @Override
    public PACEResult performPaceAuthentication(AccessKeySpec keySpec, String oid, AlgorithmParameterSpec params, BigInteger parameterId) throws PassportException {
        return passportService.doPACE(keySpec, oid, params, parameterId);
    }

    @Override
    public EACCAResult performTerminalAuthentication(BigInteger nonce, String oid, String publicKeyOID, PublicKey publicKey) throws CardServiceException {
        return passportService.doEACCA(nonce, oid, publicKeyOID, publicKey);
    }
}
