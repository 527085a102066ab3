/*
 * Builds the list replies sent back over a channel. A success is a one-element list holding the
 * result, and an error is a three-element list of code, message and details.
 */
package ixvovia.pigeon;

import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChannelErrors {
    public static final ChannelError createConnectionError(String channelName) {
        return buildChannelError(channelName);
    }

    public static final List wrapError(Throwable error) {
        return errorToList(error);
    }

    public static final List wrapResult(Object result) {
        return resultToList(result);
    }

    private static final ChannelError buildChannelError(String channelName) {
        // For channel "x" this gives code "channel-error", message "Unable to establish connection
        // on channel: 'x'.", and an empty string as details.
        return new ChannelError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
    }

    private static final List<Object> errorToList(Throwable error) {
        if (error instanceof ChannelError) {
            return CollectionsKt.listOf(((ChannelError) error).getCode(), error.getMessage(), ((ChannelError) error).getDetails());
        }
        // Any other throwable uses its class's simple name as the code and toString() as the
        // message. The details are the cause followed by the full stack trace, so an
        // IllegalStateException gets the code "IllegalStateException".
        return CollectionsKt.listOf(new String[]{error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)});
    }

    private static final List<Object> resultToList(Object result) {
        return CollectionsKt.listOf(result);
    }
}
