package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.y2_2;

public class MeasurementWrapper {
    private final y2_2 measurement;

    public MeasurementWrapper(y2_2 measurement) {
        this.measurement = measurement;
    }

    public void logEvent(String origin, String name, Bundle params) {
        measurement.y(origin, name, params);
    }

    public void setUserProperty(String origin, String name, Object value) {
        measurement.s(origin, name, value, true);
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        measurement.t(enabled);
    }
}
