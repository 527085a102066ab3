package app.passport;

import app.files.FileSetParser;
import java.io.File;
import java.io.FileInputStream;
import java.util.Set;

public final class FileSetLoader extends oc.k_2 implements vc.p_2 {
    public final NfcScanConfig owner;

    public FileSetLoader(NfcScanConfig nfcScanConfig, mc.d_2 continuation) {
        super(2, continuation);
        this.owner = nfcScanConfig;
    }

    @Override
    public final mc.d_2 g(Object obj, mc.d_2 continuation) {
        return new FileSetLoader(this.owner, continuation);
    }

    @Override
    public final Object m(Object obj, Object continuation) {
        // Each call builds a fresh loader for the given continuation instead of reusing this one.
        FileSetLoader fileSetLoader = new FileSetLoader(this.owner, (mc.d_2) continuation);
        return fileSetLoader.q(kc.v_2.a);
    }

    @Override
    public final Object q(Object obj) {
        try {
            Set set;
            nc.b_2.c();
            kc.o_2.b(obj);
            NfcScanConfig nfcScanConfig = this.owner;
            if (nfcScanConfig.path != null) {
                FileInputStream fileInputStream = new FileInputStream(new File(nfcScanConfig.path));
                try {
                    set = FileSetParser.parse(fileInputStream);
                } catch (Throwable e) {
                    // The finally block hands the stream and the failure to tc.b_2.a before the
                    // failure propagates.
                    try {
                        throw e;
                    } finally {
                        tc.b_2.a(fileInputStream, e);
                    }
                }
                tc.b_2.a(fileInputStream, null);
                if (set != null) {
                    return set;
                }
            }
            return lc.i0_2.b();
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, leaves here unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through a method that declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
