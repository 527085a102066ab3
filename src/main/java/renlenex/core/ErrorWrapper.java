/*
 * Turns any Throwable into a three-item list. A PassportException gives its code, message and
 * details. Anything else gives its simple class name, its toString(), and a text joining the cause
 * with the full stack trace.
 */
package renlenex.core;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ErrorWrapper {

    public static final List wrapError(Throwable error) {
        return buildErrorList(error);
    }

    private static final List<Object> buildErrorList(Throwable error) {
        if (error instanceof PassportException) {
            return CollectionsKt.listOf(((PassportException) error).getCode(), error.getMessage(), ((PassportException) error).getDetails());
        }
        String[] elements = {error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)};
        return CollectionsKt.listOf(elements);
    }
}
