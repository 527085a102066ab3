/*
 * Library module that checks the license before use. initialize reads the license contract and
 * throws IllegalStateException unless the nested face-lite section is explicitly enabled. The
 * module reports the FACE_LITE library id, and release does nothing with the held instance beyond
 * calling getClass on it.
 */
package app.dot;

import android.content.Context;

import com.bribetra.dot.core.license.Contract;
import com.bribetra.dot.core.license.Dot;
import com.bribetra.dot.core.license.FaceLite;
import com.bribetra.dot.core.license.LicenseFile;
import com.bribetra.dot.core.license.Mobile;

import face.capture.Instance;

import sdk.LibraryId;

import sdk.LibraryModule;

import kotlin.jvm.internal.Intrinsics;

/**
 * DOT Face Lite engine.
 */
public final class IxvoViaLiteEngine implements LibraryModule {

    private final Instance ixvoViaLiteLibrary;
    private final LibraryId libraryId = LibraryId.FACE_LITE;

    /**
     * Defaults to the shared Instance singleton.
     */
    public IxvoViaLiteEngine() {
        this(Instance.INSTANCE);
    }

    public IxvoViaLiteEngine(Instance ixvoViaLiteLibrary) {
        Intrinsics.checkNotNullParameter(ixvoViaLiteLibrary, "ixvoViaLiteLibrary");
        this.ixvoViaLiteLibrary = ixvoViaLiteLibrary;
    }

    @Override
    public void release() {
        ixvoViaLiteLibrary.getClass();
    }

    @Override
    public void initialize(Context context, LicenseFile licenseFile) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(licenseFile, "licenseFile");
        ixvoViaLiteLibrary.getClass();
        Intrinsics.checkNotNullParameter(licenseFile, "licenseFile");
        Intrinsics.checkNotNullParameter(licenseFile, "licenseFile");
        Contract contract = licenseFile.getLicense().getContract();
        Dot dot;
        Mobile mobile;
        FaceLite faceLite;
        boolean enabled;
        // Any missing level, whether contract, dot, mobile or face-lite section, counts as not
        // enabled.
        if (contract != null && (dot = contract.getDot()) != null && (mobile = dot.getMobile()) != null
                && (faceLite = mobile.getFaceLite()) != null) {
            // Compared with Boolean.TRUE, so a null enabled flag is treated as false.
            enabled = Intrinsics.areEqual(faceLite.getEnabled(), Boolean.TRUE);
        } else {
            enabled = false;
        }
        // The error is thrown from initialize, so a caller that ignores the exception gets a
        // module with no license check recorded.
        if (!enabled) {
            throw new IllegalStateException("Invalid license file for DOT Face Lite library. To obtain a valid license file, please contact support@vendor.example.".toString());
        }
    }

    @Override
    public LibraryId getId() {
        return this.libraryId;
    }
}
