package app.asn1;

import app.oid.ObjectIdentifier;

public interface ObjectIdentifiers {

    ObjectIdentifier ROOT = new ObjectIdentifier("1.3.101");
    /**
     * Each arc is built from ROOT once, when the interface is initialized.
     */
    ObjectIdentifier ARC_110 = ROOT.child("110").canonical();
    ObjectIdentifier ARC_111 = ROOT.child("111").canonical();
    ObjectIdentifier ARC_112 = ROOT.child("112").canonical();
    ObjectIdentifier ARC_113 = ROOT.child("113").canonical();
}
