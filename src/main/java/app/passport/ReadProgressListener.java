/*
 * Progress callback for one file: adds each reported amount to the counter shared by all files of
 * a read and reports the overall percent under this data group.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class ReadProgressListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TotalCounter counter;
    public final ProgressListenerAdapter listener;
    public final nfc.lds.ElementaryFile.ElementaryFileId dataGroup;

    public ReadProgressListener(ProgressListenerAdapter listener, TotalCounter counter, nfc.lds.ElementaryFile.ElementaryFileId dataGroup) {
        super(1);
        this.counter = counter;
        this.listener = listener;
        this.dataGroup = dataGroup;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        TotalCounter counter = this.counter;
        // The counter is changed in place, so every listener of the same read sees the running
        // count.
        int newCount = counter.count + intValue;
        counter.count = newCount;
        int total = counter.total;
        // The running count may never pass the total measured before reading; going over throws.
        if (newCount > total) {
            throw new IllegalArgumentException("counter exceeded total count");
        }
        ProgressListenerAdapter listener = this.listener;
        nfc.lds.ElementaryFile.ElementaryFileId dataGroup = this.dataGroup;
        // Example: total 8000 and newCount 2000 give 2000 * 100 / 8000 = 25 percent, rounded to
        // the nearest whole number.
        int percent = kotlin.math.MathKt.roundToInt((double) (newCount * 100) / total);
        listener.getClass();
        Intrinsics.checkNotNullParameter(dataGroup, "p0");
        listener.progressListener.onProgress(dataGroup, percent);
        return kotlin.Unit.INSTANCE;
    }
}
