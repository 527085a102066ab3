/*
 * Immutable value object carrying the settings an analyzer needs for sample processing: preview
 * size, preview scale type, capture mode, quality thresholds, an optional session token and a
 * coroutine scope. Equality, hashing and the text form are all derived from these six fields. Two
 * configurations built from equal inputs therefore compare equal and can stand in for each other
 * as map keys.
 */
package face.capture;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.capture.CaptureMode;
import face.autocapture.QualityAttributeThresholds;
import image.ImageSize;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Analyzer sample processing configuration.
 */
public final class AnalyzerConfiguration {
   public final ImageSize previewSize;
   public final PreviewView.ScaleType scaleType;
   public final CaptureMode captureMode;
   public final QualityAttributeThresholds qualityAttributeThresholds;
   /**
    * The only field allowed to be null; equals, hashCode and toString all tolerate a null token.
    */
   public final String sessionToken;
   /**
    * Declared as the general CoroutineScope, although the constructor accepts only a
    * lifecycle-bound scope.
    */
   public final CoroutineScope mainCoroutineScope;

   /**
    * Every argument except sessionToken is checked, and a null one throws before any field is
    * assigned. A built instance therefore holds non-null values in all other fields.
    */
   public AnalyzerConfiguration(ImageSize previewSize, PreviewView.ScaleType scaleType, CaptureMode captureMode, QualityAttributeThresholds qualityAttributeThresholds, String sessionToken, LifecycleCoroutineScope mainCoroutineScope) {
      Intrinsics.checkNotNullParameter(previewSize, "previewSize");
      Intrinsics.checkNotNullParameter(scaleType, "scaleType");
      Intrinsics.checkNotNullParameter(captureMode, "captureMode");
      Intrinsics.checkNotNullParameter(qualityAttributeThresholds, "qualityAttributeThresholds");
      Intrinsics.checkNotNullParameter(mainCoroutineScope, "mainCoroutineScope");
      this.previewSize = previewSize;
      this.scaleType = scaleType;
      this.captureMode = captureMode;
      this.qualityAttributeThresholds = qualityAttributeThresholds;
      this.sessionToken = sessionToken;
      this.mainCoroutineScope = mainCoroutineScope;
   }

   /**
    * Fields are compared in declaration order and the first mismatch returns false. The two enum
    * fields are compared by identity and the rest through null-tolerant equality.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AnalyzerConfiguration)) {
         return false;
      } else {
         AnalyzerConfiguration other = (AnalyzerConfiguration)o;
         if (!Intrinsics.areEqual(this.previewSize, other.previewSize)) {
            return false;
         } else if (this.scaleType != other.scaleType) {
            return false;
         } else if (this.captureMode != other.captureMode) {
            return false;
         } else if (!Intrinsics.areEqual(this.qualityAttributeThresholds, other.qualityAttributeThresholds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionToken, other.sessionToken)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mainCoroutineScope, other.mainCoroutineScope);
         }
      }
   }

   /**
    * Folds the six field hashes with multiplier 31 in declaration order, giving
    * ((((p*31+s)*31+c)*31+q)*31+t)*31+m. A null session token contributes 0, which keeps the hash
    * consistent with equals.
    */
   @Override
   public int hashCode() {
      int result = this.previewSize.hashCode();
      result = (result * 31 + this.scaleType.hashCode()) * 31 + this.captureMode.hashCode();
      result = result * 31 + this.qualityAttributeThresholds.hashCode();
      String sessionToken = this.sessionToken;
      int sessionTokenHash;
      if (sessionToken == null) {
         sessionTokenHash = 0;
      } else {
         sessionTokenHash = sessionToken.hashCode();
      }

      return (result * 31 + sessionTokenHash) * 31 + this.mainCoroutineScope.hashCode();
   }

   @Override
   public String toString() {
      ImageSize previewSize = this.previewSize;
      PreviewView.ScaleType scaleType = this.scaleType;
      CaptureMode captureMode = this.captureMode;
      QualityAttributeThresholds qualityAttributeThresholds = this.qualityAttributeThresholds;
      String sessionToken = this.sessionToken;
      CoroutineScope mainCoroutineScope = this.mainCoroutineScope;
      return "FaceAutoCaptureAnalyzerConfiguration(previewSize=" + previewSize + ", scaleType=" + scaleType + ", captureMode=" + captureMode + ", qualityAttributeThresholds=" + qualityAttributeThresholds + ", sessionToken=" + sessionToken + ", mainCoroutineScope=" + mainCoroutineScope + ")";
   }
}
