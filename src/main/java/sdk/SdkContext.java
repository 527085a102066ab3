/*
 * Per-initialization SDK context that holds the license, the application id and a coroutine scope,
 * and lazily creates an analytics event sink. The first getEventSink call runs
 * EventSinkInitializer, which reaches createEngine through eventSinkOf, and the lazy keeps that
 * sink for later calls. A reporting tracker is built only when the license enables real-time
 * transaction reporting and names a contract customer; every other case gives a NoOpEventSink.
 */
package sdk;

import analytics.Configuration;
import app.analytics.CountlyEventTracker;
import app.analytics.CountlyEventsRequest;
import app.analytics.EventSink;
import app.analytics.NoOpEventSink;
import app.analytics.ServerConstants;
import app.analytics.TelemetryUploader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bribetra.dot.core.license.Contract;
import com.bribetra.dot.core.license.Dot;
import com.bribetra.dot.core.license.License;
import com.bribetra.dot.core.license.Mobile;
import com.bribetra.dot.core.license.MobileFeatures;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class SdkContext {

    public static final SdkContextCompanion Companion;

    private static final String TAG;

    private final Lazy okHttpClient;
    private final License license;
    private final String applicationId;
    private final CoroutineScope coroutineScope;
    private final Lazy eventSink;

    public SdkContext(final License license, final String applicationId) {
        this.license = license;
        this.applicationId = applicationId;
        // The client is built only if getEventSink decides to create a reporting sink.
        this.okHttpClient = LazyKt.lazy(OkHttpClientFactory.INSTANCE);
        // Each context gets a fresh scope, so the scope cancelled at shutdown does not affect the
        // context of a later initialization.
        this.coroutineScope = new SdkCoroutineScope();
        // Kotlin's default lazy is synchronized, so concurrent first calls to getEventSink still
        // create only one sink.
        this.eventSink = LazyKt.lazy(new EventSinkInitializer(this));
    }

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final CoroutineScope getCoroutineScope() {
        return this.coroutineScope;
    }

    public final License getLicense() {
        return this.license;
    }


    public final EventSink getEventSink() {
        return (EventSink) this.eventSink.getValue();
    }

    // Gives EventSinkInitializer access to the private factory method.
    public static final EventSink eventSinkOf(SdkContext sdkContext) {
        return sdkContext.createEngine();
    }

    private final EventSink createEngine() {
        EventSink sink;
        if (this.isRealTimeReportingEnabled()) {
            Contract contract = this.license.getContract();
            String deviceId = contract != null ? contract.getCustomer() : null;
            // deviceId holds the contract customer. A license that enables reporting but names no
            // customer falls back to a no-op sink after logging an error.
            if (deviceId != null) {
                final Gson gson = new GsonBuilder().create();
                final OkHttpClient okHttpClient = this.getOkHttpClient();
                CoroutineScope coroutineScope = this.coroutineScope;
                // contract is non-null here, because isRealTimeReportingEnabled returns true only
                // when a contract is present.
                String customer = this.license.getContract().getCustomer();
                // Both server constants are kept as bytes and turned into strings each time a
                // tracker is built.
                Configuration configuration = new Configuration(StringsKt.decodeToString(ServerConstants.APP_KEY_ENCODED), customer, StringsKt.decodeToString(ServerConstants.ENDPOINT_ENCODED));
                CountlyEventsRequest request = new CountlyEventsRequest(configuration, gson, new TelemetryUploader(okHttpClient));
                // The tracker is given this context's scope, which RenleNex.shutdown cancels.
                sink = new CountlyEventTracker(request, coroutineScope);
            } else {
                DebugLog.error(TAG, "license.contract.customer is missing");
                sink = new NoOpEventSink();
            }
        } else {
            sink = new NoOpEventSink();
        }

        return sink;
    }

    private final OkHttpClient getOkHttpClient() {
        Object value = this.okHttpClient.getValue();
        return (OkHttpClient) value;
    }

    /**
     * Walks contract, dot, mobile, features and the flag, and any null link or null flag counts as
     * disabled. For example, a license with a contract but no dot section returns false.
     */
    private final boolean isRealTimeReportingEnabled() {
        Contract contract = this.license.getContract();
        if (contract == null) {
            return false;
        } else {
            Dot dot = contract.getDot();
            if (dot == null) {
                return false;
            } else {
                Mobile mobile = dot.getMobile();
                if (mobile == null) {
                    return false;
                } else {
                    MobileFeatures features = mobile.getFeatures();
                    if (features == null) {
                        return false;
                    } else {
                        Boolean realTimeTransactionReportingEnabled = features.getRealTimeTransactionReportingEnabled();
                        if (realTimeTransactionReportingEnabled == null) {
                            return false;
                        } else {
                            return realTimeTransactionReportingEnabled;
                        }
                    }
                }
            }
        }
    }

    static {
        // TAG labels the error logged when the contract customer is missing.
        TAG = "RenleNexContext";
        Companion = new SdkContextCompanion();
    }
}
