/*
 * Checks that the DOCUMENT library module initialises only when the document flag in the licence's
 * mobile section is true. It expects an IllegalStateException with a fixed message prefix for
 * false and for an absent flag.
 */
package app.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bribetra.dot.core.license.Contract;
import com.bribetra.dot.core.license.Document;
import com.bribetra.dot.core.license.Dot;
import com.bribetra.dot.core.license.License;
import com.bribetra.dot.core.license.LicenseFile;
import com.bribetra.dot.core.license.Mobile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import renlenex.core.LibraryModuleFactory;
import renlenex.core.DotLibraryId;
import sdk.LibraryId;
import sdk.LibraryModule;

@RunWith(RobolectricTestRunner.class)
public class DocumentLicenseValidatorTest {
    /**
     * Builds a licence with empty file bytes whose contract sets only the document flag under
     * mobile, leaves the other sections null, and names the customer.
     */
    private static LicenseFile licence(Boolean documentEnabled) {
        Mobile mobile = new Mobile(new Document(documentEnabled), null, null, null, null);
        return new LicenseFile(new byte[0], new License(new Contract(new Dot(mobile, null), "customer")));
    }

    @Test
    public void theDocumentModuleNeedsTheDocumentFlagOfTheLicence() {
        LibraryModule module = LibraryModuleFactory.create(DotLibraryId.DOCUMENT);
        assertEquals(LibraryId.DOCUMENT, module.getId());
        module.initialize(RuntimeEnvironment.getApplication(), licence(true));
        // The same module, already initialised with a valid licence, must still refuse both false
        // and null.
        for (Boolean flag : new Boolean[]{false, null}) {
            IllegalStateException refused = assertThrows(IllegalStateException.class,
                    () -> module.initialize(RuntimeEnvironment.getApplication(), licence(flag)));
            assertEquals(true, refused.getMessage().startsWith("Invalid license file for DOT Document library."));
        }
    }
}
