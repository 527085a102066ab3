/*
 * Thin pass-through around an AppMeasurementSdk instance supplied at construction: each method
 * forwards its arguments unchanged to one SDK call, with no checks or state of its own.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class MeasurementWrapper {
    private final AppMeasurementSdk measurement;

    public MeasurementWrapper(AppMeasurementSdk measurement) {
        this.measurement = measurement;
    }

    public void logEvent(String origin, String name, Bundle params) {
        measurement.logEvent(origin, name, params);
    }

    public void setUserProperty(String origin, String name, Object value) {
        measurement.setUserProperty(origin, name, value);
    }

    /**
     * Named for data collection, but it toggles the SDK's measurement flag.
     */
    public final void setDataCollectionEnabled(boolean enabled) {
        measurement.setMeasurementEnabled(enabled);
    }
}
