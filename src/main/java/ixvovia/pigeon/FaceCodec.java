package ixvovia.pigeon;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import wb.StandardMessageCodec;

import wc.Intrinsics;

/**
 * Each message class is written as one tag byte (128 to 136) followed by its toList() form, and
 * read back by the same tag. Both ends of a channel must use this exact tag table.
 */
final class FaceCodec extends StandardMessageCodec {
    public static final FaceCodec INSTANCE = new FaceCodec();

    private FaceCodec() {
    }

    @Override // wb.StandardMessageCodec
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        if (type == -128) {
            Object value = readValue(buffer);
            // A payload that is not a list gives null instead of an exception.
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
                return FaceAutoCaptureResult.Companion.fromList(list13);
            }
            return null;
        }
        if (type == -124) {
            Object value5 = readValue(buffer);
            List list14 = value5 instanceof List ? (List) value5 : null;
            if (list14 != null) {
                return FaceDetectorFace.Companion.fromList(list14);
            }
            return null;
        }
        if (type == -123) {
            Object value6 = readValue(buffer);
            List list15 = value6 instanceof List ? (List) value6 : null;
            if (list15 != null) {
                return ImageParameters.Companion.fromList(list15);
            }
            return null;
        }
        if (type == -122) {
            Object value7 = readValue(buffer);
            List list16 = value7 instanceof List ? (List) value7 : null;
            if (list16 != null) {
                return ImageSize.Companion.fromList(list16);
            }
            return null;
        }
        if (type == -121) {
            Object value8 = readValue(buffer);
            List list17 = value8 instanceof List ? (List) value8 : null;
            if (list17 != null) {
                return PointDouble.Companion.fromList(list17);
            }
            return null;
        }
        if (type == -120) {
            Object value9 = readValue(buffer);
            List list18 = value9 instanceof List ? (List) value9 : null;
            if (list18 != null) {
                return TiltAngles.Companion.fromList(list18);
            }
            return null;
        }
        // Unknown tags fall through to the standard types.
        return super.readValueOfType(type, buffer);
    }

    @Override // wb.StandardMessageCodec
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        if (value instanceof PigeonBgraRawImage) {
            // Tag 128, read back as -128.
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
        if (value instanceof FaceAutoCaptureResult) {
            stream.write(131);
            writeValue(stream, ((FaceAutoCaptureResult) value).toList());
            return;
        }
        if (value instanceof FaceDetectorFace) {
            stream.write(132);
            writeValue(stream, ((FaceDetectorFace) value).toList());
            return;
        }
        if (value instanceof ImageParameters) {
            stream.write(133);
            writeValue(stream, ((ImageParameters) value).toList());
            return;
        }
        if (value instanceof ImageSize) {
            stream.write(134);
            writeValue(stream, ((ImageSize) value).toList());
        } else if (value instanceof PointDouble) {
            stream.write(135);
            writeValue(stream, ((PointDouble) value).toList());
        } else {
            if (!(value instanceof TiltAngles)) {
                // Anything else goes to the standard codec, which rejects types it does not
                // support.
                super.writeValue(stream, value);
                return;
            }
            stream.write(136);
            writeValue(stream, ((TiltAngles) value).toList());
        }
    }
}
