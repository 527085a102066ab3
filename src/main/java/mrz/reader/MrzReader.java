/*
 * Defines the reading contract: read takes a BGRA image, the document detected in it and an
 * MrzFormat, and returns a ReadResult. ReadResult bundles the raw recognized lines, the document
 * type, the parsed zone and an MrzException, with value-based equality over all four. Of these,
 * only the lines must be non-null. ReaderConfiguration carries the Android Context that
 * ReaderFactory uses to build a reader. MrzException pairs a message with an underlying cause.
 */
package mrz.reader;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.MrzFormat;

import image.BgraRawImage;

import java.util.List;

import vision.Detector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface MrzReader {

    /**
     * Stores its own message and cause and overrides both getters to return them. Since the
     * constructor rejects null for either, the getters never return null.
     */
    public final class MrzException extends RuntimeException {
        private final Throwable cause;
        private final String message;

        public MrzException(String str, Throwable th) {
            super(str, th);
            Intrinsics.checkNotNullParameter(str, "message");
            Intrinsics.checkNotNullParameter(th, "cause");
            this.message = str;
            this.cause = th;
        }

        @Override // java.lang.Throwable
        public final Throwable getCause() {
            return this.cause;
        }

        @Override // java.lang.Throwable
        public final String getMessage() {
            return this.message;
        }
    }

    public final class ReadResult {
        private final MachineReadableZone machineReadableZone;
        /**
         * Has no getter, so the exception is visible only through equals, hashCode and toString.
         */
        private final MrzException exception;
        private final List<String> rawLines;
        private final MrzFormat travelDocumentType;

        /**
         * Mask 15 sets all four bits, so rawLines comes from CollectionsKt.emptyList() and the other three
         * fields are null.
         */
        public ReadResult() {
            this(null, null, null, null, 15, null);
        }

        /**
         * rawLines must be non-null. The type, zone and exception may each be null.
         */
        public ReadResult(List<String> list, MrzFormat mrzFormat, MachineReadableZone machineReadableZone, MrzException mrzException) {
            Intrinsics.checkNotNullParameter(list, "rawLines");
            this.rawLines = list;
            this.travelDocumentType = mrzFormat;
            this.machineReadableZone = machineReadableZone;
            this.exception = mrzException;
        }

        // Default-arguments constructor: each set bit in i replaces the matching argument with its default.
        public ReadResult(List list, MrzFormat mrzFormat, MachineReadableZone machineReadableZone, MrzException mrzException, int i, DefaultConstructorMarker constructorMarker) {
            // For example, i = 5 sets bits 1 and 4, giving emptyList() for rawLines and null for
            // the zone while keeping the passed type and exception.
            this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? null : mrzFormat, (i & 4) != 0 ? null : machineReadableZone, (i & 8) != 0 ? null : mrzException);
        }

        public final MachineReadableZone getMachineReadableZone() {
            return this.machineReadableZone;
        }

        public final List<String> getRawLines() {
            return this.rawLines;
        }

        public final MrzFormat getTravelDocumentType() {
            return this.travelDocumentType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReadResult)) {
                return false;
            }
            ReadResult readResult = (ReadResult) obj;
            // Compares all four fields. MrzException does not override equals, so two results
            // holding different exception instances are unequal even with the same message.
            if (!Intrinsics.areEqual(this.rawLines, readResult.rawLines) || this.travelDocumentType != readResult.travelDocumentType || !Intrinsics.areEqual(this.machineReadableZone, readResult.machineReadableZone) || !Intrinsics.areEqual(this.exception, readResult.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the same four fields that equals compares, using multiplier 31 and letting
            // null contribute 0. Equal results therefore hash alike.
            int hashCode = this.rawLines.hashCode() * 31;
            MrzFormat mrzFormat = this.travelDocumentType;
            int hashCode2 = (hashCode + (mrzFormat == null ? 0 : mrzFormat.hashCode())) * 31;
            MachineReadableZone machineReadableZone = this.machineReadableZone;
            int hashCode3 = (hashCode2 + (machineReadableZone == null ? 0 : machineReadableZone.hashCode())) * 31;
            MrzException mrzException = this.exception;
            return hashCode3 + (mrzException != null ? mrzException.hashCode() : 0);
        }

        @Override
        public final String toString() {
            List list = this.rawLines;
            MrzFormat mrzFormat = this.travelDocumentType;
            MachineReadableZone machineReadableZone = this.machineReadableZone;
            MrzException mrzException = this.exception;
            // Printed under the name Result, not ReadResult.
            return "Result(rawLines=" + list + ", travelDocumentType=" + mrzFormat + ", machineReadableZone=" + machineReadableZone + ", exception=" + mrzException + ")";
        }
    }

    /**
     * Equality and hash code delegate entirely to the wrapped Context.
     */
    public final class ReaderConfiguration {
        private final Context context;

        public ReaderConfiguration(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ReaderConfiguration) {
                if (Intrinsics.areEqual(this.context, ((ReaderConfiguration) obj).context)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.context.hashCode();
        }

        @Override
        public final String toString() {
            return "Configuration(context=" + this.context + ")";
        }
    }

    ReadResult read(BgraRawImage bgraRawImage, Detector.DetectedDocument detectedDocument, MrzFormat mrzFormat);
}
