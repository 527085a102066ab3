package sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import license.VerifierChain;
import license.VerifierSet;

import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * RenleNex locks this object around every access. context and libraries are null whenever the SDK is
 * not initialized.
 */
public final class SdkState {

    public final VerifierSet licenseVerifier;
    public final Gson gson;
    public SdkContext context;
    public List libraries;

    public SdkState() throws NoSuchAlgorithmException {
        final Gson gson = new GsonBuilder().create();

        final VerifierSet licenseVerifier = new VerifierChain();
        this.gson = gson;
        this.licenseVerifier = licenseVerifier;
    }

}
