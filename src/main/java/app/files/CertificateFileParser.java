/*
 * Reads every certificate in a stream with the platform's X.509 factory and returns them as a set.
 */
package app.files;

import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads a file of authority (CSCA) certificates: X.509 certificates, DER or PEM, one after another.
 */
public final class CertificateFileParser {
    private CertificateFileParser() {
    }

    public static Set<X509Certificate> parse(InputStream stream) throws CertificateException {
        // LinkedHashSet keeps the order in which certificates were read and drops any certificate
        // equal to one read earlier.
        Set<X509Certificate> certificates = new LinkedHashSet<>();
        // generateCertificates reads to the end of the stream and throws CertificateException on
        // malformed data; an X.509 factory yields X509Certificate instances, so the cast holds.
        for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(stream)) {
            certificates.add((X509Certificate) certificate);
        }
        return certificates;
    }
}
