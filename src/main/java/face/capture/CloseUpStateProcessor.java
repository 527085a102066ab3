/*
 * Liveness state that runs the close-up step. Each sample goes to the face auto-capture processor,
 * and a detected face box is also passed to the medium-face evaluator. Once auto-capture yields a
 * result, the processor packs three JPEG images and the recorded metadata into content, stores a
 * liveness result, raises the close-up event and moves the shared liveness context to its next
 * phase. The stored result and flags persist, so every later StateResult repeats them. Resetting
 * is not supported and always throws.
 */
package face.capture;

import java.util.Set;

import app.liveness.MagnifEyeLivenessResult;
import camera.metadata.MetadataRecorder;
import content.ContentFactory;
import face.autocapture.FaceAutoCaptureDetection;
import face.autocapture.FaceAutoCaptureProcessor;
import face.autocapture.FaceAutoCaptureResult;
import detection.FaceDetection;
import capture.CaptureStage;
import facebox.FaceBox;
import image.BgraRawImage;
import image.JpegEncoder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import liveness.LivenessSample;
import liveness.LivenessState;
import liveness.MagnifEyeLivenessContext;
import liveness.MediumFaceEvaluator;
import magnifeye.LivenessPhase;
import magnifeye.StateResult;

public final class CloseUpStateProcessor implements LivenessState {
   public final MagnifEyeLivenessContext livenessContext;
   public final FaceAutoCaptureProcessor faceAutoCaptureController;
   public final MediumFaceEvaluator mediumFaceEvaluator;
   public final JpegEncoder compressedImageFactory;
   public final MetadataRecorder metadataRecorder;
   public final ContentFactory contentFactory;
   /**
    * Starts empty and becomes the single CLOSE_UP_FACE_CAPTURED event once a capture completes; it
    * is never cleared here.
    */
   public Set<StateResult.Event> closeUpFlags;
   /**
    * Null until auto-capture succeeds, then returned in every StateResult after that.
    */
   public MagnifEyeLivenessResult captureResult;

   public CloseUpStateProcessor(MagnifEyeLivenessContext livenessContext, FaceAutoCaptureProcessor faceAutoCaptureController, MediumFaceEvaluator mediumFaceEvaluator, JpegEncoder compressedImageFactory, MetadataRecorder metadataRecorder, ContentFactory contentFactory) {
      Intrinsics.checkNotNullParameter(livenessContext, "magnifEyeLivenessContext");
      Intrinsics.checkNotNullParameter(faceAutoCaptureController, "faceAutoCaptureController");
      Intrinsics.checkNotNullParameter(mediumFaceEvaluator, "mediumFaceEvaluator");
      Intrinsics.checkNotNullParameter(compressedImageFactory, "compressedImageFactory");
      Intrinsics.checkNotNullParameter(metadataRecorder, "metadataRecorder");
      Intrinsics.checkNotNullParameter(contentFactory, "contentFactory");
      this.livenessContext = livenessContext;
      this.faceAutoCaptureController = faceAutoCaptureController;
      this.mediumFaceEvaluator = mediumFaceEvaluator;
      this.compressedImageFactory = compressedImageFactory;
      this.metadataRecorder = metadataRecorder;
      this.contentFactory = contentFactory;
      this.closeUpFlags = SetsKt.emptySet();
   }

   @Override
   public StateResult process(LivenessSample sample) {
      Intrinsics.checkNotNullParameter(sample, "sample");
      // Copies the sample's timestamp, image, tilt angles and capture result into the auto-capture
      // processor's own sample type.
      FaceAutoCaptureProcessor.Sample controllerSample = new FaceAutoCaptureProcessor.Sample(sample.getTimestamp(), sample.getImage(), sample.getDeviceTiltAngles(), sample.getTotalCaptureResult());
      FaceAutoCaptureProcessor.ProcessingResult processingResult = this.faceAutoCaptureController.process(controllerSample);
      FaceDetection.DetectedFace face = processingResult.getDetection().getFace();
      // The evaluator runs only when both a face and its face box exist. It receives the image,
      // the face, the validator identifiers and the face-box distance.
      if (face != null) {
         FaceBox faceBox = face.getFaceBox();
         if (faceBox != null) {
            this.mediumFaceEvaluator.evaluate(new MagnifEyeLivenessContext.DetectedSample<>(processingResult.getDetection().getBgraRawImage(), processingResult.getDetection().getFace()), processingResult.getDetection().getValidatorIdentifiers(), faceBox.getDistance());
         }
      }

      FaceAutoCaptureResult capturedResult = processingResult.getResult();
      // A result here requires that earlier states stored both a reference sample and a secondary
      // sample in the context. If either is missing, checkNotNull throws.
      if (capturedResult != null) {
         BgraRawImage croppedFaceImage = capturedResult.getBgraRawImage();
         ContentFactory contentFactory = this.contentFactory;
         JpegEncoder encoder = this.compressedImageFactory;
         MagnifEyeLivenessContext.DetectedSample referenceSample = this.livenessContext.getReferenceSample();
         Intrinsics.checkNotNull(referenceSample);
         byte[] referenceJpeg = encoder.encode((BgraRawImage)referenceSample.getImage());
         encoder = this.compressedImageFactory;
         MagnifEyeLivenessContext.DetectedSample secondarySample = this.livenessContext.getSecondarySample();
         Intrinsics.checkNotNull(secondarySample);
         // Content is built from, in order, the reference image JPEG, the secondary image JPEG,
         // the cropped face JPEG and the recorder's metadata.
         byte[] content = contentFactory.create(referenceJpeg, encoder.encode((BgraRawImage)secondarySample.getImage()), this.compressedImageFactory.encode(croppedFaceImage), this.metadataRecorder.getMetadata());
         MagnifEyeLivenessContext.DetectedSample imageSample = this.livenessContext.getReferenceSample();
         Intrinsics.checkNotNull(imageSample);
         BgraRawImage resultImage = (BgraRawImage)imageSample.getImage();
         MagnifEyeLivenessContext.DetectedSample faceSample = this.livenessContext.getReferenceSample();
         Intrinsics.checkNotNull(faceSample);
         FaceDetection.DetectedFace resultFace = (FaceDetection.DetectedFace)faceSample.getDetection();
         // The result pairs the reference sample's image and face with the content, not with the
         // close-up crop.
         this.captureResult = new MagnifEyeLivenessResult(resultImage, resultFace, content);
         this.closeUpFlags = SetsKt.setOf(StateResult.Event.CLOSE_UP_FACE_CAPTURED);
         MagnifEyeLivenessContext context = this.livenessContext;
         // Hands control to the context's next phase processor, so later samples go there instead
         // of here.
         context.setPhaseProcessor(context.getNextPhase());
      }

      FaceAutoCaptureDetection detection = processingResult.getDetection();
      CaptureStage stage = processingResult.getPhase();
      LivenessPhase phase;
      // Only the two selection stages map to liveness phases. Any other stage throws
      // NoWhenBranchMatchedException, even right after a result was stored above.
      switch(stage) {
      case PRE_CANDIDATE_SELECTION:
         phase = LivenessPhase.CLOSE_UP_PRE_CANDIDATE_SELECTION;
         break;
      case CANDIDATE_SELECTION:
         phase = LivenessPhase.CLOSE_UP_CANDIDATE_SELECTION;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      MagnifEyeLivenessResult result = this.captureResult;
      final Set flags = this.closeUpFlags;
      return new StateResult<>(detection, phase, result, flags);
   }

   @Override
   public void reset() {
      throw (new IllegalStateException("The close-up state phase can be started only when the controller is in the middle phase."));
   }
}
