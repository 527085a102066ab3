/*
 * Immutable carrier of crypto-service properties: a name, a security level in bits, optional
 * parameters and a purpose. The CryptoServiceProperties getters return these values unchanged.
 */
package app.crypto;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServiceProperties;

public class NamedService implements CryptoServiceProperties {

    private final String serviceName;
    private final int level;
    private final Object parameters;
    private final CryptoServicePurpose purpose;

    /**
     * Short form: no parameters, and purpose ANY.
     */
    public NamedService(String serviceName, int level) {
        this(serviceName, level, null, CryptoServicePurpose.ANY);
    }

    public NamedService(String serviceName, int level, Object parameters, CryptoServicePurpose purpose) {
        this.serviceName = serviceName;
        this.level = level;
        // Because parameters are typed as Object, a CryptoServicePurpose would be accepted here,
        // so it is rejected. The purpose then only travels through its own field. Null passes this
        // check.
        if (parameters instanceof CryptoServicePurpose) {
            throw new IllegalArgumentException("params should not be CryptoServicePurpose");
        }
        this.parameters = parameters;
        this.purpose = purpose;
    }

    @Override
    public int bitsOfSecurity() {
        return level;
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

    @Override
    public CryptoServicePurpose getPurpose() {
        return purpose;
    }

    @Override
    public Object getParams() {
        return parameters;
    }
}
