/*
 * Runs chip authentication against a travel document. DG14 is read through the file factory and
 * its security infos are logged. The code then collects the chip-authentication public keys and
 * protocol infos and tries each key with the card service until one attempt succeeds. A successful
 * attempt is confirmed by reading and parsing the COM file. The outcome is NOT_SUPPORTED,
 * AUTHENTICATED, or an AuthenticationException carrying the debug info gathered so far.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthState;

import authstatus.AuthenticationException;

import debuginfo.DebugInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG14File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import net.sf.scuba.smartcards.CardFileInputStream;

public final class ChipAuthenticator implements ChipAuthenticationProtocol {
    public final FileFactory fileFactory;
    public final DocumentCardService passportService;
    /**
     * Receives every log line from this class and supplies the DebugInfo attached to a thrown
     * AuthenticationException.
     */
    public final DebugInfoBuilder debugInfo;

    public ChipAuthenticator(ElementaryFileFactory ldsFileFactory,
            TracingPassportService passportServiceAdapter,
            DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(ldsFileFactory, "ldsFileFactory");
        Intrinsics.checkNotNullParameter(passportServiceAdapter, "passportServiceAdapter");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.fileFactory = ldsFileFactory;
        this.passportService = passportServiceAdapter;
        this.debugInfo = debugInfoBuilder;
    }

    /**
     * The result depends only on the public keys found. No keys gives NOT_SUPPORTED. One key gets
     * a single attempt. Several keys are tried in list order. Any attempt that doesn't fail gives
     * AUTHENTICATED, and otherwise the method throws.
     */
    @Override
    public final AuthState performChipAuthentication() {
        // read dg14
        DG14File dg14 = (DG14File) ((ElementaryFileFactory) fileFactory).readElementaryFile(
                (TracingPassportService) passportService, (short) 270, DG14File.class);

        // log securityInfos
        logSecurityInfos(dg14);

        // find chip authentication public key infos
        Iterable securityInfos = dg14 != null ? dg14.getSecurityInfos() : null;
        // When DG14 or its security infos are null, filtering is skipped and both lists come from
        // CollectionsKt.emptyList().
        List publicKeyInfos;
        // Only ChipAuthenticationPublicKeyInfo entries are kept, in DG14 order; that order decides
        // which key is tried first.
        if (securityInfos != null) {
            ArrayList publicKeyInfoList = new ArrayList();
            for (Object info : securityInfos) {
                if (info instanceof ChipAuthenticationPublicKeyInfo) {
                    publicKeyInfoList.add(info);
                }
            }
            publicKeyInfos = publicKeyInfoList;
        } else {
            publicKeyInfos = CollectionsKt.emptyList();
        }

        // find chip authentication infos
        Iterable secInfos = dg14 != null ? dg14.getSecurityInfos() : null;
        List infos;
        // Same filtering pass over the security infos, this time keeping the
        // ChipAuthenticationInfo entries that carry protocol identifiers.
        if (secInfos != null) {
            ArrayList infoList = new ArrayList();
            for (Object info : secInfos) {
                if (info instanceof ChipAuthenticationInfo) {
                    infoList.add(info);
                }
            }
            infos = infoList;
        } else {
            infos = CollectionsKt.emptyList();
        }

        AuthState authState;
        // The protocol infos alone never make the chip count as supported; a public key is
        // required.
        if (publicKeyInfos.isEmpty()) {
            // chip not supported
            authState = AuthState.NOT_SUPPORTED;
        } else {
            if (publicKeyInfos.size() != 1) {
                // supports multiple options
                int mapCap = RangesKt.coerceAtLeast(
                        MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(infos, 10)), 16);

                // Capacity comes from the number of protocol infos and is never below 16, so three
                // infos still get a 16-slot map.
                LinkedHashMap infoMap = new LinkedHashMap(mapCap);
                for (Object info : infos) {
                    // Infos are keyed by key id; if two infos share an id, the later one replaces
                    // the earlier.
                    infoMap.put(((ChipAuthenticationInfo) info).getKeyId(), info);
                }

                // The seeded failure makes the loop condition true at the start. This branch has
                // at least two keys, so the seed is always replaced before it is checked.
                Object result = ResultKt.createFailure(new IllegalStateException());

                // try the options one by one until one of them succeeds
                for (int i = 0; i < publicKeyInfos.size() && result instanceof Result.Failure; i++) {
                    // The loop stops at the first result that is not a Result.Failure. Later keys
                    // are not tried once one succeeds.
                    ChipAuthenticationPublicKeyInfo publicKeyInfo = (ChipAuthenticationPublicKeyInfo) publicKeyInfos.get(i);
                    // A public key whose id has no matching ChipAuthenticationInfo yields null
                    // here, and the protocol is then inferred from the key.
                    ChipAuthenticationInfo info = (ChipAuthenticationInfo) infoMap.get(publicKeyInfo.getKeyId());

                    result = tryChipAuthentication(info, publicKeyInfo);
                }

                // If every key failed, the exception thrown carries only the last attempt's error.
                if (result instanceof Result.Failure) {
                    Throwable cause = ((Result.Failure) result).exception;
                    Intrinsics.checkNotNull(cause);

                    DebugInfo debugInfo = this.debugInfo.getDebugInfo();
                    throw new AuthenticationException("Unable to establish secure connection.", cause, debugInfo);
                }
            } else {
                // supports only one option, try it and throw error if it fails
                Object result = tryChipAuthentication(infos.isEmpty() ? null : (ChipAuthenticationInfo) infos.get(0), (ChipAuthenticationPublicKeyInfo) publicKeyInfos.get(0));

                // The lone key was paired with the first protocol info, if there is one, without
                // comparing key ids.
                if (result instanceof Result.Failure) {
                    Throwable cause = ((Result.Failure) result).exception;
                    Intrinsics.checkNotNull(cause);

                    DebugInfo debugInfo = this.debugInfo.getDebugInfo();
                    throw new AuthenticationException("Unable to establish secure connection.", cause, debugInfo);
                }
            }

            // chip authentication succeeded
            authState = AuthState.AUTHENTICATED;
        }

        // NOT_SUPPORTED is returned only when DG14 yields no public key; the other outcomes are
        // AUTHENTICATED or an exception.
        return authState;
    }

    /**
     * Returns either a Result.Failure wrapping the error or kotlin.Unit on success. Errors are
     * returned rather than thrown, so performChipAuthentication can move on to the next key.
     */
    public final Object tryChipAuthentication(ChipAuthenticationInfo chipAuthenticationInfo,
            ChipAuthenticationPublicKeyInfo chipAuthenticationPublicKeyInfo) {
        Object result;
        try {
            result = passportService.performChipAuthentication(
                    chipAuthenticationPublicKeyInfo.getKeyId(),
                    chipAuthenticationInfo == null ? null : chipAuthenticationInfo.getObjectIdentifier(),
                    chipAuthenticationPublicKeyInfo.getObjectIdentifier(),
                    chipAuthenticationPublicKeyInfo.getSubjectPublicKey());

        } catch (Throwable error) {
            // Any throwable from the card call, including runtime errors, is turned into a failure
            // value.
            result = ResultKt.createFailure(error);
        }

        // The COM file is read only when the result is not a failure. A failure while reading or parsing
        // replaces the result.
        if (!(result instanceof Result.Failure)) {
            // After a successful chip authentication, the COM file is read over the card
            // connection. The attempt only counts as successful if this read and parse also
            // succeed.
            try {
                // read and parse the COM file
                CardFileInputStream file = passportService.readFileBySfi((short) 286);
                try {
                    // The parsed COM file is discarded; only whether parsing completes matters.
                    new COMFile(file);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } catch (Throwable resourceThrowable1) {
                        // The original throwable is passed to closeFinally before it is rethrown. The
                        // normal path passes null instead.
                        CloseableKt.closeFinally(file, throwable);
                        throw resourceThrowable1;
                    }
                }
                // On the normal path the stream is closed here, and a close error is caught below
                // as a failure.
                CloseableKt.closeFinally(file, null);

                // Unit marks success; callers only test whether the result is a Result.Failure.
                result = kotlin.Unit.INSTANCE;
            } catch (Throwable error2) {
                result = ResultKt.createFailure(error2);
            }
        }

        return result;
    }

    /**
     * Writes one log line per security info: class, OID and protocol, plus the key id and version
     * for protocol infos or the key id for public-key infos.
     */
    public final void logSecurityInfos(DG14File dg14) {
        if (dg14 == null) {
            debugInfo.logMessage("dg14 file is null");
        } else {
            Iterable securityInfos = dg14.getSecurityInfos();
            // Unlike performChipAuthentication, this method requires a non-null security info list
            // once DG14 is present.
            Intrinsics.checkNotNullExpressionValue(securityInfos, "securityInfos");

            for (Object securityInfo : securityInfos) {
                SecurityInfo info = (SecurityInfo) securityInfo;

                StringBuilder builder = new StringBuilder();

                builder.append("securityInfo:");
                builder.append(" class=" + info.getClass().getName());
                builder.append(", oid=" + info.getObjectIdentifier());
                builder.append(", protocol=" + info.getProtocolOIDString());

                if (info instanceof ChipAuthenticationInfo) {
                    ChipAuthenticationInfo chipInfo = (ChipAuthenticationInfo) info;
                    BigInteger keyId = chipInfo.getKeyId();
                    int version = chipInfo.getVersion();

                    builder.append(", keyId=" + keyId);
                    builder.append(", version=" + version);
                }

                // Both type checks run independently, so an entry matching neither type still gets
                // the basic three fields.
                if (info instanceof ChipAuthenticationPublicKeyInfo) {
                    ChipAuthenticationPublicKeyInfo publicKeyInfo = (ChipAuthenticationPublicKeyInfo) info;

                    BigInteger keyId = publicKeyInfo.getKeyId();
                    builder.append(", keyId=" + keyId);
                }

                String message = builder.toString();

                Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply {\n\u2026             }.toString()");

                debugInfo.logMessage(message);
            }
        }
    }
}
