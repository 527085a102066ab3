/*
 * Reads an NFC travel document end to end and reports the outcome through listener callbacks.
 * readPassport calls readWithErrorMapping, which calls openAndRead to set up the IsoDep channel
 * and JMRTD service, which in turn calls readDocumentData for the protocol and parsing steps. Each
 * layer maps failures in its own way on the way out. readDocumentData runs access control, chip
 * authentication, file reading, parsing and data authentication in that order, then converts the
 * parsed data groups into a TravelDocument. Snapshots from the debug info builder go into the
 * result or into the thrown exceptions.
 */
package app.passport;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import com.bribetra.dot.nfc.jmrtd.DG13File;

import java.util.List;

import accesscontrol.AccessControlException;
import accesscontrol.AccessControlProtocol;
import accesscontrol.AccessControlResult;
import authstatus.AuthenticationException;
import authstatus.AuthenticationStatus;
import authstatus.ChipAuthenticationStatus;
import authstatus.DataAuthenticationStatus;
import debuginfo.DebugInfo;
import image.Image;
import nfc.lds.Lds1eMrtdApplication;
import nfc.lds.LdsMasterFile;
import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.MrzFormat;
import parsing.MrzParserRegistry;
import parsing.MrzTypeParser;
import kotlin.text.StringsKt;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;
import nfc.AdditionalDocumentDetails;
import nfc.AdditionalPersonalDetails;
import nfc.DisplayedSignatureOrUsualMark;
import nfc.EncodedIdentificationFeaturesFace;
import nfc.MachineReadableZoneInformation;
import nfc.NameOfHolder;
import nfc.NfcDebugException;
import nfc.NfcException;
import nfc.NfcKey;
import nfc.OptionalDetails;
import nfc.PassportReader.ElementaryFilesReadingProgressUpdatedListener;
import nfc.PassportReader.Listeners;
import nfc.TravelDocument;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG12File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG7File;
import accessprotocol.PaceResult;
import org.jmrtd.PassportService;
import sdk.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class PassportReader implements nfc.PassportReader {

    /**
     * Passed to IsoDep.setTimeout at the start of each read, so it is in milliseconds.
     */
    public final int timeout;
    public final ApduCommandFactory isoDep;
    public final ChipCardAdapter cardService;
    /**
     * Receives a fresh JMRTD PassportService on every read and is closed after it, so this field
     * holds per-read state on the instance.
     */
    public final DocumentCardService passportService;
    public final SessionFactory accessControl;
    public final ChipAuthentication chipAuthentication;
    public final NfcCommandProcessor ldsReader;
    public final LdsFileLoader ldsParser;
    public final ElementaryFilesReader dataAuthentication;
    /**
     * getDebugInfo snapshots from this builder are attached to the TravelDocument, to NfcException
     * and to NfcDebugException.
     */
    public final DebugInfoBuilder debugInfoBuilder;

    public PassportReader(int timeout, ApduCommandFactory isoDepAdapter, ChipCardAdapter cardServiceAdapter, TracingPassportService passportServiceAdapter, DebugAccessControl accessControl, DebugChipAuthenticator chipAuthentication, DebuggingLdsReader ldsReader, LdsFileLoader ldsParser, DebugDataAuthentication dataAuthentication, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(isoDepAdapter, "isoDepAdapter");
        Intrinsics.checkNotNullParameter(cardServiceAdapter, "cardServiceAdapter");
        Intrinsics.checkNotNullParameter(passportServiceAdapter, "passportServiceAdapter");
        Intrinsics.checkNotNullParameter(accessControl, "accessControl");
        Intrinsics.checkNotNullParameter(chipAuthentication, "chipAuthentication");
        Intrinsics.checkNotNullParameter(ldsReader, "ldsReader");
        Intrinsics.checkNotNullParameter(ldsParser, "ldsParser");
        Intrinsics.checkNotNullParameter(dataAuthentication, "dataAuthentication");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.timeout = timeout;
        this.isoDep = isoDepAdapter;
        this.cardService = cardServiceAdapter;
        this.passportService = passportServiceAdapter;
        this.accessControl = accessControl;
        this.chipAuthentication = chipAuthentication;
        this.ldsReader = ldsReader;
        this.ldsParser = ldsParser;
        this.dataAuthentication = dataAuthentication;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override // nfc.PassportReader
    public final void readPassport(Tag tag, NfcKey nfcKey, byte[] bArr, Listeners listeners) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(nfcKey, "nfcKey");
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        try {
            TravelDocument travelDocumentReadWithErrorMapping = readWithErrorMapping(tag, nfcKey, bArr, listeners);
            listeners.getSucceededListener().onSucceeded(travelDocumentReadWithErrorMapping);
        } catch (Exception e) {
            listeners.getFailedListener().onFailed(e);
        }
    }

    /**
     * IllegalArgumentException, AccessControlException, AuthenticationException and
     * NfcDebugException pass through unchanged. Any other exception, such as the RuntimeException
     * from master-file parsing, becomes an NfcException carrying the debug info gathered up to
     * that point.
     */
    public final TravelDocument readWithErrorMapping(Tag tag, NfcKey nfcKey, byte[] bArr, Listeners listeners) throws CardServiceException {
        try {
            return openAndRead(tag, nfcKey, bArr, listeners);
        } catch (Exception e) {
            if ((e instanceof IllegalArgumentException) || (e instanceof AccessControlException) || (e instanceof AuthenticationException) || (e instanceof NfcDebugException)) {
                throw e;
            }
            throw new NfcException("Unable to read travel document.", e, this.debugInfoBuilder.getDebugInfo());
        }
    }

    /**
     * Expects the service to be connected already. The start listener fires before access control,
     * the progress listener fires during LDS reading, and the data-authentication listener fires
     * after parsing. Everything after data authentication is local conversion of files that have
     * already been read.
     */
    public final TravelDocument readDocumentData(NfcKey nfcKey, byte[] bArr, Listeners listeners) {
        listeners.getAccessEstablishmentStartedListener().onStarted();
        AccessControlResult accessControlResultCreateSession = this.accessControl.createSession(nfcKey);
        AccessControlResult.PaceSuccess paceAccessControl;
        PACEInfo.MappingType mappingType;
        // The mapping type stays null unless access control used PACE and it succeeded.
        if (accessControlResultCreateSession instanceof AccessControlResult.PaceSuccess
                && (paceAccessControl = (AccessControlResult.PaceSuccess) accessControlResultCreateSession).getPaceResult() instanceof PaceResult.Success) {
            mappingType = ((PaceResult.Success) paceAccessControl.getPaceResult()).getMappingType();
        } else {
            mappingType = null;
        }
        // Chip authentication runs before any files are read. A null mapping type only means CAM
        // cannot be credited from PACE.
        ChipAuthenticationStatus chipAuthenticationStatus = this.chipAuthentication.authenticate(mappingType, bArr);
        ElementaryFilesReadingProgressUpdatedListener progressUpdatedListener = listeners.getElementaryFilesReadingProgressUpdatedListener();
        // Progress events from the LDS reader are adapted to the caller's elementary-file progress
        // listener.
        LdsMasterFile masterFileLoadLdsFiles = this.ldsReader.process(new ProgressListenerAdapter(progressUpdatedListener));
        ParsedLds parsedLdsLoadLdsFiles;
        // Any parsing failure, including the reflective exceptions loadLdsFiles declares, is
        // wrapped as a RuntimeException, which readWithErrorMapping then turns into an
        // NfcException.
        try {
            parsedLdsLoadLdsFiles = this.ldsParser.loadLdsFiles(masterFileLoadLdsFiles.getLds1eMrtdApplication());
        } catch (Exception e) {
            throw new RuntimeException("Unable to parse master file.", e);
        }
        // Fires only after parsing succeeded, so a parse failure never reaches data
        // authentication.
        listeners.getDataAuthenticationStartedListener().onStarted();
        Lds1eMrtdApplication lds1eMrtdApplication = masterFileLoadLdsFiles.getLds1eMrtdApplication();
        Intrinsics.checkNotNullExpressionValue(parsedLdsLoadLdsFiles, "parsedLds");
        // Data authentication receives both the raw application and its parsed form.
        DataAuthenticationStatus dataAuthenticationStatusRead = this.dataAuthentication.read(lds1eMrtdApplication, parsedLdsLoadLdsFiles);
        AccessControlProtocol protocol = accessControlResultCreateSession.getProtocol();
        // Taken after data authentication and before the MRZ and data-group conversion below.
        DebugInfo debugInfo = this.debugInfoBuilder.getDebugInfo();
        Intrinsics.checkNotNullParameter(protocol, "accessControlProtocolUsed");
        Intrinsics.checkNotNullParameter(masterFileLoadLdsFiles, "ldsMasterFile");
        Intrinsics.checkNotNullParameter(parsedLdsLoadLdsFiles, "parsedLds");
        Intrinsics.checkNotNullParameter(dataAuthenticationStatusRead, "dataAuthenticationStatus");
        Intrinsics.checkNotNullParameter(chipAuthenticationStatus, "chipAuthenticationStatus");
        Intrinsics.checkNotNullParameter(debugInfo, "debugInfo");
        // The LDS version comes from EF.COM and is checked non-null just before the document is
        // built.
        String lDSVersion = parsedLdsLoadLdsFiles.comFile.getLDSVersion();
        DG1File dg1FileInstance = parsedLdsLoadLdsFiles.dg1File;
        Intrinsics.checkNotNullExpressionValue(dg1FileInstance, "parsedLds.dg1File");
        Intrinsics.checkNotNullParameter(dg1FileInstance, "dg1File");
        MrzStringToLinesParser mrzStringToMrzLinesParser = new MrzStringToLinesParser();
        MrzTypeParser mrzParser = MrzParserRegistry.instance.getParser();
        Intrinsics.checkNotNullParameter(mrzStringToMrzLinesParser, "mrzStringToMrzLinesParser");
        Intrinsics.checkNotNullParameter(mrzParser, "mrzParser");
        Intrinsics.checkNotNullParameter(dg1FileInstance, "dg1File");
        // The DG1 MRZ is re-encoded to bytes and decoded back as a UTF-8 string, so its character
        // count can select the format.
        byte[] mrzInfo = dg1FileInstance.getMRZInfo().getEncoded();
        Intrinsics.checkNotNullExpressionValue(mrzInfo, "dg1File.mrzInfo.encoded");
        String mrz = StringsKt.decodeToString(mrzInfo);
        Intrinsics.checkNotNullParameter(mrz, "mrzString");
        // The MRZ length identifies the travel document type (TD1, TD2 or TD3)
        int length = mrz.length();
        // Each format is tested as line count times line length. With the ICAO sizes, a
        // 90-character MRZ matches TD1 (3 x 30) at once, a 72-character one falls through to TD2
        // (2 x 36), and an 88-character one to TD3 (2 x 44). Any other length throws
        // IllegalArgumentException, which readWithErrorMapping passes through unchanged.
        MrzFormat travelDocumentType = MrzFormat.TD1;
        int lineCount = travelDocumentType.getLineCount();
        if (length != travelDocumentType.getLineLength() * lineCount) {
            travelDocumentType = MrzFormat.TD2;
            int lineCount2 = travelDocumentType.getLineCount();
            if (length != travelDocumentType.getLineLength() * lineCount2) {
                travelDocumentType = MrzFormat.TD3;
                int lineCount3 = travelDocumentType.getLineCount();
                if (length != travelDocumentType.getLineLength() * lineCount3) {
                    throw new IllegalArgumentException("Invalid ICAO Travel Document Type");
                }
            }
        }
        // Because the total length already equals lines times line length, chunked yields exactly
        // getLineCount full lines, for example two 44-character lines for TD3.
        List lines = StringsKt.chunked(mrz, travelDocumentType.getLineLength());
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(travelDocumentType, "travelDocumentType");
        MachineReadableZone machineReadableZone = mrzParser.parse(lines, travelDocumentType);
        MachineReadableZoneInformation machineReadableZoneInformation = new MachineReadableZoneInformation(machineReadableZone);
        DG2File dg2FileInstance = parsedLdsLoadLdsFiles.dg2File;
        Image image;
        try {
            // A face image that cannot be extracted does not fail the read: the error is logged
            // and the face wrapper is still built, holding a null image.
            image = FaceImageExtractor.extractFaceImage(dg2FileInstance);
        } catch (Exception e) {
            DebugLog.info(FaceImageExtractor.TAG, "Unable to read Face Image.", e);
            image = null;
        }
        EncodedIdentificationFeaturesFace encodedIdentificationFeaturesFace = new EncodedIdentificationFeaturesFace(image);
        DG7File dg7FileInstance = parsedLdsLoadLdsFiles.dg7File;
        String decoderTag = FaceImageDecoder.TAG;
        DisplayedSignatureOrUsualMark displayedSignatureOrUsualMark;
        // DG7 is optional. An absent file gives no signature object, while a present but
        // undecodable one gives an object with a null image.
        if (dg7FileInstance == null) {
            displayedSignatureOrUsualMark = null;
        } else {
            Image signatureImage;
            try {
                signatureImage = FaceImageDecoder.decodeFaceImage(dg7FileInstance);
            } catch (Exception e2) {
                DebugLog.info(FaceImageDecoder.TAG, "Unable to read Displayed Signature or Usual Mark image.", e2);
                signatureImage = null;
            }
            displayedSignatureOrUsualMark = new DisplayedSignatureOrUsualMark(signatureImage);
        }
        DG11File dg11FileInstance = parsedLdsLoadLdsFiles.dg11File;
        AdditionalPersonalDetails object;
        // DG11 is optional; when it is absent, no personal-details object is built.
        if (dg11FileInstance == null) {
            object = null;
        } else {
            NameOfHolder nameOfHolder;
            // The holder name is split on MrzFiller.FILLER, which String.split treats as a regular
            // expression. The first part becomes the primary name and the second the secondary
            // name, each with '<' turned into spaces. Any further parts are ignored.
            if (dg11FileInstance.getNameOfHolder() == null) {
                nameOfHolder = null;
            } else {
                Object filler = MrzFiller.FILLER;
                String[] nameOfHolder2 = dg11FileInstance.getNameOfHolder().split(MrzFiller.FILLER);
                // split drops trailing empty strings, so the array can have zero or one element.
                // These length checks then leave the missing parts null.
                String primaryName = nameOfHolder2.length == 0 ? null : nameOfHolder2[0].replace('<', ' ');
                String secondaryName = nameOfHolder2.length <= 1 ? null : nameOfHolder2[1].replace('<', ' ');
                nameOfHolder = new NameOfHolder(primaryName, secondaryName);
            }
            // The remaining DG11 fields are copied as returned, nulls included.
            List<String> dG11OtherNames = dg11FileInstance.getOtherNames();
            String dG11PersonalNumber = dg11FileInstance.getPersonalNumber();
            String dG11FullDateOfBirth = dg11FileInstance.getFullDateOfBirth();
            List<String> dG11PlaceOfBirth = dg11FileInstance.getPlaceOfBirth();
            List<String> dG11PermanentAddress = dg11FileInstance.getPermanentAddress();
            String dG11Telephone = dg11FileInstance.getTelephone();
            String dG11Profession = dg11FileInstance.getProfession();
            String dG11Title = dg11FileInstance.getTitle();
            String dG11PersonalSummary = dg11FileInstance.getPersonalSummary();
            List<String> dG11OtherValidTDNumbers = dg11FileInstance.getOtherValidTDNumbers();
            String dG11CustodyInformation = dg11FileInstance.getCustodyInformation();
            object = new AdditionalPersonalDetails(nameOfHolder, dG11OtherNames, dG11PersonalNumber, dG11FullDateOfBirth, dG11PlaceOfBirth, dG11PermanentAddress, dG11Telephone, dG11Profession, dG11Title, dG11PersonalSummary, dG11OtherValidTDNumbers, dG11CustodyInformation);
        }
        DG12File dg12FileInstance = parsedLdsLoadLdsFiles.dg12File;
        AdditionalDocumentDetails object2;
        // DG12 is optional; when present, its fields are copied as returned.
        if (dg12FileInstance == null) {
            object2 = null;
        } else {
            String dG12IssuingAuthority = dg12FileInstance.getIssuingAuthority();
            String dG12DateOfIssue = dg12FileInstance.getDateOfIssue();
            List<String> dG12OtherPersonDetails = dg12FileInstance.getNamesOfOtherPersons();
            String dG12Endorsements = dg12FileInstance.getEndorsementsAndObservations();
            String dG12TaxOrExitRequirements = dg12FileInstance.getTaxOrExitRequirements();
            String dG12DateOfPersonalization = dg12FileInstance.getDateAndTimeOfPersonalization();
            String dG12PersonPersonalizing = dg12FileInstance.getPersonalizationSystemSerialNumber();
            object2 = new AdditionalDocumentDetails(dG12IssuingAuthority, dG12DateOfIssue, dG12OtherPersonDetails, dG12Endorsements, dG12TaxOrExitRequirements, dG12DateOfPersonalization, dG12PersonPersonalizing);
        }
        DG13File dg13FileInstance = parsedLdsLoadLdsFiles.dg13File;
        OptionalDetails optionDetails;
        // DG13 is kept only as raw content bytes and is not interpreted here.
        if (dg13FileInstance == null) {
            optionDetails = null;
        } else {
            byte[] content = dg13FileInstance.getContent();
            optionDetails = new OptionalDetails(content);
        }
        Intrinsics.checkNotNullExpressionValue(lDSVersion, "ldsVersion");
        // A DENIED or NOT_SUPPORTED chip status does not stop the read here; it is only recorded
        // alongside the data-authentication status.
        AuthenticationStatus authenticationStatus2 = new AuthenticationStatus(dataAuthenticationStatusRead, chipAuthenticationStatus);
        Intrinsics.checkNotNullExpressionValue(encodedIdentificationFeaturesFace, "encodedIdentificationFeaturesFace");
        // Also records which access-control protocol the session used.
        return new TravelDocument(masterFileLoadLdsFiles, lDSVersion, protocol, authenticationStatus2, machineReadableZoneInformation, encodedIdentificationFeaturesFace, displayedSignatureOrUsualMark, object, object2, optionDetails, debugInfo);
    }

    public final TravelDocument openAndRead(Tag tag, NfcKey nfcKey, byte[] bArr, Listeners listeners) throws CardServiceException {
        // A null challenge means none was supplied. A non-null challenge must be exactly 8 bytes.
        // This check runs before any NFC traffic, and readWithErrorMapping passes its exception
        // through unchanged.
        if (bArr != null && bArr.length != 8) {
            throw new IllegalArgumentException("'activeAuthenticationChallenge' must have 8 bytes");
        }
        IsoDep dep = IsoDep.get(tag);
        // Set before any card communication, so it applies to every command in this read.
        dep.setTimeout(this.timeout);
        CardService cardServiceInstance = CardService.getInstance(dep);
        // A new JMRTD service wraps this tag's card service on every read. It must be handed to
        // the adapter before connect, which acts on it.
        PassportService service = new PassportService(cardServiceInstance, 65536, 224, false, true);
        this.passportService.setCardAdapter(service);
        // connect sits outside the try, so the close in finally only runs once connect has
        // returned.
        this.passportService.connect();
        try {
            return readDocumentData(nfcKey, bArr, listeners);
        } catch (Exception e) {
            // The connection state is captured as soon as the failure is caught.
            boolean connected = dep.isConnected();
            // The loop below stops at a cause whose getCause is null or is the throwable itself,
            // which ends self-referencing chains.
            Throwable cause;
            // Walk down to the root cause
            for (cause = e; (cause != null ? cause.getCause() : null) != null && !Intrinsics.areEqual(cause.getCause(), cause); cause = cause.getCause()) {
            }
            // Only two root causes are remapped: a CardServiceException while IsoDep reports
            // disconnected, or a TagLostException. For example, a parsing RuntimeException whose
            // chain ends in TagLostException becomes an NfcDebugException, while a
            // CardServiceException with the tag still connected is rethrown as is.
            boolean serviceNotConnected = cause instanceof CardServiceException && !connected;
            boolean tagLost = cause instanceof TagLostException;
            if (!serviceNotConnected && !tagLost) {
                throw e;
            }
            // readWithErrorMapping passes NfcDebugException through, so the caller gets this
            // wrapper with debug info instead of a generic NfcException.
            throw new NfcDebugException("IsoDep service is not connected", e, this.debugInfoBuilder.getDebugInfo());
        } finally {
            // Runs after every attempt, successful or failed, once connect has returned.
            this.passportService.close();
        }
    }
}
