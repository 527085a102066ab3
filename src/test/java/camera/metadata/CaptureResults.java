package camera.metadata;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Map;

/** A camera result holding the given values, in the given key order (the camera is not here). */
public final class CaptureResults {
    private CaptureResults() {
    }

    public static TotalCaptureResult of(Map<CaptureResult.Key<?>, Object> values) {
        TotalCaptureResult result = mock(TotalCaptureResult.class);
        when(result.getKeys()).thenReturn(new ArrayList<>(values.keySet()));
        when(result.get(any())).thenAnswer(call -> values.get(call.getArgument(0)));
        return result;
    }
}
