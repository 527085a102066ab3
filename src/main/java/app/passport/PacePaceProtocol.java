/*
 * Runs PACE when the chip advertises it. It reads EF.CardAccess, takes the first PACEInfo among
 * its security infos, turns that entry's parameter ID into algorithm parameters, and performs PACE
 * through the card service with the caller's key. A missing file, missing security infos or no
 * PACEInfo yields NotSupported rather than an error; failures during the exchange itself propagate
 * as exceptions. On success the result records the mapping type the chip used.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;

import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.PACEInfo;

public final class PacePaceProtocol implements PaceAuthenticator {
    public final FileFactory ldsFileFactory;
    public final DocumentCardService serviceAdapter;

    /**
     * The fields are typed as interfaces, but only the concrete factory and tracing service are
     * accepted here, which keeps the casts in authenticate valid.
     */
    public PacePaceProtocol(ElementaryFileFactory ldsFileFactory, TracingPassportService passportServiceAdapter) {
        Intrinsics.checkNotNullParameter(ldsFileFactory, "ldsFileFactory");
        Intrinsics.checkNotNullParameter(passportServiceAdapter, "passportServiceAdapter");
        this.ldsFileFactory = ldsFileFactory;
        this.serviceAdapter = passportServiceAdapter;
    }

    @Override
    public final accessprotocol.PaceResult authenticate(org.jmrtd.AccessKeySpec accessKeySpec) throws net.sf.scuba.smartcards.CardServiceException {
        Intrinsics.checkNotNullParameter(accessKeySpec, "accessKeySpec");
        FileFactory factory = this.ldsFileFactory;
        DocumentCardService service = this.serviceAdapter;
        // 284 (0x011C) is the EF.CardAccess file identifier
        CardAccessFile file = (CardAccessFile) ((ElementaryFileFactory) factory).readElementaryFile((TracingPassportService) service, (short) 284, CardAccessFile.class);
        if (file != null) {
            Iterable securityInfos = file.getSecurityInfos();
            if (securityInfos != null) {
                // Keeps only PACEInfo entries; other security info types in the file are ignored.
                ArrayList list = new ArrayList();
                for (Object securityInfo : securityInfos) {
                    if (securityInfo instanceof PACEInfo) {
                        list.add(securityInfo);
                    }
                }
                // If several PACEInfo entries exist, the first in the file's order is used.
                PACEInfo info = (PACEInfo) kotlin.collections.CollectionsKt.firstOrNull(list);
                if (info != null) {
                    String objectIdentifier = info.getObjectIdentifier();
                    BigInteger parameterId = info.getParameterId();
                    AlgorithmParameterSpec spec = PACEInfo.toParameterSpec(parameterId);
                    DocumentCardService paceService = this.serviceAdapter;
                    // These checks throw if any of the three values came back null, rather than
                    // passing null on to the service.
                    Intrinsics.checkNotNullExpressionValue(objectIdentifier, "objectIdentifier");
                    Intrinsics.checkNotNullExpressionValue(spec, "algorithmParameterSpec");
                    Intrinsics.checkNotNullExpressionValue(parameterId, "parameterId");
                    org.jmrtd.protocol.PACEResult paceSession = paceService.performPaceAuthentication(accessKeySpec, objectIdentifier, spec, parameterId);
                    return new accessprotocol.PaceResult.Success(paceSession.getMappingType());
                }
            }
        }
        return accessprotocol.PaceResult.NotSupported.INSTANCE;
    }
}
