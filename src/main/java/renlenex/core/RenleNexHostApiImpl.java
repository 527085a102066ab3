package renlenex.core;

import android.content.Context;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sdk.DetectionResult;
import sdk.RenleNex;
import sdk.LibraryModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes host calls to the RenleNex singleton. The context kept here is the one handed to the SDK on
 * initialize.
 */
public final class RenleNexHostApiImpl implements RenleNexHostApi {

    private final Context context;

    public RenleNexHostApiImpl(Context context) {
        this.context = context;
    }

    @Override
    public void deinitialize() {
        RenleNex.INSTANCE.shutdown();
    }

    @Override
    public boolean isInitialized() {
        RenleNex renleNex = RenleNex.INSTANCE;
        return renleNex.isInitialized();
    }

    @Override
    public void initialize(RenleNexConfiguration configuration) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        RenleNex renleNex = RenleNex.INSTANCE;
        Context context = this.context;
        byte[] licenseBytes = configuration.getLicenseBytes();
        Iterable<DotLibrary> libraries = configuration.getLibraries();
        // A null library, or one whose type LibraryModuleFactory cannot map, gives no module and is
        // skipped. The list can end up shorter than the configuration's, or empty.
        Collection modules = new ArrayList();
        LibraryModule module;
        for (DotLibrary it : libraries) {
            module = LibraryModuleFactory.create((it != null) ? it.getId() : null);
            if (module != null) {
                modules.add(module);
            }
        }
        renleNex.initialize(new DetectionResult(context, licenseBytes, (List) modules));
    }
}
