/*
 * Holds the elementary files of one document application. The COM and SOD files and data groups 1
 * and 2 are required, while groups 3, 4, 5 and 7 through 16 are optional, and there is no field
 * for group 6. It converts to and from a 17-element positional list in which each file appears as
 * its own two-element list, or as null when absent. fromList and toList must use the same slot
 * order, and equals and hashCode compare every field, so a new field has to be added to all four
 * members together.
 */
package pigeon

class MrtdApplication(
    val comHeaderAndDataGroupPresenceInformation: ElementaryFile,
    val sodDocumentSecurityObject: ElementaryFile,
    val dg1MachineReadableZoneInformation: ElementaryFile,
    val dg2EncodedIdentificationFeaturesFace: ElementaryFile,
    val dg3AdditionalIdentificationFeatureFingers: ElementaryFile?,
    val dg4AdditionalIdentificationFeatureIrises: ElementaryFile?,
    val dg5DisplayedPortrait: ElementaryFile?,
    val dg7DisplayedSignatureOrUsualMark: ElementaryFile?,
    val dg8DataFeatures: ElementaryFile?,
    val dg9StructureFeatures: ElementaryFile?,
    val dg10SubstanceFeatures: ElementaryFile?,
    val dg11AdditionalPersonalDetails: ElementaryFile?,
    val dg12AdditionalDocumentDetails: ElementaryFile?,
    val dg13OptionalDetails: ElementaryFile?,
    val dg14SecurityOptions: ElementaryFile?,
    val dg15ActiveAuthenticationPublicKeyInfo: ElementaryFile?,
    val dg16PersonsToNotify: ElementaryFile?
) {
    /**
     * The companion is named companion, so Java callers reach it as MrtdApplication.companion.
     */
    companion object companion {
        /**
         * Reads slots by fixed index, so the list needs at least 17 elements; a shorter list
         * throws IndexOutOfBoundsException.
         */
        fun fromList(list: List<Any?>): MrtdApplication {
            // Slots 0 to 3 are required: a null or non-list entry fails the cast and aborts the
            // whole decode.
            val comHeaderAndDataGroupPresenceInformation = ElementaryFile.fromList(list[0] as List<Any?>)
            val sodDocumentSecurityObject = ElementaryFile.fromList(list[1] as List<Any?>)
            val dg1MachineReadableZoneInformation = ElementaryFile.fromList(list[2] as List<Any?>)
            val dg2EncodedIdentificationFeaturesFace = ElementaryFile.fromList(list[3] as List<Any?>)
            // From slot 4 on, a null entry yields a null field. A present entry is decoded like
            // the required ones, including the tag lookup that throws on an unknown tag.
            val dg3AdditionalIdentificationFeatureFingers = (list[4] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            val dg4AdditionalIdentificationFeatureIrises = (list[5] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            val dg5DisplayedPortrait = (list[6] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            // Slot 7 holds group 7, not group 6. Because there is no group-6 field, slots 4 to 6
            // hold groups 3 to 5, and slot numbers match group numbers only from here on.
            val dg7DisplayedSignatureOrUsualMark = (list[7] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            val dg8DataFeatures = (list[8] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            val dg9StructureFeatures = (list[9] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            val dg10SubstanceFeatures = (list[10] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            val dg11AdditionalPersonalDetails = (list[11] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            val dg12AdditionalDocumentDetails = (list[12] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            val dg13OptionalDetails = (list[13] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            val dg14SecurityOptions = (list[14] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            val dg15ActiveAuthenticationPublicKeyInfo = (list[15] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            // Slot 16 is the last slot read; any entries past it are ignored.
            val dg16PersonsToNotify = (list[16] as List<Any?>?)?.let { ElementaryFile.fromList(it) }
            // Arguments follow the constructor's parameter order, which is the same as the slot
            // order.
            return MrtdApplication(comHeaderAndDataGroupPresenceInformation, sodDocumentSecurityObject, dg1MachineReadableZoneInformation, dg2EncodedIdentificationFeaturesFace, dg3AdditionalIdentificationFeatureFingers, dg4AdditionalIdentificationFeatureIrises, dg5DisplayedPortrait, dg7DisplayedSignatureOrUsualMark, dg8DataFeatures, dg9StructureFeatures, dg10SubstanceFeatures, dg11AdditionalPersonalDetails, dg12AdditionalDocumentDetails, dg13OptionalDetails, dg14SecurityOptions, dg15ActiveAuthenticationPublicKeyInfo, dg16PersonsToNotify)
        }
    }

    /**
     * Emits fields in the same slot order that fromList reads, writing null for absent optional
     * files, so every list has exactly 17 entries and positions never shift.
     */
    fun toList(): List<Any?> {
        return listOf(
            comHeaderAndDataGroupPresenceInformation.toList(),
            sodDocumentSecurityObject.toList(),
            dg1MachineReadableZoneInformation.toList(),
            dg2EncodedIdentificationFeaturesFace.toList(),
            dg3AdditionalIdentificationFeatureFingers?.toList(),
            dg4AdditionalIdentificationFeatureIrises?.toList(),
            dg5DisplayedPortrait?.toList(),
            dg7DisplayedSignatureOrUsualMark?.toList(),
            dg8DataFeatures?.toList(),
            dg9StructureFeatures?.toList(),
            dg10SubstanceFeatures?.toList(),
            dg11AdditionalPersonalDetails?.toList(),
            dg12AdditionalDocumentDetails?.toList(),
            dg13OptionalDetails?.toList(),
            dg14SecurityOptions?.toList(),
            dg15ActiveAuthenticationPublicKeyInfo?.toList(),
            dg16PersonsToNotify?.toList(),
        )
    }

    /**
     * Compares each field in turn using ElementaryFile equality, so byte contents decide. Two
     * absent optional files count as equal, but an absent one and a present one do not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MrtdApplication) {
            return false
        }
        // The four required files are compared first, and the method returns at the first
        // mismatch.
        if (comHeaderAndDataGroupPresenceInformation != other.comHeaderAndDataGroupPresenceInformation) {
            return false
        }
        if (sodDocumentSecurityObject != other.sodDocumentSecurityObject) {
            return false
        }
        if (dg1MachineReadableZoneInformation != other.dg1MachineReadableZoneInformation) {
            return false
        }
        if (dg2EncodedIdentificationFeaturesFace != other.dg2EncodedIdentificationFeaturesFace) {
            return false
        }
        if (dg3AdditionalIdentificationFeatureFingers != other.dg3AdditionalIdentificationFeatureFingers) {
            return false
        }
        if (dg4AdditionalIdentificationFeatureIrises != other.dg4AdditionalIdentificationFeatureIrises) {
            return false
        }
        if (dg5DisplayedPortrait != other.dg5DisplayedPortrait) {
            return false
        }
        if (dg7DisplayedSignatureOrUsualMark != other.dg7DisplayedSignatureOrUsualMark) {
            return false
        }
        if (dg8DataFeatures != other.dg8DataFeatures) {
            return false
        }
        if (dg9StructureFeatures != other.dg9StructureFeatures) {
            return false
        }
        if (dg10SubstanceFeatures != other.dg10SubstanceFeatures) {
            return false
        }
        if (dg11AdditionalPersonalDetails != other.dg11AdditionalPersonalDetails) {
            return false
        }
        if (dg12AdditionalDocumentDetails != other.dg12AdditionalDocumentDetails) {
            return false
        }
        if (dg13OptionalDetails != other.dg13OptionalDetails) {
            return false
        }
        if (dg14SecurityOptions != other.dg14SecurityOptions) {
            return false
        }
        if (dg15ActiveAuthenticationPublicKeyInfo != other.dg15ActiveAuthenticationPublicKeyInfo) {
            return false
        }
        if (dg16PersonsToNotify != other.dg16PersonsToNotify) {
            return false
        }
        return true
    }

    /**
     * Folds all 17 field hashes with multiplier 31. Fields that are equal under equals give equal
     * results, because ElementaryFile hashes its bytes by content.
     */
    override fun hashCode(): Int {
        var result = comHeaderAndDataGroupPresenceInformation.hashCode()
        result = 31 * result + sodDocumentSecurityObject.hashCode()
        result = 31 * result + dg1MachineReadableZoneInformation.hashCode()
        result = 31 * result + dg2EncodedIdentificationFeaturesFace.hashCode()
        // A null optional file contributes 0, e.g. when dg3 is absent this step reduces to 31 *
        // result.
        result = 31 * result + dg3AdditionalIdentificationFeatureFingers.hashCode()
        result = 31 * result + dg4AdditionalIdentificationFeatureIrises.hashCode()
        result = 31 * result + dg5DisplayedPortrait.hashCode()
        result = 31 * result + dg7DisplayedSignatureOrUsualMark.hashCode()
        result = 31 * result + dg8DataFeatures.hashCode()
        result = 31 * result + dg9StructureFeatures.hashCode()
        result = 31 * result + dg10SubstanceFeatures.hashCode()
        result = 31 * result + dg11AdditionalPersonalDetails.hashCode()
        result = 31 * result + dg12AdditionalDocumentDetails.hashCode()
        result = 31 * result + dg13OptionalDetails.hashCode()
        result = 31 * result + dg14SecurityOptions.hashCode()
        result = 31 * result + dg15ActiveAuthenticationPublicKeyInfo.hashCode()
        result = 31 * result + dg16PersonsToNotify.hashCode()
        return result
    }

    /**
     * Includes each file's own string form, which prints the full byte contents.
     */
    override fun toString(): String {
        return "PigeonLds1eMrtdApplication(comHeaderAndDataGroupPresenceInformation=$comHeaderAndDataGroupPresenceInformation, sodDocumentSecurityObject=$sodDocumentSecurityObject, dg1MachineReadableZoneInformation=$dg1MachineReadableZoneInformation, dg2EncodedIdentificationFeaturesFace=$dg2EncodedIdentificationFeaturesFace, dg3AdditionalIdentificationFeatureFingers=$dg3AdditionalIdentificationFeatureFingers, dg4AdditionalIdentificationFeatureIrises=$dg4AdditionalIdentificationFeatureIrises, dg5DisplayedPortrait=$dg5DisplayedPortrait, dg7DisplayedSignatureOrUsualMark=$dg7DisplayedSignatureOrUsualMark, dg8DataFeatures=$dg8DataFeatures, dg9StructureFeatures=$dg9StructureFeatures, dg10SubstanceFeatures=$dg10SubstanceFeatures, dg11AdditionalPersonalDetails=$dg11AdditionalPersonalDetails, dg12AdditionalDocumentDetails=$dg12AdditionalDocumentDetails, dg13OptionalDetails=$dg13OptionalDetails, dg14SecurityOptions=$dg14SecurityOptions, dg15ActiveAuthenticationPublicKeyInfo=$dg15ActiveAuthenticationPublicKeyInfo, dg16PersonsToNotify=$dg16PersonsToNotify)"
    }
}
