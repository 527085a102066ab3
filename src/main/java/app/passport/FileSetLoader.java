/*
 * Coroutine body that loads a set of certificates from the file path held by an NfcScanConfig. It
 * returns an empty set when no path is set or when the parser yields null. create and invoke each
 * build a fresh instance bound to the same config, and invoke runs it straight through on Unit.
 */
package app.passport;

import app.files.CertificateFileParser;
import java.io.File;
import java.io.FileInputStream;
import java.util.Set;

public final class FileSetLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final NfcScanConfig owner;

    public FileSetLoader(NfcScanConfig nfcScanConfig, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = nfcScanConfig;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FileSetLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FileSetLoader fileSetLoader = new FileSetLoader(this.owner, (kotlin.coroutines.Continuation) continuation);
        return fileSetLoader.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Set set;
            kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows if the coroutine was resumed with a failure result, before any file is
            // opened.
            kotlin.ResultKt.throwOnFailure(obj);
            NfcScanConfig nfcScanConfig = this.owner;
            // A null path skips reading entirely and falls through to the empty set.
            if (nfcScanConfig.path != null) {
                // A missing or unreadable path makes this throw FileNotFoundException, which
                // reaches the outer catch and is rethrown unchanged.
                FileInputStream fileInputStream = new FileInputStream(new File(nfcScanConfig.path));
                try {
                    set = CertificateFileParser.parse(fileInputStream);
                } catch (Throwable e) {
                    // The finally block hands the stream and the failure to closeFinally before the
                    // failure propagates.
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(fileInputStream, e);
                    }
                }
                // On success the stream is closed here with no pending failure, so an error raised
                // while closing propagates.
                kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
                if (set != null) {
                    return set;
                }
            }
            return kotlin.collections.SetsKt.emptySet();
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow, so callers see the original
            // exception type rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through a method that declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable passes through as is and no value is
        // ever returned.
        throw (T) thrown;
    }
}
