package pigeon;

import java.util.ArrayList;
import java.util.Iterator;

import accesscontrol.AccessControlProtocol;
import app.travel.mrz.CheckDigit;
import app.travel.mrz.Date;
import app.travel.mrz.MrzPosition;
import app.travel.mrz.Td1MachineReadableZone;
import app.travel.mrz.Td2MachineReadableZone;
import app.travel.mrz.Td3MachineReadableZone;
import authstatus.AuthenticationStatus;
import authstatus.ChipAuthenticationStatus;
import authstatus.DataAuthenticationStatus;
import image.CompressionFormat;
import image.Image;
import mrzfields.CheckedDate;
import mrzfields.CheckedField;
import mrzfields.Field;
import mrzfields.NameField;
import nfc.MachineReadableZoneInformation;
import nfc.TravelDocument;
import nfc.lds.Lds1eMrtdApplication;
import nfc.lds.LdsMasterFile;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PassportMapperKt {
    /**
     * Builds a NameElement from the two name identifiers; an identifier that is null is passed on
     * as null instead of being mapped.
     */
    private static final NameElement mapDataGroupPair(NameField nameField) {
        Field primaryIdentifier = nameField.getPrimaryIdentifier();
        Field secondaryIdentifier;
        return new NameElement(primaryIdentifier != null ? mapDataGroup(primaryIdentifier) : null, (secondaryIdentifier = nameField.getSecondaryIdentifier()) != null ? mapDataGroup(secondaryIdentifier) : null);
    }

    /**
     * Copies the holder name's two identifiers as read, with no position data, unlike the MRZ name
     * built by mapDataGroupPair.
     */
    private static final NameOfHolder mapPairDto(nfc.NameOfHolder nameOfHolder) {
        return new NameOfHolder(nameOfHolder.getPrimaryIdentifier(), nameOfHolder.getSecondaryIdentifier());
    }

    /**
     * A null message becomes an empty string, so the resulting exception always carries a non-null
     * message.
     */
    public static final PigeonNfcTravelDocumentReaderException toErrorDto(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        String message2 = exception.getMessage();
        if (message2 == null) {
            message2 = "";
        }
        return new PigeonNfcTravelDocumentReaderException(message2);
    }

    private static final OptionalDetails mapOptionalDetails(nfc.OptionalDetails optionalDetails) {
        return new OptionalDetails(optionalDetails.getContent());
    }

    /**
     * Carries over the line index and the start and end indices unchanged, with no offset or
     * bounds check.
     */
    private static final PigeonStringPosition mapFieldEntry(MrzPosition mrzPosition) {
        return new PigeonStringPosition(mrzPosition.getLineIndex(), mrzPosition.getStartIndex(), mrzPosition.getEndIndex());
    }

    /**
     * Maps a TD1 zone field by field. Its optional data is a sequence of fields, each mapped
     * through mapDataGroup in iteration order, and the composite check digit is mapped last.
     */
    private static final PigeonTd1MachineReadableZone mapFullDocument(Td1MachineReadableZone td1MachineReadableZone) {
        PigeonElement mapDataGroup = mapDataGroup(td1MachineReadableZone.getDocumentCode());
        PigeonElement mapDataGroup2 = mapDataGroup(td1MachineReadableZone.getIssuingStateOrOrganization());
        PigeonElementWithCheckDigit mapDataGroupList = mapDataGroupList(td1MachineReadableZone.getDocumentNumber());
        PigeonDateElementWithCheckDigit mapDataGroupEntry = mapDataGroupEntry(td1MachineReadableZone.getDateOfBirth());
        PigeonElement mapDataGroup3 = mapDataGroup(td1MachineReadableZone.getSex());
        PigeonDateElementWithCheckDigit mapDataGroupEntry2 = mapDataGroupEntry(td1MachineReadableZone.getDateOfExpiry());
        PigeonElement mapDataGroup4 = mapDataGroup(td1MachineReadableZone.getNationality());
        NameElement mapDataGroupPair = mapDataGroupPair(td1MachineReadableZone.getName());
        Iterable<Field> optionalData = td1MachineReadableZone.getOptionalData();
        // collectionSizeOrDefault gives the real size when optionalData is a Collection and 10
        // otherwise; it only sets the initial capacity, so three fields yield a capacity of 3.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionalData, 10));
        Iterator<Field> it2 = optionalData.iterator();
        while (it2.hasNext()) {
            arrayList.add(mapDataGroup(it2.next()));
        }
        return new PigeonTd1MachineReadableZone(mapDataGroup, mapDataGroup2, mapDataGroupList, mapDataGroupEntry, mapDataGroup3, mapDataGroupEntry2, mapDataGroup4, mapDataGroupPair, arrayList, mapCheckDigit(td1MachineReadableZone.getCompositeCheckDigit()));
    }

    /**
     * Unlike TD1, the TD2 optional data is a single field that may be null, in which case its slot
     * is passed as null.
     */
    private static final PigeonTd2MachineReadableZone mapDocumentPartial(Td2MachineReadableZone td2MachineReadableZone) {
        Field optionalData = td2MachineReadableZone.getOptionalData();
        return new PigeonTd2MachineReadableZone(mapDataGroup(td2MachineReadableZone.getDocumentCode()), mapDataGroup(td2MachineReadableZone.getIssuingStateOrOrganization()), mapDataGroupPair(td2MachineReadableZone.getName()), mapDataGroupList(td2MachineReadableZone.getDocumentNumber()), mapDataGroup(td2MachineReadableZone.getNationality()), mapDataGroupEntry(td2MachineReadableZone.getDateOfBirth()), mapDataGroup(td2MachineReadableZone.getSex()), mapDataGroupEntry(td2MachineReadableZone.getDateOfExpiry()), optionalData != null ? mapDataGroup(optionalData) : null, mapCheckDigit(td2MachineReadableZone.getCompositeCheckDigit()));
    }

    /**
     * Every TD3 part is mapped without a null check; the passport number and the personal-number
     * field both carry check digits and so go through mapDataGroupList.
     */
    private static final PigeonTd3MachineReadableZone mapDocumentCompact(Td3MachineReadableZone td3MachineReadableZone) {
        return new PigeonTd3MachineReadableZone(mapDataGroup(td3MachineReadableZone.getDocumentCode()), mapDataGroup(td3MachineReadableZone.getIssuingStateOrOrganization()), mapDataGroupPair(td3MachineReadableZone.getName()), mapDataGroupList(td3MachineReadableZone.getPassportNumber()), mapDataGroup(td3MachineReadableZone.getNationality()), mapDataGroupEntry(td3MachineReadableZone.getDateOfBirth()), mapDataGroup(td3MachineReadableZone.getSex()), mapDataGroupEntry(td3MachineReadableZone.getDateOfExpiry()), mapDataGroupList(td3MachineReadableZone.getPersonalNumberOrOtherOptionalData()), mapCheckDigit(td3MachineReadableZone.getCompositeCheckDigit()));
    }

    /**
     * A null travelDocument fails the parameter check. The master file, access protocol,
     * authentication status, zone information and face are mapped unconditionally, so a null from
     * any of those getters raises a NullPointerException inside its helper.
     */
    public static final PigeonTravelDocument toDocumentDto(TravelDocument travelDocument) {
        Intrinsics.checkNotNullParameter(travelDocument, "<this>");
        MasterFile mapCardAccess = mapCardAccess(travelDocument.getLdsMasterFile());
        // The LDS version is passed through without any mapping.
        String ldsVersion = travelDocument.getLdsVersion();
        AccessControlType mapAccessProtocol = mapAccessProtocol(travelDocument.getAccessControlProtocolUsed());
        PigeonAuthenticationStatus mapAuthResult = mapAuthResult(travelDocument.getAuthenticationStatus());
        pigeon.MachineReadableZoneInformation mapChipData = mapChipData(travelDocument.getMachineReadableZoneInformation());
        EncodedIdentificationFeaturesFace mapFaceImage = mapFaceImage(travelDocument.getEncodedIdentificationFeaturesFace());
        // The remaining parts are optional on the chip and stay null when absent
        nfc.DisplayedSignatureOrUsualMark displayedSignatureOrUsualMark = travelDocument.getDisplayedSignatureOrUsualMark();
        DisplayedSignatureOrUsualMark mappedSignature = displayedSignatureOrUsualMark != null ? mapDisplayedImage(displayedSignatureOrUsualMark) : null;
        nfc.AdditionalPersonalDetails additionalPersonalDetails = travelDocument.getAdditionalPersonalDetails();
        AdditionalPersonalDetails mappedPersonalDetails = additionalPersonalDetails != null ? mapSecurityInfo(additionalPersonalDetails) : null;
        nfc.AdditionalDocumentDetails additionalDocumentDetails = travelDocument.getAdditionalDocumentDetails();
        AdditionalDocumentDetails mappedDocumentDetails = additionalDocumentDetails != null ? mapChipInfo(additionalDocumentDetails) : null;
        nfc.OptionalDetails optionalDetails = travelDocument.getOptionalDetails();
        OptionalDetails mappedOptionalDetails = optionalDetails != null ? mapOptionalDetails(optionalDetails) : null;
        // The constructor arguments are positional, so this order has to follow
        // PigeonTravelDocument's parameter order.
        return new PigeonTravelDocument(mapCardAccess, ldsVersion, mapAccessProtocol, mapAuthResult, mapChipData, mapFaceImage, mappedSignature, mappedPersonalDetails, mappedDocumentDetails, mappedOptionalDetails);
    }

    /**
     * Only BAC and PACE have cases; any other protocol constant reaches default and throws
     * NoWhenBranchMatchedException.
     */
    private static final AccessControlType mapAccessProtocol(AccessControlProtocol accessControlProtocol) {
        switch (accessControlProtocol) {
            case BAC:
                return AccessControlType.BAC;
            case PACE:
                return AccessControlType.PACE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Copies the seven detail values across in the same order, without any transformation.
     */
    private static final AdditionalDocumentDetails mapChipInfo(nfc.AdditionalDocumentDetails additionalDocumentDetails) {
        return new AdditionalDocumentDetails(additionalDocumentDetails.getIssuingAuthority(), additionalDocumentDetails.getDateOfIssue(), additionalDocumentDetails.getOtherPersonDetails(), additionalDocumentDetails.getEndorsementsOrObservations(), additionalDocumentDetails.getTaxOrExitRequirements(), additionalDocumentDetails.getPersonalizationTime(), additionalDocumentDetails.getPersonalizationDeviceSerialNumber());
    }

    /**
     * Only the holder name is converted, and only when present; the other eleven values are passed
     * through as read.
     */
    private static final AdditionalPersonalDetails mapSecurityInfo(nfc.AdditionalPersonalDetails additionalPersonalDetails) {
        nfc.NameOfHolder nameOfHolder = additionalPersonalDetails.getNameOfHolder();
        return new AdditionalPersonalDetails(nameOfHolder != null ? mapPairDto(nameOfHolder) : null, additionalPersonalDetails.getOtherNames(), additionalPersonalDetails.getPersonalNumber(), additionalPersonalDetails.getFullDateOfBirth(), additionalPersonalDetails.getPlaceOfBirth(), additionalPersonalDetails.getAddress(), additionalPersonalDetails.getTelephone(), additionalPersonalDetails.getProfession(), additionalPersonalDetails.getTitle(), additionalPersonalDetails.getPersonalSummary(), additionalPersonalDetails.getOtherValidTravelDocumentNumbers(), additionalPersonalDetails.getCustodyInformation());
    }

    /**
     * The outcome is always mapped, the protocol only when it is non-null, and the active
     * authentication response is forwarded as read.
     */
    private static final PigeonChipAuthenticationStatus mapActiveAuth(ChipAuthenticationStatus chipAuthenticationStatus) {
        ChipAuthenticationStatus.AuthenticationProtocol protocol;
        return new PigeonChipAuthenticationStatus(mapAuthStatus(chipAuthenticationStatus.getStatus()), (protocol = chipAuthenticationStatus.getProtocol()) != null ? mapAuthMechanism(protocol) : null, chipAuthenticationStatus.getActiveAuthenticationResponse());
    }

    /**
     * The three protocols map one-to-one to constants of the same name written without
     * underscores; any unlisted constant throws.
     */
    private static final AuthenticationMechanism mapAuthMechanism(ChipAuthenticationStatus.AuthenticationProtocol authenticationProtocol) {
        switch (authenticationProtocol) {
            case PACE_CHIP_AUTHENTICATION_MAPPING:
                return AuthenticationMechanism.PACECHIPAUTHENTICATIONMAPPING;
            case CHIP_AUTHENTICATION:
                return AuthenticationMechanism.CHIPAUTHENTICATION;
            case ACTIVE_AUTHENTICATION:
                return AuthenticationMechanism.ACTIVEAUTHENTICATION;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * NOT_SUPPORTED becomes NOTSUPPORTED and the other two keep their names; any unlisted outcome
     * throws.
     */
    private static final VerificationResult mapAuthStatus(ChipAuthenticationStatus.AuthenticationOutcome authenticationOutcome) {
        switch (authenticationOutcome) {
            case AUTHENTICATED:
                return VerificationResult.AUTHENTICATED;
            case DENIED:
                return VerificationResult.DENIED;
            case NOT_SUPPORTED:
                return VerificationResult.NOTSUPPORTED;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Both the status and the protocol are required, since neither is null-checked before its
     * switch.
     */
    private static final PigeonDataAuthenticationStatus mapPassiveAuth(DataAuthenticationStatus dataAuthenticationStatus) {
        return new PigeonDataAuthenticationStatus(mapPassiveStatus(dataAuthenticationStatus.getStatus()), mapPassiveMechanism(dataAuthenticationStatus.getProtocol()));
    }

    /**
     * PASSIVE_AUTHENTICATION is the only protocol with a case, so any other constant throws.
     */
    private static final PassiveAuthentication mapPassiveMechanism(DataAuthenticationStatus.Protocol protocol) {
        switch (protocol) {
            case PASSIVE_AUTHENTICATION:
                return PassiveAuthentication.PASSIVEAUTHENTICATION;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * This is the same three-way split as mapAuthStatus, but into AuthorityCertificateStatus,
     * whose codes 0, 1 and 2 follow this case order.
     */
    private static final AuthorityCertificateStatus mapPassiveStatus(DataAuthenticationStatus.Status status) {
        switch (status) {
            case AUTHENTICATED:
                return AuthorityCertificateStatus.AUTHENTICATED;
            case DENIED:
                return AuthorityCertificateStatus.DENIED;
            case AUTHORITY_CERTIFICATES_NOT_PROVIDED:
                return AuthorityCertificateStatus.AUTHORITYCERTIFICATESNOTPROVIDED;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Copies year, month and day as read, without any range check.
     */
    private static final PigeonDate mapSecurityData(Date date) {
        return new PigeonDate(date.getYear(), date.getMonth(), date.getDay());
    }

    /**
     * Works like mapDataGroupList but also converts the parsed date, giving the raw value,
     * positions, check digit and date in that order.
     */
    private static final PigeonDateElementWithCheckDigit mapDataGroupEntry(CheckedDate checkedDate) {
        String value = checkedDate.getValue();
        Iterable<MrzPosition> positions = checkedDate.getPositions();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator<MrzPosition> it2 = positions.iterator();
        while (it2.hasNext()) {
            arrayList.add(mapFieldEntry(it2.next()));
        }
        return new PigeonDateElementWithCheckDigit(value, arrayList, mapCheckDigit(checkedDate.getCheckDigit()), mapSecurityData(checkedDate.getDate()));
    }

    /**
     * When the inner image is null, the result is a DisplayedSignatureOrUsualMark holding null
     * rather than no object.
     */
    private static final DisplayedSignatureOrUsualMark mapDisplayedImage(nfc.DisplayedSignatureOrUsualMark displayedSignatureOrUsualMark) {
        Image displayedSignatureOrUsualMarkImage = displayedSignatureOrUsualMark.getDisplayedSignatureOrUsualMarkImage();
        return new DisplayedSignatureOrUsualMark(displayedSignatureOrUsualMarkImage != null ? mapImageInfo(displayedSignatureOrUsualMarkImage) : null);
    }

    /**
     * Shared by every plain MRZ field: keeps the raw value and converts each position through
     * mapFieldEntry in iteration order, so a field with no positions gives an empty list.
     */
    private static final PigeonElement mapDataGroup(Field field) {
        String value = field.getValue();
        Iterable<MrzPosition> positions = field.getPositions();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator<MrzPosition> it2 = positions.iterator();
        while (it2.hasNext()) {
            arrayList.add(mapFieldEntry(it2.next()));
        }
        return new PigeonElement(value, arrayList);
    }

    /**
     * Uses the same value-and-positions mapping as mapDataGroup, plus the field's check digit.
     */
    private static final PigeonElementWithCheckDigit mapDataGroupList(CheckedField checkedField) {
        String value = checkedField.getValue();
        Iterable<MrzPosition> positions = checkedField.getPositions();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator<MrzPosition> it2 = positions.iterator();
        while (it2.hasNext()) {
            arrayList.add(mapFieldEntry(it2.next()));
        }
        return new PigeonElementWithCheckDigit(value, arrayList, mapCheckDigit(checkedField.getCheckDigit()));
    }

    /**
     * The check digit value is turned into text with String.valueOf, so a value 7 becomes "7",
     * paired with its validity flag.
     */
    private static final PigeonCheckDigit mapCheckDigit(CheckDigit checkDigit) {
        return new PigeonCheckDigit(String.valueOf(checkDigit.getValue()), checkDigit.isValid());
    }

    /**
     * Data authentication goes through mapPassiveAuth and chip authentication through
     * mapActiveAuth; neither part is null-checked.
     */
    private static final PigeonAuthenticationStatus mapAuthResult(AuthenticationStatus authenticationStatus) {
        return new PigeonAuthenticationStatus(mapPassiveAuth(authenticationStatus.getData()), mapActiveAuth(authenticationStatus.getChip()));
    }

    private static final MachineReadableZone mapMachineReadableZone(app.travel.mrz.MachineReadableZone machineReadableZone) {
        Td1MachineReadableZone td1;
        Td2MachineReadableZone td2;
        Td3MachineReadableZone td3;
        // Keeps the raw lines and maps each of the TD1, TD2 and TD3 layouts that is present,
        // passing null for each one that is absent; nothing here requires exactly one of them to
        // be set.
        return new MachineReadableZone(machineReadableZone.getLines(), (td1 = machineReadableZone.getTd1()) != null ? mapFullDocument(td1) : null, (td2 = machineReadableZone.getTd2()) != null ? mapDocumentPartial(td2) : null, (td3 = machineReadableZone.getTd3()) != null ? mapDocumentCompact(td3) : null);
    }

    private static final pigeon.MachineReadableZoneInformation mapChipData(MachineReadableZoneInformation chipData) {
        // Unwraps the zone from the information object and wraps the mapped zone in the pigeon
        // counterpart.
        return new pigeon.MachineReadableZoneInformation(mapMachineReadableZone(chipData.getMachineReadableZone()));
    }

    private static final EncodedIdentificationFeaturesFace mapFaceImage(nfc.EncodedIdentificationFeaturesFace encodedIdentificationFeaturesFace) {
        Image faceImage = encodedIdentificationFeaturesFace.getFaceImage();
        // A missing face image gives an EncodedIdentificationFeaturesFace holding null, not a null
        // object.
        return new EncodedIdentificationFeaturesFace(faceImage != null ? mapImageInfo(faceImage) : null);
    }

    private static final PigeonImage mapImageInfo(Image image) {
        // Converts the format and size, and hands the array from getBytes straight to PigeonImage;
        // this method makes no copy.
        return new PigeonImage(mapImageFormat(image.getFormat()), mapImageSize(image.getSize()), image.getBytes());
    }

    /**
     * JPEG_2000 becomes JPEG2000 and JPEG stays JPEG; any unlisted format throws.
     */
    private static final ImageFormat mapImageFormat(CompressionFormat compressionFormat) {
        switch (compressionFormat) {
            case JPEG:
                return ImageFormat.JPEG;
            case JPEG_2000:
                return ImageFormat.JPEG2000;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    private static final ImageSize mapImageSize(image.ImageSize imageSize) {
        // Width and height are copied as read.
        return new ImageSize(imageSize.getWidth(), imageSize.getHeight());
    }

    private static final ElementaryFile mapDataGroupRef(nfc.lds.ElementaryFile elementaryFile) {
        // Keeps the file's bytes and converts its identifier to a DataGroup through
        // mapDataGroupTag.
        return new ElementaryFile(mapDataGroupTag(elementaryFile.getId()), elementaryFile.getBytes());
    }

    /**
     * Each listed identifier maps to the DataGroup of the same name. There is no DG6 case, and any
     * identifier without a case throws NoWhenBranchMatchedException.
     */
    private static final DataGroup mapDataGroupTag(nfc.lds.ElementaryFile.ElementaryFileId elementaryFileId) {
        switch (elementaryFileId) {
            case COM:
                return DataGroup.COM;
            case SOD:
                return DataGroup.SOD;
            case DG1:
                return DataGroup.DG1;
            case DG2:
                return DataGroup.DG2;
            case DG3:
                return DataGroup.DG3;
            case DG4:
                return DataGroup.DG4;
            case DG5:
                return DataGroup.DG5;
            case DG7:
                return DataGroup.DG7;
            case DG8:
                return DataGroup.DG8;
            case DG9:
                return DataGroup.DG9;
            case DG10:
                return DataGroup.DG10;
            case DG11:
                return DataGroup.DG11;
            case DG12:
                return DataGroup.DG12;
            case DG13:
                return DataGroup.DG13;
            case DG14:
                return DataGroup.DG14;
            case DG15:
                return DataGroup.DG15;
            case DG16:
                return DataGroup.DG16;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * COM, SOD, DG1 and DG2 are mapped unconditionally and must be present. DG3 through DG16,
     * skipping DG6, are each mapped only when non-null and passed as null otherwise. The argument
     * order must follow MrtdApplication's constructor.
     */
    private static final MrtdApplication mapDataGroups(Lds1eMrtdApplication dataGroups) {
        nfc.lds.ElementaryFile dg3;
        nfc.lds.ElementaryFile dg4;
        nfc.lds.ElementaryFile dg5;
        nfc.lds.ElementaryFile dg7;
        nfc.lds.ElementaryFile dg8;
        nfc.lds.ElementaryFile dg9;
        nfc.lds.ElementaryFile dg10;
        nfc.lds.ElementaryFile dg11;
        nfc.lds.ElementaryFile dg12;
        nfc.lds.ElementaryFile dg13;
        nfc.lds.ElementaryFile dg14;
        nfc.lds.ElementaryFile dg15;
        nfc.lds.ElementaryFile dg16;
        return new MrtdApplication(mapDataGroupRef(dataGroups.getComFile()), mapDataGroupRef(dataGroups.getSodFile()), mapDataGroupRef(dataGroups.getDataGroup1()), mapDataGroupRef(dataGroups.getDataGroup2()), (dg3 = dataGroups.getDataGroup3()) != null ? mapDataGroupRef(dg3) : null, (dg4 = dataGroups.getDataGroup4()) != null ? mapDataGroupRef(dg4) : null, (dg5 = dataGroups.getDataGroup5()) != null ? mapDataGroupRef(dg5) : null, (dg7 = dataGroups.getDataGroup7()) != null ? mapDataGroupRef(dg7) : null, (dg8 = dataGroups.getDataGroup8()) != null ? mapDataGroupRef(dg8) : null, (dg9 = dataGroups.getDataGroup9()) != null ? mapDataGroupRef(dg9) : null, (dg10 = dataGroups.getDataGroup10()) != null ? mapDataGroupRef(dg10) : null, (dg11 = dataGroups.getDataGroup11()) != null ? mapDataGroupRef(dg11) : null, (dg12 = dataGroups.getDataGroup12()) != null ? mapDataGroupRef(dg12) : null, (dg13 = dataGroups.getDataGroup13()) != null ? mapDataGroupRef(dg13) : null, (dg14 = dataGroups.getDataGroup14()) != null ? mapDataGroupRef(dg14) : null, (dg15 = dataGroups.getDataGroup15()) != null ? mapDataGroupRef(dg15) : null, (dg16 = dataGroups.getDataGroup16()) != null ? mapDataGroupRef(dg16) : null);
    }

    private static final MasterFile mapCardAccess(LdsMasterFile ldsMasterFile) {
        // The mapped LDS1 eMRTD application is the only value given to the MasterFile.
        return new MasterFile(mapDataGroups(ldsMasterFile.getLds1eMrtdApplication()));
    }
}
