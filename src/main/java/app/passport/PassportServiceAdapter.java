package app.passport;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;

import net.sf.scuba.smartcards.CardServiceException;

/**
 * PassportReader drives this adapter in a fixed order: setCardAdapter, then connect, then the
 * reads. close is called on every path.
 */
public interface PassportServiceAdapter {
    void connect() throws CardServiceException;

    dj.g_2 selectFile(zi.h_2 accessKey) throws CardServiceException;

    void reset();

    void close();

    dj.c_2 performChipAuthentication(PublicKey publicKey, byte[] data) throws zi.j_2;

    net.sf.scuba.smartcards.d_2 readFileBySfi(short shortValue) throws CardServiceException;

    void setCommandChaining(boolean enable);

    void setCardAdapter(zi.o_2 service);

    dj.v_2 performPaceAuthentication(zi.h_2 paceKeySpec, String cardSecurityOID, AlgorithmParameterSpec agreementAlg, BigInteger mappingType) throws zi.j_2;

    dj.k_2 performTerminalAuthentication(BigInteger innerCAReferenceData, String outerCAReferenceData, String algorithm, PublicKey iccPublicKey) throws CardServiceException;
}
