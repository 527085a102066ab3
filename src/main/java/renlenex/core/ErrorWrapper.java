package renlenex.core;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ErrorWrapper {

    public static final List wrapError(Throwable error) {
        return buildErrorList(error);
    }

    /**
     * A PassportException gives its code, message and details. Any other throwable gives its class
     * name, its text, and its cause with the stack trace.
     */
    private static final List<Object> buildErrorList(Throwable debugThrowable) {
        if (debugThrowable instanceof PassportException) {
            return CollectionsKt.listOf(((PassportException) debugThrowable).getCode(), debugThrowable.getMessage(), ((PassportException) debugThrowable).getDetails());
        }
        String[] elements = {debugThrowable.getClass().getSimpleName(), debugThrowable.toString(), "Cause: " + debugThrowable.getCause() + ", Stacktrace: " + Log.getStackTraceString(debugThrowable)};
        return CollectionsKt.listOf(elements);
    }
}
