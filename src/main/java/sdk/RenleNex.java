/*
 * Process-wide SDK entry point, and every public method locks the shared SdkState so that
 * initialize, shutdown and the queries never interleave. initialize must come first: it checks the
 * license against each verifier, builds a LicenseFile and initializes each module in list order.
 * Only then does it publish an SdkContext and the module list. shutdown releases the modules,
 * cancels the context's scope and clears both fields, so initialize can run again.
 */
package sdk;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribetra.dot.core.license.License;
import com.bribetra.dot.core.license.LicenseFile;

import kotlinx.coroutines.CoroutineScopeKt;

import license.LicenseVerifier;
import license.VerifierChain;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class RenleNex {

    public static final RenleNex INSTANCE;

    private static final SdkState state;

    private static final String VERSION;

    private RenleNex() {
        // NOP
    }

    public void shutdown() {
        synchronized (state) {
            final Object nullableResult;
            // libraries doubles as the initialized flag: null means initialize has not run or
            // shutdown already ran, and that case ends in the exception below.
            final Iterable nullableIterator = state.libraries;

            if (nullableIterator != null) {
                for (final LibraryModule library : (Iterable<LibraryModule>) nullableIterator) {
                    library.release();
                }
                state.libraries = null;
                nullableResult = Unit.INSTANCE;
            } else {
                nullableResult = null;
            }

            if (nullableResult == null) {
                throw new IllegalStateException("DOT SDK is not initialized.");
            }

            SdkContext context = state.context;
            // Cancelling the scope stops coroutines started in it. context is non-null here
            // because initialize sets it together with libraries.
            CoroutineScopeKt.cancel(context.getCoroutineScope(), null);
            state.context = null;
        }
    }

    public boolean isLibraryActivated(final LibraryId libraryId) {
        synchronized (state) {
            final List librariesTmp = state.libraries;
            if (librariesTmp == null || librariesTmp.isEmpty()) {
                return false;
            }

            final Iterator iterator = librariesTmp.iterator();
            // Scans the modules in list order and stops at the first whose getId equals libraryId;
            // reaching the end without a match returns false.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (((LibraryModule) iterator.next()).getId() != libraryId);

            return true;
        }
    }

    public SdkContext getSdkContext() {
        synchronized (state) {
            final SdkContext context = state.context;
            if (context == null) {
                throw new IllegalStateException("DOT SDK is not initialized.".toString());
            }
            return context;
        }
    }

    public boolean isInitialized() {
        synchronized (state) {
            final List libraries = state.libraries;
            return libraries != null;
        }
    }

    public void initialize(final DetectionResult configuration) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        synchronized (state) {
            final List<LibraryModule> libraries = state.libraries;
            if (libraries != null) {
                throw new IllegalStateException("DOT SDK is already initialized.".toString());
            }

            // The license bytes are decoded as UTF-8 and parsed once, and the same element feeds
            // both the verifiers and the Gson mapping to License below. A document that is not a
            // JSON object makes getAsJsonObject throw.
            JsonElement licenseJsonElement = JsonParser.parseString(StringsKt.decodeToString(configuration.getLicenseBytes()));
            Context context = configuration.getContext();
            JsonObject licenseJson = licenseJsonElement.getAsJsonObject();
            // The cast holds because SdkState always creates a VerifierChain.
            VerifierChain verifierChain = (VerifierChain) state.licenseVerifier;
            // Every verifier must accept the license, otherwise its error becomes the exception message.
            for (LicenseVerifier verifier : (List<LicenseVerifier>) verifierChain.verifiers) {
                if (!verifier.verify(context, licenseJson)) {
                    throw new IllegalArgumentException(verifier.getErrorMessage().toString());
                }
            }

            LicenseFile licenseFile = new LicenseFile(configuration.getLicenseBytes(), state.gson.fromJson(licenseJsonElement, License.class));

            final List<LibraryModule> modules = configuration.getLibraries();
            Iterator<LibraryModule> iterator = modules.iterator();

            // If any module's initialize throws, the state fields below stay unset, so
            // isInitialized remains false.
            while (iterator.hasNext()) {
                LibraryModule module = iterator.next();
                module.initialize(configuration.getContext(), licenseFile);
            }

            // applicationId is the host app's package name, taken from the configuration's
            // Context.
            state.context = new SdkContext(licenseFile.getLicense(), configuration.getContext().getPackageName());
            state.libraries = configuration.getLibraries();

        }
    }

    static {
        INSTANCE = new RenleNex();
        try {
            state = new SdkState();
            VERSION = "8.2.0";
        } catch (Throwable throwable) {
            // rethrow never returns. The outer throw tells Java this branch ends, so the final
            // fields count as assigned. T is inferred as RuntimeException, so SdkState's checked
            // exception does not have to be declared.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the static initializer unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
