/*
 * Message codec for ten classes. It adds the liveness result to the set that FaceCodec handles.
 * Each object is written as a tag byte from 128 to 137 followed by its toList() form, and read
 * back with its companion's fromList. The liveness result takes tag 135, which moves the point to
 * 136 and the tilt angles to 137. The same byte therefore means different classes here and in
 * FaceCodec: 135 is a point there and a liveness result here. Data written by one codec must be
 * read by the same codec. Other values use the standard encoding.
 */
package ixvovia.pigeon;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.flutter.plugin.common.StandardMessageCodec;

import kotlin.jvm.internal.Intrinsics;

public final class FaceCodecV2 extends StandardMessageCodec {
    public static final FaceCodecV2 INSTANCE = new FaceCodecV2();

    private FaceCodecV2() {
    }

    @Override // io.flutter.plugin.common.StandardMessageCodec
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        if (type != -128) {
            if (type != -127) {
                if (type != -126) {
                    if (type != -125) {
                        if (type != -124) {
                            if (type != -123) {
                                if (type != -122) {
                                    if (type != -121) {
                                        if (type != -120) {
                                            if (type != -119) {
                                                return super.readValueOfType(type, buffer);
                                            }
                                            // Tag -119, written as 137, holds tilt angles. A
                                            // payload that is not a List gives null, here and in
                                            // every body below.
                                            Object value = readValue(buffer);
                                            List list12 = value instanceof List ? (List) value : null;
                                            if (list12 != null) {
                                                return PigeonTiltAngles.Companion.fromList(list12);
                                            }
                                            return null;
                                        }
                                        // Tag -120, written as 136, holds a point.
                                        Object value2 = readValue(buffer);
                                        List list13 = value2 instanceof List ? (List) value2 : null;
                                        if (list13 != null) {
                                            return PigeonPointDouble.Companion.fromList(list13);
                                        }
                                        return null;
                                    }
                                    // Tag -121, written as 135, holds the liveness result. In
                                    // FaceCodec this byte means a point.
                                    Object value3 = readValue(buffer);
                                    List list14 = value3 instanceof List ? (List) value3 : null;
                                    if (list14 != null) {
                                        return PigeonMagnifEyeLivenessResult.Companion.fromList(list14);
                                    }
                                    return null;
                                }
                                // Tag -122, written as 134, holds an image size.
                                Object value4 = readValue(buffer);
                                List list15 = value4 instanceof List ? (List) value4 : null;
                                if (list15 != null) {
                                    return PigeonImageSize.Companion.fromList(list15);
                                }
                                return null;
                            }
                            // Tag -123, written as 133, holds image parameters.
                            Object value5 = readValue(buffer);
                            List list16 = value5 instanceof List ? (List) value5 : null;
                            if (list16 != null) {
                                return PigeonImageParameters.Companion.fromList(list16);
                            }
                            return null;
                        }
                        // Tag -124, written as 132, holds a detected face.
                        Object value6 = readValue(buffer);
                        List list17 = value6 instanceof List ? (List) value6 : null;
                        if (list17 != null) {
                            return PigeonFaceDetectorFace.Companion.fromList(list17);
                        }
                        return null;
                    }
                    // Tag -125, written as 131, holds an auto-capture result.
                    Object value7 = readValue(buffer);
                    List list18 = value7 instanceof List ? (List) value7 : null;
                    if (list18 != null) {
                        return PigeonFaceAutoCaptureResult.Companion.fromList(list18);
                    }
                    return null;
                }
                // Tag -126, written as 130, holds an auto-capture detection.
                Object value8 = readValue(buffer);
                List list19 = value8 instanceof List ? (List) value8 : null;
                if (list19 != null) {
                    return PigeonFaceAutoCaptureDetection.Companion.fromList(list19);
                }
                return null;
            }
            // Tag -127, written as 129, holds a detection position.
            Object value9 = readValue(buffer);
            List list20 = value9 instanceof List ? (List) value9 : null;
            if (list20 != null) {
                return PigeonDetectionPosition.Companion.fromList(list20);
            }
            return null;
        }
        // Tag -128, written as 128, holds a raw image.
        Object value10 = readValue(buffer);
        List list21 = value10 instanceof List ? (List) value10 : null;
        if (list21 != null) {
            return PigeonBgraRawImage.Companion.fromList(list21);
        }
        return null;
    }

    @Override // io.flutter.plugin.common.StandardMessageCodec
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        if (value instanceof PigeonBgraRawImage) {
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
        if (value instanceof PigeonImageSize) {
            stream.write(134);
            writeValue(stream, ((PigeonImageSize) value).toList());
            return;
        }
        if (value instanceof PigeonMagnifEyeLivenessResult) {
            // Byte 135 is written for the liveness result, so readValueOfType must map -121 to the
            // same class.
            stream.write(135);
            writeValue(stream, ((PigeonMagnifEyeLivenessResult) value).toList());
        } else if (value instanceof PigeonPointDouble) {
            stream.write(136);
            writeValue(stream, ((PigeonPointDouble) value).toList());
        } else {
            if (!(value instanceof PigeonTiltAngles)) {
                // Every other value, null included, goes to the standard encoding.
                super.writeValue(stream, value);
                return;
            }
            stream.write(137);
            writeValue(stream, ((PigeonTiltAngles) value).toList());
        }
    }
}
