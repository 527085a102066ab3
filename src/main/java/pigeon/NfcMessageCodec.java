/*
 * Extends Flutter's StandardMessageCodec so the NFC document classes can cross the platform
 * channel. Each class gets a marker byte from 128 upward, and its content travels as the list
 * returned by its toList or toRawList. Writing emits the marker and then passes the list back to
 * writeValue; the base codec encodes it as an ordinary list while sending each element through
 * this override again, so nested objects get their own markers. Reading reverses this:
 * readValueOfType matches the marker, reads the following list with readValue and rebuilds the
 * object with that class's fromList or decode. Every other value goes to the base codec.
 */
package pigeon;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.flutter.plugin.common.StandardMessageCodec;
import kotlin.jvm.internal.Intrinsics;

final class NfcMessageCodec extends StandardMessageCodec {
    /**
     * Single shared instance; the constructor is private and the codec keeps no fields of its own.
     */
    public static final NfcMessageCodec INSTANCE = new NfcMessageCodec();

    private NfcMessageCodec() {
    }

    /**
     * The type arrives as a signed byte, so marker 128 shows up as -128 and 158 as -98; each
     * branch tests the marker written below minus 256.
     */
    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Each branch follows one pattern: readValue consumes the whole next value, which should
        // be the list written after the marker. If that value is not a List the branch returns
        // null instead of throwing, and the target class's factory interprets the list positions.
        if (type == -128) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : AdditionalDocumentDetails.companion.fromList(list);
        }
        // Marker 129; as with the branch above, the field order in the list must match between
        // that class's toList and fromList.
        if (type == -127) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : AdditionalPersonalDetails.companion.fromList(list);
        }
        if (type == -126) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            // Classes expose their list reader under different names (companion, factory or
            // Decoder.decode), but each takes the same kind of list.
            return list == null ? null : PigeonAuthenticationStatus.Decoder.decode(list);
        }
        if (type == -125) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonCheckDigit.Decoder.decode(list);
        }
        if (type == -124) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonChipAuthenticationStatus.Decoder.decode(list);
        }
        if (type == -123) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonDataAuthenticationStatus.factory.fromList(list);
        }
        if (type == -122) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonDate.factory.fromList(list);
        }
        if (type == -121) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonDateElementWithCheckDigit.factory.fromList(list);
        }
        if (type == -120) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : DisplayedSignatureOrUsualMark.companion.fromList(list);
        }
        if (type == -119) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonElement.factory.fromList(list);
        }
        if (type == -118) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonElement.factory.fromList(list);
        }
        if (type == -117) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonElement.factory.fromList(list);
        }
        if (type == -116) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonElementWithCheckDigit.factory.fromList(list);
        }
        if (type == -115) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : EncodedIdentificationFeaturesFace.companion.fromList(list);
        }
        if (type == -114) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonImage.factory.fromList(list);
        }
        if (type == -113) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : ImageSize.companion.fromList(list);
        }
        if (type == -112) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : ElementaryFile.companion.fromList(list);
        }
        if (type == -111) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : ElementaryFile.companion.fromList(list);
        }
        if (type == -110) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : MrtdApplication.companion.fromList(list);
        }
        if (type == -109) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : MasterFile.companion.fromList(list);
        }
        if (type == -108) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : MachineReadableZone.companion.fromList(list);
        }
        if (type == -107) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : MachineReadableZoneInformation.companion.fromList(list);
        }
        // Worked example: writeValue emits 150 for a NameElement; read back as a byte that is 150
        // − 256 = −106, so this branch passes the two-slot list to NameElement.factory.fromList.
        if (type == -106) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : NameElement.factory.fromList(list);
        }
        // NameOfHolder (marker 151) rebuilds straight from two strings, with no nested lists to
        // resolve.
        if (type == -105) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : NameOfHolder.factory.fromList(list);
        }
        if (type == -104) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonNfcTravelDocumentReaderException.Decoder.decode(list);
        }
        if (type == -103) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : OptionalDetails.companion.fromList(list);
        }
        if (type == -102) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonStringPosition.Decoder.decode(list);
        }
        // The TD1, TD2 and TD3 zones (markers 155 to 157) each have their own marker, so the class
        // comes from the marker alone, not from the list contents.
        if (type == -101) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null
                    ? null
                    : PigeonTd1MachineReadableZone.Decoder.decode(list);
        }
        if (type == -100) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null
                    ? null
                    : PigeonTd2MachineReadableZone.Decoder.decode(list);
        }
        if (type == -99) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null
                    ? null
                    : PigeonTd3MachineReadableZone.factory.fromList(list);
        }
        // Every marker here must match the one writeValue emits for the same class; 158, seen as
        // -98, is the largest in use.
        if (type == -98) {
            Object value = readValue(buffer);
            List<Object> list = value instanceof List ? (List) value : null;
            return list == null ? null : PigeonTravelDocument.factory.fromList(list);
        }
        // Any type byte not matched above, including the base codec's own types, is decoded by
        // StandardMessageCodec.
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(
            ByteArrayOutputStream stream,
            Object value
    ) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        // Set by whichever branch matches and written once at the end, after the marker byte.
        List<Object> listList;
        if (value instanceof AdditionalDocumentDetails) {
            // write takes an int but emits only its low eight bits, so 128 goes out as byte 0x80,
            // which readValueOfType sees as -128.
            stream.write(128);
            listList = ((AdditionalDocumentDetails) value).toList();
        } else if (value instanceof AdditionalPersonalDetails) {
            stream.write(129);
            listList = ((AdditionalPersonalDetails) value).toList();
        } else if (value instanceof PigeonAuthenticationStatus) {
            stream.write(130);
            listList = ((PigeonAuthenticationStatus) value).toList();
        } else if (value instanceof PigeonCheckDigit) {
            stream.write(131);
            listList = ((PigeonCheckDigit) value).toList();
        } else if (value instanceof PigeonChipAuthenticationStatus) {
            stream.write(132);
            listList = ((PigeonChipAuthenticationStatus) value).toList();
        } else if (value instanceof PigeonDataAuthenticationStatus) {
            stream.write(133);
            listList = ((PigeonDataAuthenticationStatus) value).toList();
        } else if (value instanceof PigeonDate) {
            stream.write(134);
            listList = ((PigeonDate) value).toList();
        } else if (value instanceof PigeonDateElementWithCheckDigit) {
            stream.write(135);
            listList = ((PigeonDateElementWithCheckDigit) value).toList();
        } else if (value instanceof DisplayedSignatureOrUsualMark) {
            stream.write(136);
            // DisplayedSignatureOrUsualMark here and EncodedIdentificationFeaturesFace below
            // serialize through toRawList instead of toList, so their fromList on the read side
            // must accept that same list shape.
            listList = ((DisplayedSignatureOrUsualMark) value).toRawList();
        } else if (value instanceof PigeonElement) {
            stream.write(137);
            listList = ((PigeonElement) value).toList();
        } else if (value instanceof PigeonElement) {
            stream.write(138);
            listList = ((PigeonElement) value).toList();
        } else if (value instanceof PigeonElement) {
            stream.write(139);
            listList = ((PigeonElement) value).toList();
        } else if (value instanceof PigeonElementWithCheckDigit) {
            stream.write(140);
            listList = ((PigeonElementWithCheckDigit) value).toList();
        } else if (value instanceof EncodedIdentificationFeaturesFace) {
            stream.write(141);
            listList = ((EncodedIdentificationFeaturesFace) value).toRawList();
        } else if (value instanceof PigeonImage) {
            stream.write(142);
            listList = ((PigeonImage) value).toList();
        } else if (value instanceof ImageSize) {
            stream.write(143);
            listList = ((ImageSize) value).toList();
        } else if (value instanceof ElementaryFile) {
            stream.write(144);
            listList = ((ElementaryFile) value).toList();
        } else if (value instanceof ElementaryFile) {
            stream.write(145);
            listList = ((ElementaryFile) value).toList();
        } else if (value instanceof MrtdApplication) {
            stream.write(146);
            listList = ((MrtdApplication) value).toList();
        } else if (value instanceof MasterFile) {
            stream.write(147);
            listList = ((MasterFile) value).toList();
        } else if (value instanceof MachineReadableZone) {
            stream.write(148);
            listList = ((MachineReadableZone) value).toList();
        } else if (value instanceof MachineReadableZoneInformation) {
            stream.write(149);
            listList = ((MachineReadableZoneInformation) value).toList();
        } else if (value instanceof NameElement) {
            stream.write(150);
            listList = ((NameElement) value).toList();
        } else if (value instanceof NameOfHolder) {
            stream.write(151);
            listList = ((NameOfHolder) value).toList();
        } else if (value instanceof PigeonNfcTravelDocumentReaderException) {
            stream.write(152);
            listList = ((PigeonNfcTravelDocumentReaderException) value).toList();
        } else if (value instanceof OptionalDetails) {
            stream.write(153);
            listList = ((OptionalDetails) value).toList();
        } else if (value instanceof PigeonStringPosition) {
            stream.write(154);
            listList = ((PigeonStringPosition) value).toList();
        } else if (value instanceof PigeonTd1MachineReadableZone) {
            stream.write(155);
            listList = ((PigeonTd1MachineReadableZone) value).toList();
        } else if (value instanceof PigeonTd2MachineReadableZone) {
            stream.write(156);
            listList = ((PigeonTd2MachineReadableZone) value).toList();
        } else if (value instanceof PigeonTd3MachineReadableZone) {
            stream.write(157);
            listList = ((PigeonTd3MachineReadableZone) value).toList();
        } else if (value instanceof PigeonTravelDocument) {
            stream.write(158);

            // PigeonTravelDocument writes its list and returns here, which has the same effect as
            // falling through to the final writeValue.
            List<Object> listList2 =
                    ((PigeonTravelDocument) value).toList();
            writeValue(stream, listList2);
            return;

        } else {
            // Values with no custom marker, including the List that toList produces, take the base
            // codec's path. For a list it writes the standard list encoding and calls writeValue
            // on each element, which brings nested custom objects back here.
            super.writeValue(stream, value);
            return;
        }
        // A List matches none of the custom branches, so this call writes it through the base
        // codec; recursion goes deeper only for custom objects nested inside the list.
        writeValue(stream, listList);
    }
}
