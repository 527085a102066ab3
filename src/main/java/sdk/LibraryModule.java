package sdk;

import android.content.Context;

import com.bribetra.dot.core.license.LicenseFile;

/**
 * Library module
 */
public interface LibraryModule {

    /**
     * Id of the library
     *
     * @return Id of the library.
     */
    LibraryId getId();

    /**
     * Initialize the library module with provided parameters.
     *
     * @param context     Context object.
     * @param licenseFile Parsed license file.
     */
    void initialize(Context context, LicenseFile licenseFile);

    /**
     * Release the library module.
     */
    void release();

}
