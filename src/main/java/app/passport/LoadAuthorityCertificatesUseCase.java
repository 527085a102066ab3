package app.passport;

import app.files.CertificateFileParser;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadAuthorityCertificatesUseCase {

    public final String name;

    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

    /**
     * Each instance takes its dispatcher from Dispatchers.getIO(). Callers cannot supply one.
     */
    public LoadAuthorityCertificatesUseCase(String name) {
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.name = name;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * The authority certificates in the file that name gives, or none when it gives no file.
     */
    public final Set<X509Certificate> listAll() throws IOException, java.security.cert.CertificateException {
        if (name == null) {
            return SetsKt.emptySet();
        }
        try (FileInputStream stream = new FileInputStream(new File(name))) {
            return CertificateFileParser.parse(stream);
        }
    }
}
