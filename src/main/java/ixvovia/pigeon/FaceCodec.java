/*
 * Extends Flutter's standard codec so nine message classes can be sent over a channel. Writing
 * puts a one-byte tag and then the object's toList() form. Reading matches the tag and rebuilds
 * the object with its companion's fromList. Other values use the standard encoding, whose own type
 * bytes lie below these tags. Both directions share one fixed tag table, 128 to 136, so the writer
 * and reader must both be this codec. INSTANCE is the only instance and holds no fields of its
 * own.
 */
package ixvovia.pigeon;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.flutter.plugin.common.StandardMessageCodec;

import kotlin.jvm.internal.Intrinsics;

final class FaceCodec extends StandardMessageCodec {
    public static final FaceCodec INSTANCE = new FaceCodec();

    private FaceCodec() {
    }

    @Override // io.flutter.plugin.common.StandardMessageCodec
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        if (type == -128) {
            Object value = readValue(buffer);
            // A payload that is not a List yields null instead of an exception, and every branch
            // below follows this rule.
            List list10 = value instanceof List ? (List) value : null;
            if (list10 != null) {
                return PigeonBgraRawImage.Companion.fromList(list10);
            }
            return null;
        }
        if (type == -127) {
            Object value2 = readValue(buffer);
            List list11 = value2 instanceof List ? (List) value2 : null;
            if (list11 != null) {
                return PigeonDetectionPosition.Companion.fromList(list11);
            }
            return null;
        }
        if (type == -126) {
            Object value3 = readValue(buffer);
            List list12 = value3 instanceof List ? (List) value3 : null;
            if (list12 != null) {
                return PigeonFaceAutoCaptureDetection.Companion.fromList(list12);
            }
            return null;
        }
        if (type == -125) {
            Object value4 = readValue(buffer);
            List list13 = value4 instanceof List ? (List) value4 : null;
            if (list13 != null) {
                return PigeonFaceAutoCaptureResult.Companion.fromList(list13);
            }
            return null;
        }
        if (type == -124) {
            Object value5 = readValue(buffer);
            List list14 = value5 instanceof List ? (List) value5 : null;
            if (list14 != null) {
                return PigeonFaceDetectorFace.Companion.fromList(list14);
            }
            return null;
        }
        if (type == -123) {
            Object value6 = readValue(buffer);
            List list15 = value6 instanceof List ? (List) value6 : null;
            if (list15 != null) {
                return PigeonImageParameters.Companion.fromList(list15);
            }
            return null;
        }
        if (type == -122) {
            Object value7 = readValue(buffer);
            List list16 = value7 instanceof List ? (List) value7 : null;
            if (list16 != null) {
                return PigeonImageSize.Companion.fromList(list16);
            }
            return null;
        }
        if (type == -121) {
            Object value8 = readValue(buffer);
            List list17 = value8 instanceof List ? (List) value8 : null;
            if (list17 != null) {
                return PigeonPointDouble.Companion.fromList(list17);
            }
            return null;
        }
        if (type == -120) {
            Object value9 = readValue(buffer);
            List list18 = value9 instanceof List ? (List) value9 : null;
            if (list18 != null) {
                return PigeonTiltAngles.Companion.fromList(list18);
            }
            return null;
        }
        // Bytes outside -128 to -120 are the base codec's own types, such as strings, numbers,
        // lists and maps.
        return super.readValueOfType(type, buffer);
    }

    @Override // io.flutter.plugin.common.StandardMessageCodec
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        if (value instanceof PigeonBgraRawImage) {
            // ByteArrayOutputStream.write keeps only the low eight bits of the int, giving the
            // single byte 0x80 that readValueOfType sees as -128.
            stream.write(128);
            writeValue(stream, ((PigeonBgraRawImage) value).toList());
            return;
        }
        if (value instanceof PigeonDetectionPosition) {
            stream.write(129);
            writeValue(stream, ((PigeonDetectionPosition) value).toList());
            return;
        }
        if (value instanceof PigeonFaceAutoCaptureDetection) {
            stream.write(130);
            writeValue(stream, ((PigeonFaceAutoCaptureDetection) value).toList());
            return;
        }
        if (value instanceof PigeonFaceAutoCaptureResult) {
            stream.write(131);
            writeValue(stream, ((PigeonFaceAutoCaptureResult) value).toList());
            return;
        }
        if (value instanceof PigeonFaceDetectorFace) {
            stream.write(132);
            writeValue(stream, ((PigeonFaceDetectorFace) value).toList());
            return;
        }
        if (value instanceof PigeonImageParameters) {
            stream.write(133);
            writeValue(stream, ((PigeonImageParameters) value).toList());
            return;
        }
        // The last three cases use an if-else chain instead of early returns. Either way, exactly
        // one tag and payload, or else the fallback encoding, is written.
        if (value instanceof PigeonImageSize) {
            stream.write(134);
            writeValue(stream, ((PigeonImageSize) value).toList());
        } else if (value instanceof PigeonPointDouble) {
            stream.write(135);
            writeValue(stream, ((PigeonPointDouble) value).toList());
        } else {
            if (!(value instanceof PigeonTiltAngles)) {
                // Every other value, null included, goes to the standard encoding, which throws
                // IllegalArgumentException for a type it cannot encode.
                super.writeValue(stream, value);
                return;
            }
            stream.write(136);
            writeValue(stream, ((PigeonTiltAngles) value).toList());
        }
    }
}
