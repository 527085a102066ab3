package sdk;

import android.content.Context;

import java.util.List;

/**
 * What RenleNex.initialize is given: the context, the licence file's bytes and the library
 * modules to initialise with it.
 */
public final class DetectionResult {

    private final Context context;
    private final byte[] licenseBytes;
    private final List<LibraryModule> libraries;

    public DetectionResult(Context context, byte[] licenseBytes, List<LibraryModule> libraries) {
        this.context = context;
        this.licenseBytes = licenseBytes;
        this.libraries = libraries;
    }

    public Context getContext() {
        return context;
    }

    public byte[] getLicenseBytes() {
        return licenseBytes;
    }

    public List<LibraryModule> getLibraries() {
        return libraries;
    }
}
