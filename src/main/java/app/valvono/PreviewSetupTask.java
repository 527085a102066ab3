/*
 * Captures one frame and its presenter so setUpPreview can run later as a Kotlin Function0; invoke
 * makes that call and returns Unit.
 */
package app.valvono;

import androidx.camera.core.ImageProxy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lifecycle start step: sizes the preview from the first frame.
 */
public final class PreviewSetupTask implements Function0<Unit> {
    private final CameraScanPresenter presenter;
    private final ImageProxy image;

    public PreviewSetupTask(CameraScanPresenter presenter, ImageProxy image) {
        this.presenter = presenter;
        this.image = image;
    }

    @Override
    public Unit invoke() {
        // setUpPreview is static and takes the presenter explicitly.
        CameraScanPresenter.setUpPreview(presenter, image);
        return Unit.INSTANCE;
    }
}
