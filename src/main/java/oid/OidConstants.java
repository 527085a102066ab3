/*
 * Six ASN.1 object identifiers with a common prefix, in two groups of three. The groups differ
 * only in the second-to-last arc, 1 for the base group and 3 for the sub group, and each
 * identifier ends in 2, 3 or 4.
 */
package oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {
    public static final ASN1ObjectIdentifier oidBaseTwo = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    public static final ASN1ObjectIdentifier oidBaseThree = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    public static final ASN1ObjectIdentifier oidBaseFour = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    public static final ASN1ObjectIdentifier oidSubTwo = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    public static final ASN1ObjectIdentifier oidSubThree = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    public static final ASN1ObjectIdentifier oidSubFour = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
