package app.passport;

import nfc.PassportReader.ElementaryFilesReadingProgressUpdatedListener;

// Exposes the listener's progress callback as a function reference.
public final class ProgressListenerAdapter implements wc.i_2 {
    public final ElementaryFilesReadingProgressUpdatedListener progressListener;

    public ProgressListenerAdapter(ElementaryFilesReadingProgressUpdatedListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public final kc.c_2 a() {
        // A new reference is built on every call, and it depends only on progressListener and
        // constants.
        return new wc.l_2(2, progressListener, ElementaryFilesReadingProgressUpdatedListener.class,
                "onElementaryFilesReadingProgressUpdated", "onElementaryFilesReadingProgressUpdated(Lcom/bribetra/dot/nfc/lds/Lds1ElementaryFile$Id;I)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash come only from a(), so two adapters match when their a() results do.
        return (other instanceof ProgressListenerAdapter) &&
                (other instanceof wc.i_2) && wc.m_2.a(a(), ((wc.i_2) other).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
