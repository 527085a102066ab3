package app.passport;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;

import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.PACEInfo;

/**
 * Runs PACE with a PACEInfo taken from EF.CardAccess.
 */
public final class PacePaceProtocol implements PaceAuthenticator {
    public final FileFactory ldsFileFactory;
    public final CardService serviceAdapter;

    public PacePaceProtocol(ElementaryFileFactory ldsFileFactory, TracingPassportService passportServiceAdapter) {
        wc.m_2.e(ldsFileFactory, "ldsFileFactory");
        wc.m_2.e(passportServiceAdapter, "passportServiceAdapter");
        this.ldsFileFactory = ldsFileFactory;
        this.serviceAdapter = passportServiceAdapter;
    }

    @Override
    public final accessprotocol.PaceResult authenticate(zi.h_2 accessKeySpec) throws zi.j_2 {
        wc.m_2.e(accessKeySpec, "accessKeySpec");
        FileFactory factory = this.ldsFileFactory;
        CardService service = this.serviceAdapter;
        // 284 (0x011C) is the EF.CardAccess file identifier
        CardAccessFile file = (CardAccessFile) ((ElementaryFileFactory) factory).readElementaryFile((TracingPassportService) service, (short) 284, CardAccessFile.class);
        // A missing file, missing security infos or no PACEInfo all return NotSupported rather
        // than throwing.
        if (file != null) {
            Iterable securityInfos = file.getSecurityInfos();
            if (securityInfos != null) {
                ArrayList list = new ArrayList();
                for (Object securityInfo : securityInfos) {
                    if (securityInfo instanceof PACEInfo) {
                        list.add(securityInfo);
                    }
                }
                // A null pick means no usable PACEInfo, which ends in NotSupported.
                PACEInfo info = (PACEInfo) lc.l_2.y(list);
                if (info != null) {
                    String objectIdentifier = info.getObjectIdentifier();
                    BigInteger parameterId = info.getParameterId();
                    // The parameter ID selects the domain parameters, and the same ID is passed on
                    // to the PACE call with them.
                    AlgorithmParameterSpec spec = PACEInfo.toParameterSpec(parameterId);
                    CardService paceService = this.serviceAdapter;
                    wc.m_2.d(objectIdentifier, "objectIdentifier");
                    wc.m_2.d(spec, "algorithmParameterSpec");
                    wc.m_2.d(parameterId, "parameterId");
                    dj.v_2 paceSession = paceService.performPaceAuthentication(accessKeySpec, objectIdentifier, spec, parameterId);
                    return new accessprotocol.PaceResult.Success(paceSession.f());
                }
            }
        }
        return accessprotocol.PaceResult.NotSupported.INSTANCE;
    }
}
