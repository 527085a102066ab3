package app.passport;

import org.jmrtd.lds.PACEInfo;

import authstatus.ChipAuthenticationStatus;

public interface ChipAuthenticator2 {
    ChipAuthenticationStatus authenticate(PACEInfo.MappingType mappingType, byte[] data);
}
