/*
 * Parses TD1, TD2 and TD3 MRZ lines through the registry's parser and checks each field's value,
 * check digit and, for some fields, its position within the lines. The helpers compare a field's
 * value together with a CheckDigit built from its validity and its character. The last two tests
 * cover a check digit that does not match and a line of the wrong length.
 */
package parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.travel.mrz.CheckDigit;
import app.travel.mrz.Date;
import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.MrzFormat;
import app.travel.mrz.MrzPosition;
import app.travel.mrz.Td1MachineReadableZone;
import app.travel.mrz.Td2MachineReadableZone;
import app.travel.mrz.Td3MachineReadableZone;
import mrzfields.CheckedDate;
import mrzfields.CheckedField;

/** MRZ lines and their format, parsed as the NFC reader and the document capture call it. */
public class MrzParsingTest {

  /**
   * Wraps the given lines into a list and parses them with the registry's parser in the given
   * format.
   */
  private static MachineReadableZone parse(MrzFormat format, String... lines) {
    return MrzParserRegistry.instance.getParser().parse(Arrays.asList(lines), format);
  }

  /**
   * A CheckDigit pairs the validity flag with the digit read from the line, so both the value and
   * the digit must match the expected ones.
   */
  private static void assertChecked(String value, char digit, boolean valid, CheckedField field) {
    assertEquals(value, field.getValue());
    assertEquals(new CheckDigit(valid, digit), field.getCheckDigit());
  }

  /**
   * Dates in these tests always carry a valid check digit, so the helper only takes the expected
   * digit.
   */
  private static void assertDate(Date date, char digit, CheckedDate field) {
    assertEquals(date, field.getDate());
    assertEquals(new CheckDigit(true, digit), field.getCheckDigit());
  }

  @Test
  public void td3ReadsEveryFieldAndSeveralGivenNames() {
    List<String> lines = Arrays.asList(
        "P<UTOSMITH<<JOHN<PAUL<GEORGE<<<<<<<<<<<<<<<<",
        "AB12345671UTO8503150M3001019ZE184226B<<<<<10");
    MachineReadableZone mrz = MrzParserRegistry.instance.getParser().parse(lines, MrzFormat.TD3);
    Td3MachineReadableZone td3 = mrz.getTd3();
    assertEquals(lines, mrz.getLines());
    assertEquals("P", td3.getDocumentCode().getValue());
    assertEquals("UTO", td3.getIssuingStateOrOrganization().getValue());
    assertEquals("SMITH", td3.getName().getPrimaryIdentifier().getValue());
    // Fillers between the given names become spaces, so JOHN<PAUL<GEORGE reads as "JOHN PAUL
    // GEORGE".
    assertEquals("JOHN PAUL GEORGE", td3.getName().getSecondaryIdentifier().getValue());
    assertEquals(List.of(new MrzPosition(0, 12, 27)), td3.getName().getSecondaryIdentifier().getPositions());
    assertChecked("AB1234567", '1', true, td3.getPassportNumber());
    assertEquals(List.of(new MrzPosition(1, 0, 8)), td3.getPassportNumber().getPositions());
    assertEquals("UTO", td3.getNationality().getValue());
    assertDate(new Date(85, 3, 15), '0', td3.getDateOfBirth());
    assertEquals("M", td3.getSex().getValue());
    assertDate(new Date(30, 1, 1), '9', td3.getDateOfExpiry());
    // Columns 28 to 41 hold "ZE184226B<<<<<" with check digit 1 in column 42; the trailing fillers
    // are dropped from the value, and column 43 holds the composite digit 0.
    assertChecked("ZE184226B", '1', true, td3.getPersonalNumberOrOtherOptionalData());
    assertEquals(new CheckDigit(true, '0'), td3.getCompositeCheckDigit());
  }

  @Test
  public void td1ReadsEveryField() {
    Td1MachineReadableZone td1 = parse(MrzFormat.TD1,
        "I<UTOC01X00T478ZE184226B<<<<<<",
        "7408122F1204159UTOX12<<<<<<<<7",
        "ERIKSSON<<ANNA<MARIA<<<<<<<<<<").getTd1();
    assertEquals("I", td1.getDocumentCode().getValue());
    assertEquals("UTO", td1.getIssuingStateOrOrganization().getValue());
    assertChecked("C01X00T47", '8', true, td1.getDocumentNumber());
    assertDate(new Date(74, 8, 12), '2', td1.getDateOfBirth());
    assertEquals("F", td1.getSex().getValue());
    assertDate(new Date(12, 4, 15), '9', td1.getDateOfExpiry());
    assertEquals("UTO", td1.getNationality().getValue());
    assertEquals("ERIKSSON", td1.getName().getPrimaryIdentifier().getValue());
    assertEquals("ANNA MARIA", td1.getName().getSecondaryIdentifier().getValue());
    // TD1 has an optional data field on each of the first two lines, so two entries come back in
    // line order.
    assertEquals(2, td1.getOptionalData().size());
    assertEquals("ZE184226B", td1.getOptionalData().get(0).getValue());
    assertEquals("X12", td1.getOptionalData().get(1).getValue());
    assertEquals(new CheckDigit(true, '7'), td1.getCompositeCheckDigit());
  }

  @Test
  public void td2ReadsEveryField() {
    Td2MachineReadableZone td2 = parse(MrzFormat.TD2,
        "I<UTOSTEVENSON<<PETER<<<<<<<<<<<<<<<",
        "D231458907UTO3407127M9507122<<<<<<<2").getTd2();
    assertEquals("I", td2.getDocumentCode().getValue());
    assertEquals("UTO", td2.getIssuingStateOrOrganization().getValue());
    assertEquals("STEVENSON", td2.getName().getPrimaryIdentifier().getValue());
    assertEquals("PETER", td2.getName().getSecondaryIdentifier().getValue());
    assertChecked("D23145890", '7', true, td2.getDocumentNumber());
    assertEquals("UTO", td2.getNationality().getValue());
    assertDate(new Date(34, 7, 12), '7', td2.getDateOfBirth());
    assertEquals("M", td2.getSex().getValue());
    assertDate(new Date(95, 7, 12), '2', td2.getDateOfExpiry());
    // The optional data here is all fillers, and the parser gives null for it rather than an empty
    // field.
    assertNull(td2.getOptionalData());
    assertEquals(new CheckDigit(true, '2'), td2.getCompositeCheckDigit());
  }

  @Test
  public void wrongCheckDigitIsReportedInvalid() {
    // Check digit 2 replaces the correct 1 after AB1234567; the birth date keeps a valid digit,
    // and the composite digit, which covers the number and its check digit, no longer matches.
    Td3MachineReadableZone td3 = parse(MrzFormat.TD3,
        "P<UTOSMITH<<JOHN<<<<<<<<<<<<<<<<<<<<<<<<<<<<",
        "AB12345672UTO8503150M3001019ZE184226B<<<<<10").getTd3();
    assertChecked("AB1234567", '2', false, td3.getPassportNumber());
    assertTrue(td3.getDateOfBirth().getCheckDigit().isValid());
    assertFalse(td3.getCompositeCheckDigit().isValid());
  }

  @Test
  public void lineOfWrongLengthIsRefused() {
    // The second line has 43 characters instead of the 44 that TD3 needs, so parsing throws
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> parse(MrzFormat.TD3,
        "P<UTOSMITH<<JOHN<<<<<<<<<<<<<<<<<<<<<<<<<<<<",
        "AB12345671UTO8503150M3001019ZE184226B<<<<<1"));
  }
}
