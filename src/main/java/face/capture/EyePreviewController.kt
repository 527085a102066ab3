package face.capture

import android.animation.ObjectAnimator
import android.view.View
import app.liveness.MagnifEyeLivenessFragment

/**
 * Leads the user from the distant to the close-up capture of the liveness view: the eye
 * placeholder shows once the run starts; after the distant capture the eye preview shows and the
 * placeholder fades in, and the end of that animation asks for the close-up phase (onFinishListener).
 */
class EyePreviewController(
    @JvmField val fragment: MagnifEyeLivenessFragment,
    val instructionContainer: View,
    @JvmField val eyePlaceholderContainer: View,
    @JvmField val onFinishListener: OnFinishListener,
) {
    fun interface OnFinishListener {
        fun onFinish()
    }

    fun start() {
        ShowPlaceholderAction(this).invoke()
    }

    fun animateDistantFaceCaptured() {
        PreviewImageLoader(this).invoke()
        ObjectAnimator.ofFloat(eyePlaceholderContainer, View.ALPHA, 0f, 1f).apply {
            duration = ANIMATION_MILLIS
            addListener(FinishedAnimatorListener(this@EyePreviewController))
            start()
        }
    }

    private companion object {
        const val ANIMATION_MILLIS = 500L
    }
}
