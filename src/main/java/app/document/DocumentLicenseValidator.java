/*
 * Library module that identifies itself as LibraryId.DOCUMENT and, during initialize, refuses any
 * license file whose contract does not enable the document feature. The check walks contract, dot,
 * mobile and document in turn. A null at any step, or an enabled value that is false or null, ends
 * in an IllegalStateException, so callers learn of a bad license only through that exception. The
 * no-argument constructor binds the shared DotDocumentLibrary.INSTANCE.
 */
package app.document;

import android.content.Context;

import com.bribetra.dot.core.license.Contract;
import com.bribetra.dot.core.license.Document;
import com.bribetra.dot.core.license.Dot;
import com.bribetra.dot.core.license.LicenseFile;
import com.bribetra.dot.core.license.Mobile;

import app.valvono.DotDocumentLibrary;

import sdk.LibraryId;
import sdk.LibraryModule;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentLicenseValidator implements LibraryModule {
    private final DotDocumentLibrary documentLibrary;
    private final LibraryId moduleType;

    public DocumentLicenseValidator() {
        this(DotDocumentLibrary.INSTANCE);
    }

    public DocumentLicenseValidator(DotDocumentLibrary documentLibrary) {
        Intrinsics.checkNotNullParameter(documentLibrary, "dotDocumentLibrary");
        this.documentLibrary = documentLibrary;
        this.moduleType = LibraryId.DOCUMENT;
    }

    @Override
    public void release() {
        documentLibrary.getClass();
    }

    @Override
    public void initialize(
            Context context,
            LicenseFile licenseFile
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(licenseFile, "licenseFile");

        documentLibrary.getClass();
        Intrinsics.checkNotNullParameter(licenseFile, "licenseFile");
        // Stays false unless every link in the chain is present, so a missing contract fails the
        // same way as a disabled flag.
        boolean isDocument = false;
        Contract contract = licenseFile.getLicense().getContract();
        if (contract != null) {
            Dot dot = contract.getDot();
            if (dot != null) {
                Mobile mobile = dot.getMobile();
                if (mobile != null) {
                    Document document = mobile.getDocument();
                    if (document != null) {
                        // Comparing with Boolean.TRUE makes a null enabled value count as disabled
                        // rather than throwing on unboxing.
                        isDocument = Intrinsics.areEqual(document.getEnabled(), Boolean.TRUE);
                    }
                }
            }
        }
        if (!isDocument) {
            String message =
                    "Invalid license file for DOT Document library." +
                            " To obtain a valid license file, please contact support@sdk-vendor.example."
                    ;
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public LibraryId getId(
    ) {
        return moduleType;
    }

}
