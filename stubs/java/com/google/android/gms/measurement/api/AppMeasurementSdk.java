package com.google.android.gms.measurement.api;

import android.os.Bundle;

/**
 * Stand-in for Google Play services' measurement client (not served by Maven Central), which
 * analytics/MeasurementWrapper hands its events to. An analytics service is not rebuilt: this one
 * takes the calls and sends nothing.
 */
public class AppMeasurementSdk {
    public void logEvent(String origin, String name, Bundle params) {
    }

    public void setUserProperty(String origin, String name, Object value) {
    }

    public void setMeasurementEnabled(boolean enabled) {
    }
}
