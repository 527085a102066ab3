/*
 * Checks that the helper, given a context whose locale is Serbian in Latin script (sr-Latn-RS),
 * picks the Latin candidate from a Cyrillic and a Latin Serbian locale that share the same
 * language.
 */
package localization;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;

import i18n.LocalizationManager;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    @Test
    public void choosesTheCandidateWithTheDevicesScript() {
        Context app = RuntimeEnvironment.getApplication();
        // Copies the application's configuration so that the locale change only reaches the
        // context created from this copy.
        Configuration configuration = new Configuration(app.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag("sr-Latn-RS"));
        LocaleHelper helper = new LocaleHelper(app.createConfigurationContext(configuration), new LocalizationManager());

        // The Latin locale is parsed from an underscore form and the Cyrillic one from a hyphen
        // form, and the script assertion shows that the underscore form still carries the Latn
        // script.
        Locale latin = LocaleHelper.parseLocale("sr_Latn");
        assertEquals("Latn", latin.getScript());
        assertEquals(latin, helper.findBestLocale(Arrays.asList(LocaleHelper.parseLocale("sr-Cyrl"), latin)));
    }
}
