package sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy initializer for SdkContext.eventSink. It keeps a reference to its context and calls
 * createEngine when first invoked.
 */
public final class EventSinkInitializer extends Lambda implements Function0 {

    public final SdkContext sdkContext;

    public EventSinkInitializer(final SdkContext sdkContext) {
        super(0);
        this.sdkContext = sdkContext;
    }

    @Override
    public final Object invoke() {
        return SdkContext.eventSinkOf(sdkContext);
    }

}
