/*
 * Holds constant ASN.1 object identifiers: a root arc plus four interned child arcs branching from
 * it, all shared as interface constants.
 */
package app.asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers {

    ASN1ObjectIdentifier ROOT = new ASN1ObjectIdentifier("1.3.101");
    ASN1ObjectIdentifier ARC_110 = ROOT.branch("110").intern();
    ASN1ObjectIdentifier ARC_111 = ROOT.branch("111").intern();
    ASN1ObjectIdentifier ARC_112 = ROOT.branch("112").intern();
    ASN1ObjectIdentifier ARC_113 = ROOT.branch("113").intern();
}
