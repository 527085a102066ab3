/*
 * A single call turns a PACE mapping type and bytes into a chip authentication status.
 */
package app.passport;

import org.jmrtd.lds.PACEInfo;

import authstatus.ChipAuthenticationStatus;

public interface ChipAuthentication {
    ChipAuthenticationStatus authenticate(PACEInfo.MappingType mappingType, byte[] data);
}
