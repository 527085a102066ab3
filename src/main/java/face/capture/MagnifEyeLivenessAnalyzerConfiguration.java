/*
 * Value object holding the preview size, scale type, optional session token and coroutine scope
 * for the liveness analyzer. Equality, hash and string form are all computed field by field. Only
 * the session token may be null in hashCode; the other fields are dereferenced there, so a null
 * one would throw.
 */
package face.capture;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleCoroutineScope;
import image.ImageSize;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MagnifEyeLivenessAnalyzerConfiguration {
    public final ImageSize previewSize;
    public final PreviewView.ScaleType scaleType;
    /**
     * May be null; equals and hashCode handle that, and toString prints it as written.
     */
    public final String sessionToken;
    public final CoroutineScope mainCoroutineScope;

    public MagnifEyeLivenessAnalyzerConfiguration(ImageSize previewSize, PreviewView.ScaleType scaleType,
            String sessionToken, LifecycleCoroutineScope mainCoroutineScope) {
        this.previewSize = previewSize;
        this.scaleType = scaleType;
        this.sessionToken = sessionToken;
        this.mainCoroutineScope = mainCoroutineScope;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MagnifEyeLivenessAnalyzerConfiguration)) {
            return false;
        }
        MagnifEyeLivenessAnalyzerConfiguration other = (MagnifEyeLivenessAnalyzerConfiguration) o;
        if (!Intrinsics.areEqual(previewSize, other.previewSize)) {
            return false;
        }
        // The scale type is an enum, so comparing by identity is enough.
        if (scaleType != other.scaleType) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionToken, other.sessionToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(mainCoroutineScope, other.mainCoroutineScope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((p*31 + s)*31 + t)*31 + m, where a null token counts as 0; with every field
        // hash equal to 1 that gives 992, then 30783, then 30784.
        int result = previewSize.hashCode() * 31;
        result = (scaleType.hashCode() + result) * 31;
        String sessionToken = this.sessionToken;
        result = (result + (sessionToken == null ? 0 : sessionToken.hashCode())) * 31;
        return mainCoroutineScope.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MagnifEyeLivenessAnalyzerConfiguration(previewSize=" + previewSize + ", scaleType=" + scaleType
                + ", sessionToken=" + sessionToken + ", mainCoroutineScope=" + mainCoroutineScope + ")";
    }
}
