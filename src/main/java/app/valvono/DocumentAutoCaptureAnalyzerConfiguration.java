/*
 * Holds the settings for the document auto-capture analyzer as an immutable value object. The
 * constructor rejects null for every argument except sessionToken. equals, hashCode and toString
 * all walk the same eight fields in declaration order. Two configurations are therefore equal, and
 * hash alike, exactly when every field matches.
 */
package app.valvono;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineScope;
import app.detection.QualityAttributeThresholds;
import app.detection.ValidationMode;
import app.detection.ValidationStrictness;
import image.ImageSize;

/**
 * Configuration for DocumentAutoCaptureAnalyzer.
 */
public final class DocumentAutoCaptureAnalyzerConfiguration {
    public final Context context;
    public final ImageSize previewSize;
    /**
     * Like validationMode and mrzValidation, this field is compared with != in equals, so only the
     * same instance counts as equal.
     */
    public final PreviewView.ScaleType scaleType;
    public final ValidationStrictness validationMode;
    public final QualityAttributeThresholds qualityAttributeThresholds;
    public final ValidationMode mrzValidation;
    /**
     * This is the only field that may be null. equals treats two nulls as equal, and hashCode
     * counts null as 0.
     */
    public final String sessionToken;
    /**
     * The field is declared as CoroutineScope, but the constructor only accepts a
     * LifecycleCoroutineScope.
     */
    public final CoroutineScope mainCoroutineScope;

    /**
     * @param context
     * @param previewSize Size of the camera stream preview.
     * @param scaleType Camera stream scaling mode.
     * @param validationMode
     * @param qualityAttributeThresholds Image quality thresholds.
     * @param mrzValidation MRZ validation strictness.
     * @param sessionToken Session token, may be null.
     * @param mainCoroutineScope Main coroutine scope.
     */
    public DocumentAutoCaptureAnalyzerConfiguration(
        Context context, 
        ImageSize previewSize, 
        PreviewView.ScaleType scaleType, 
        ValidationStrictness validationMode, 
        QualityAttributeThresholds qualityAttributeThresholds, 
        ValidationMode mrzValidation, 
        String sessionToken, 
        LifecycleCoroutineScope mainCoroutineScope
    ) {
        // A null argument throws here before any field is assigned, so no half-built instance can
        // exist.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        Intrinsics.checkNotNullParameter(validationMode, "validationMode");
        Intrinsics.checkNotNullParameter(qualityAttributeThresholds, "qualityAttributeThresholds");
        Intrinsics.checkNotNullParameter(mrzValidation, "mrzValidation");
        Intrinsics.checkNotNullParameter(mainCoroutineScope, "mainCoroutineScope");
        
        this.context = context;
        this.previewSize = previewSize;
        this.scaleType = scaleType;
        this.validationMode = validationMode;
        this.qualityAttributeThresholds = qualityAttributeThresholds;
        this.mrzValidation = mrzValidation;
        // sessionToken is stored without a check because null is allowed.
        this.sessionToken = sessionToken;
        this.mainCoroutineScope = mainCoroutineScope;
    }

    /**
     * The first mismatching field returns false at once. The order of checks has no effect on the
     * result, only on speed.
     */
    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(!(o instanceof app.valvono.DocumentAutoCaptureAnalyzerConfiguration))
            return false;
        app.valvono.DocumentAutoCaptureAnalyzerConfiguration other = (app.valvono.DocumentAutoCaptureAnalyzerConfiguration) o;
        
        // Intrinsics.areEqual is a null-safe call to equals, so the outcome depends on each field
        // type's own equals.
        if(!Intrinsics.areEqual(this.context, other.context))
            return false;
        if(!Intrinsics.areEqual(this.previewSize, other.previewSize))
            return false;
        // Reference comparison: these fields are equal only when they hold the same instance.
        if(this.scaleType != other.scaleType)
            return false;
        if(this.validationMode != other.validationMode)
            return false;
        if(!Intrinsics.areEqual(this.qualityAttributeThresholds, other.qualityAttributeThresholds))
            return false;
        if(this.mrzValidation != other.mrzValidation)
            return false;
        // Two configurations with no session token compare equal on this field.
        if(!Intrinsics.areEqual(this.sessionToken, other.sessionToken))
            return false;
        if(!Intrinsics.areEqual(this.mainCoroutineScope, other.mainCoroutineScope))
            return false;
        
        return true;
    }

    /**
     * Folds the field hashes with multiplier 31, starting from 0. For example, hashes h1 and h2
     * for the first two fields give 31*h1 + h2, and each later field repeats the step. Int
     * overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        int prime = 31;
        // Fields that equals compares by reference still hash consistently here: the same instance
        // always yields the same hash.
        result = result * prime + this.context.hashCode();
        result = result * prime + this.previewSize.hashCode();
        result = result * prime + this.scaleType.hashCode();
        result = result * prime + this.validationMode.hashCode();
        result = result * prime + this.qualityAttributeThresholds.hashCode();
        result = result * prime + this.mrzValidation.hashCode();
        // A null token adds 0, matching the null-equals-null rule in equals.
        result = result * prime + (this.sessionToken == null ? 0 : this.sessionToken.hashCode());
        result = result * prime + this.mainCoroutineScope.hashCode();
        
        return result;
    }

    /**
     * Reads the fields into locals and prints them as Name(field=value, ...). A null sessionToken
     * prints as the text null.
     */
    @Override
    public final String toString() {
        Context context = this.context;
        ImageSize previewSize = this.previewSize;
        PreviewView.ScaleType scaleType = this.scaleType;
        ValidationStrictness validationMode = this.validationMode;
        QualityAttributeThresholds qualityAttributeThresholds = this.qualityAttributeThresholds;
        ValidationMode mrzValidation = this.mrzValidation;
        String sessionToken = this.sessionToken;
        CoroutineScope androidMainCoroutineScope = this.mainCoroutineScope;
        return new StringBuilder()
            .append("DocumentAutoCaptureAnalyzerConfiguration")
            .append("(")
            .append("context=")
            .append(context)
            .append(", ")
            .append("previewSize=")
            .append(previewSize)
            .append(", ")
            .append("scaleType=")
            .append(scaleType)
            .append(", ")
            .append("validationMode=")
            .append(validationMode)
            .append(", ")
            .append("qualityAttributeThresholds=")
            .append(qualityAttributeThresholds)
            .append(", ")
            .append("mrzValidation=")
            .append(mrzValidation)
            .append(", ")
            .append("sessionToken=")
            .append(sessionToken)
            .append(", ")
            .append("mainCoroutineScope=")
            .append(androidMainCoroutineScope)
            .append(")")
        .toString();
    }
}
