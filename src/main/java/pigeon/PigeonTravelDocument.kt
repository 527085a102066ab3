/*
 * Bundles the data read from one travel document and converts it to and from a ten-item list. The
 * required fields fill slots 0 to 5. The four trailing optional fields write null when absent and
 * decode back to null, so the list always has ten slots. The access control type travels as its
 * tag integer, and the face and signature fields use their raw-list forms.
 */
package pigeon

data class PigeonTravelDocument(
  val ldsMasterFile: MasterFile,
  val ldsVersion: String,
  val accessControlProtocolUsed: AccessControlType,
  val authenticationStatus: PigeonAuthenticationStatus,
  val machineReadableZoneInformation: MachineReadableZoneInformation,
  val encodedIdentificationFeaturesFace: EncodedIdentificationFeaturesFace,
  val displayedSignatureOrUsualMark: DisplayedSignatureOrUsualMark?,
  val additionalPersonalDetails: AdditionalPersonalDetails?,
  val additionalDocumentDetails: AdditionalDocumentDetails?,
  val optionalDetails: OptionalDetails?
) {
  /**
   * Slots 6 to 9 may hold null, while slots 0 to 5 are always filled.
   */
  fun toList(): List<Any?> {
    return listOf(
      ldsMasterFile.toList(),
      ldsVersion,
      accessControlProtocolUsed.tag,
      authenticationStatus.toList(),
      machineReadableZoneInformation.toList(),
      encodedIdentificationFeaturesFace.toRawList(),
      displayedSignatureOrUsualMark?.toRawList(),
      additionalPersonalDetails?.toList(),
      additionalDocumentDetails?.toList(),
      optionalDetails?.toList()
    )
  }

  companion object factory {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): PigeonTravelDocument {
      val ldsMasterFile = MasterFile.fromList(list[0] as List<Any?>)
      val ldsVersion = list[1] as String
      // If fromTag yields null for the tag, the !! throws instead of building a document.
      val accessControlProtocolUsed = AccessControlType.lookup.fromTag(list[2] as Int)!!
      val authenticationStatus = PigeonAuthenticationStatus.decode(list[3] as List<Any?>)
      val machineReadableZoneInformation = MachineReadableZoneInformation.fromList(list[4] as List<Any?>)
      val encodedIdentificationFeaturesFace = EncodedIdentificationFeaturesFace.companion.fromList(list[5] as List<Any?>)
      // A null slot skips decoding and leaves the field null, while a value that is not a list
      // throws on the cast.
      val displayedSignatureOrUsualMark = (list[6] as List<Any?>?)?.let { DisplayedSignatureOrUsualMark.companion.fromList(it) }
      val additionalPersonalDetails = (list[7] as List<Any?>?)?.let { AdditionalPersonalDetails.companion.fromList(it) }
      val additionalDocumentDetails = (list[8] as List<Any?>?)?.let { AdditionalDocumentDetails.companion.fromList(it) }
      val optionalDetails = (list[9] as List<Any?>?)?.let { OptionalDetails.companion.fromList(it) }
      return PigeonTravelDocument(ldsMasterFile, ldsVersion, accessControlProtocolUsed, authenticationStatus, machineReadableZoneInformation, encodedIdentificationFeaturesFace, displayedSignatureOrUsualMark, additionalPersonalDetails, additionalDocumentDetails, optionalDetails)
    }
  }
}
