/*
 * Runs PACE with an access key and reports card failures as CardServiceException.
 */
package app.passport;

import accessprotocol.PaceResult;

public interface PaceAuthenticator {
    PaceResult authenticate(org.jmrtd.AccessKeySpec paceKey) throws net.sf.scuba.smartcards.CardServiceException;
}
