/*
 * Forwards the end of each animation it listens to onward to the presenter's finish listener.
 */
package face.capture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FinishedAnimatorListener extends AnimatorListenerAdapter {
    public final EyePreviewController presenter;

    public FinishedAnimatorListener(EyePreviewController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        presenter.onFinishListener.onFinish();
    }
}
