package app.passport;

/**
 * One access-control step run with the document key; card errors go to the caller.
 */
public interface AccessControlProtocol {
    accessprotocol.AccessResult performAccessControl(zi.h_2 accessKeySpec) throws net.sf.scuba.smartcards.CardServiceException;
}
