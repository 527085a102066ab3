package i18n;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the device's locales, most preferred first, and the resolver that looks a string up by its
 * key in a given locale.
 */
public class LocalizationManager {

    /** Returns the string for the key in the locale (a tag such as "sr_Latn_RS"; null for the device's), or null. */
    public interface StringResolver {
        String resolve(String key, String locale);
    }

    private StringResolver stringResolver;
    private List<Locale> locales = new ArrayList<>();

    public void setStringResolver(StringResolver stringResolver) {
        this.stringResolver = stringResolver;
    }

    public void setLocales(List<Locale> locales) {
        this.locales = new ArrayList<>(locales);
    }
}
