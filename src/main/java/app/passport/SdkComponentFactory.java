/*
 * Builds an NfcTelemetryReporter from an SdkContext by collecting the event sink, the application
 * id, the device API level, the contract's customer and its evaluation flag. The last four values
 * are packed into AppMetadata, and the reporter is tied to the given ReaderType.
 */
package app.passport;

import android.os.Build;

import com.bribetra.dot.core.license.Contract;
import com.bribetra.dot.core.license.Dot;
import com.bribetra.dot.core.license.License;

import app.analytics.EventSink;
import sdk.SdkContext;

public abstract class SdkComponentFactory {
    public static NfcTelemetryReporter createComponent(SdkContext renleNexContext, ReaderType component) {
        EventSink eventSink = renleNexContext.getEventSink();
        License license = renleNexContext.getLicense();
        String applicationId = renleNexContext.getApplicationId();
        // The API level goes in as a decimal string, so API 33 becomes "33".
        String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        Contract contract = license.getContract();
        String customer = contract != null ? contract.getCustomer() : null;
        // Evaluation stays null unless both a contract and its Dot are present. Customer likewise
        // stays null without a contract.
        Boolean evaluation = null;
        Contract dotContract = license.getContract();
        if (dotContract != null) {
            Dot dot = dotContract.getDot();

            if (dot != null) {
                evaluation = dot.getEvaluation();
            }
        }

        AppMetadata metadata = new AppMetadata(applicationId, osVersion, customer, evaluation);

        return new NfcTelemetryReporter(eventSink, metadata, component);
    }
}
