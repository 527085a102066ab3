/*
 * Presents a progress listener as a two-argument function reference bound to that listener.
 * Equality and hashing are defined entirely through that reference.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import nfc.PassportReader.ElementaryFilesReadingProgressUpdatedListener;

// Exposes the listener's progress callback as a function reference.
public final class ProgressListenerAdapter implements kotlin.jvm.internal.FunctionAdapter {
    public final ElementaryFilesReadingProgressUpdatedListener progressListener;

    public ProgressListenerAdapter(ElementaryFilesReadingProgressUpdatedListener progressListener) {
        // No null check is made here; the listener is bound as the receiver of the reference.
        this.progressListener = progressListener;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // A new reference object is built on every call, including each equals and hashCode call.
        return new kotlin.jvm.internal.FunctionReferenceImpl(2, progressListener, ElementaryFilesReadingProgressUpdatedListener.class,
                "onElementaryFilesReadingProgressUpdated", "onElementaryFilesReadingProgressUpdated(Lcom/bribetra/dot/nfc/lds/Lds1ElementaryFile$Id;I)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash come only from getFunctionDelegate(), so two adapters match when their
        // delegates do.
        return (other instanceof ProgressListenerAdapter) &&
                (other instanceof kotlin.jvm.internal.FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
