/*
 * Contract for one access-control run with a key spec; card failures throw CardServiceException.
 */
package app.passport;

public interface AccessControlProtocol {
    accessprotocol.AccessResult performAccessControl(org.jmrtd.AccessKeySpec accessKeySpec) throws net.sf.scuba.smartcards.CardServiceException;
}
