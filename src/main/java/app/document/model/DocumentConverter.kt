/*
 * Maps the domain capture result and detection to the model classes sent to Dart. Both public
 * entry points share the private helpers: image passes the size and bytes on, document adds the
 * corner position and quality values, type matches the MRZ format by name, and zone fills
 * whichever TD1, TD2 or TD3 section the domain zone has. The field helpers turn each MRZ field
 * into a text element with its character positions, plus its check digit or parsed date where the
 * field has one.
 */
package app.document.model

import app.detection.DocumentDetection
import app.travel.mrz.MrzFormat
import app.travel.mrz.MrzPosition
import image.BgraRawImage as DomainImage
import mrzfields.CheckedDate
import mrzfields.CheckedField
import mrzfields.Field
import vision.Detector
import app.detection.DetectionPosition as DomainPosition
import app.detection.DocumentAutoCaptureResult as DomainResult
import app.travel.mrz.CheckDigit as DomainCheckDigit
import app.travel.mrz.MachineReadableZone as DomainZone
import mrzfields.NameField as DomainName

/** Converts the capture's results into the types sent to Dart. */
object DocumentConverter {
  /**
   * Each optional part stays null when the domain value is null; the last argument is the result's
   * content.
   */
  @JvmStatic
  fun convertResult(result: DomainResult) = DocumentAutoCaptureResult(
    image(result.bgraRawImage), result.document?.let(::document), result.travelDocumentType?.let(::type),
    result.machineReadableZone?.let(::zone), result.content,
  )

  /**
   * Differs from convertResult only in the last argument, the detection's validator identifiers,
   * which are passed as given.
   */
  @JvmStatic
  fun convertDetection(detection: DocumentDetection) = DocumentAutoCaptureDetection(
    image(detection.bgraRawImage), detection.document?.let(::document), detection.travelDocumentType?.let(::type),
    detection.machineReadableZone?.let(::zone), detection.validatorIdentifiers,
  )

  /**
   * Width and height are widened to Long for the model's ImageSize; the byte array is passed on as
   * it is.
   */
  private fun image(image: DomainImage) =
    BgraRawImage(ImageSize(image.size.width.toLong(), image.size.height.toLong()), image.bytes)

  /**
   * Only brightness, sharpness and hotspotsScore are passed to the model's ImageParameters.
   */
  private fun document(document: Detector.DetectedDocument) = DetectedDocument(
    position(document.position), document.confidence, document.widthToHeightRatio,
    document.imageParameters.let { ImageParameters(it.brightness, it.sharpness, it.hotspotsScore) },
  )

  /**
   * Corners keep the order top-left, top-right, bottom-right, bottom-left.
   */
  private fun position(position: DomainPosition) = DetectionPosition(
    DoublePoint(position.topLeft.x, position.topLeft.y), DoublePoint(position.topRight.x, position.topRight.y),
    DoublePoint(position.bottomRight.x, position.bottomRight.y), DoublePoint(position.bottomLeft.x, position.bottomLeft.y),
  )

  /**
   * Matches by constant name, so MrzFormat needs a constant named TD1, TD2 or TD3 for each value
   * it sends; valueOf throws IllegalArgumentException for a name with no match.
   */
  private fun type(format: MrzFormat) = TravelDocumentType.valueOf(format.name)

  /**
   * The raw lines always pass; each format section is built only when the domain zone has it, so
   * the others stay null.
   */
  private fun zone(zone: DomainZone) = MachineReadableZone(
    zone.lines,
    zone.td1?.let {
      // TD1 optional data is a list, and each entry becomes its own text element.
      Td1MachineReadableZone(
        text(it.documentCode), text(it.issuingStateOrOrganization), checked(it.documentNumber), date(it.dateOfBirth),
        text(it.sex), date(it.dateOfExpiry), text(it.nationality), name(it.name), it.optionalData.map(::text),
        checkDigit(it.compositeCheckDigit),
      )
    },
    zone.td2?.let {
      // TD2 optional data may be absent, in which case it stays null.
      Td2MachineReadableZone(
        text(it.documentCode), text(it.issuingStateOrOrganization), name(it.name), checked(it.documentNumber),
        text(it.nationality), date(it.dateOfBirth), text(it.sex), date(it.dateOfExpiry), it.optionalData?.let(::text),
        checkDigit(it.compositeCheckDigit),
      )
    },
    zone.td3?.let {
      // TD3 keeps the personal number with its own check digit, unlike the plain optional data of
      // TD1 and TD2.
      Td3MachineReadableZone(
        text(it.documentCode), text(it.issuingStateOrOrganization), name(it.name), checked(it.passportNumber),
        text(it.nationality), date(it.dateOfBirth), text(it.sex), date(it.dateOfExpiry),
        checked(it.personalNumberOrOtherOptionalData), checkDigit(it.compositeCheckDigit),
      )
    },
  )

  /**
   * Indices are widened to Long; a field with no positions yields an empty list.
   */
  private fun positions(positions: List<MrzPosition>) =
    positions.map { StringPosition(it.lineIndex.toLong(), it.startIndex.toLong(), it.endIndex.toLong()) }

  private fun text(field: Field) = TextElement(field.value, positions(field.positions))

  private fun checked(field: CheckedField) =
    TextElementWithCheckDigit(field.value, positions(field.positions), checkDigit(field.checkDigit))

  /**
   * The raw characters are kept next to the parsed calendar date, whose year, month and day are
   * widened to Long.
   */
  private fun date(field: CheckedDate) = DateElementWithCheckDigit(
    field.value, positions(field.positions), checkDigit(field.checkDigit),
    CalendarDate(field.date.year.toLong(), field.date.month.toLong(), field.date.day.toLong()),
  )

  /**
   * The digit is sent as the string form of its value, together with whether it is valid.
   */
  private fun checkDigit(checkDigit: DomainCheckDigit) = CheckDigit(checkDigit.value.toString(), checkDigit.isValid)

  private fun name(name: DomainName) = NameField(name.primaryIdentifier?.let(::text), name.secondaryIdentifier?.let(::text))
}
