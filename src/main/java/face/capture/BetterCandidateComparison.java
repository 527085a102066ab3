/*
 * Two-argument function reference to the auto-capture candidate comparison. Its invoke compares
 * the face-box distances of two detection results and reports whether the first is strictly
 * larger.
 */
package face.capture;

import detection.FaceDetection;
import face.autocapture.FaceAutoCapture;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/*
 * Returns true if the first result's face value is greater than the one of the current best candidate
 */
public final class BetterCandidateComparison extends FunctionReferenceImpl implements Function2 {
   public BetterCandidateComparison() {
      // The arity of 2, together with the owner, name and signature text, identifies the
      // referenced function for reflection and reference equality.
      super(2, FaceAutoCapture.INSTANCE, FaceAutoCapture.class, "isBetterThenCurrentBestCandidate", "isBetterThenCurrentBestCandidate(Lcom/bribetra/dot/face/lite/autocapture/FaceAutoCaptureSampleProcessor$Result;Lcom/bribetra/dot/face/lite/autocapture/FaceAutoCaptureSampleProcessor$Result;)Z", 0);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      DetectionResult candidate = (DetectionResult) first;
      DetectionResult currentBest = (DetectionResult) second;
      Intrinsics.checkNotNullParameter(candidate, "p0");
      Intrinsics.checkNotNullParameter(currentBest, "p1");
      FaceDetection.DetectedFace candidateFace = candidate.frameParameters.getFace();
      // Both results must carry a detected face; checkNotNull throws when either one is missing.
      Intrinsics.checkNotNull(candidateFace);
      double candidateValue = candidateFace.getFaceBox().getDistance();
      FaceDetection.DetectedFace currentBestFace = currentBest.frameParameters.getFace();
      Intrinsics.checkNotNull(currentBestFace);
      // The comparison is strict, so on equal distances (such as 0.4 against 0.4) the current best
      // candidate is kept.
      return candidateValue > currentBestFace.getFaceBox().getDistance();
   }
}
