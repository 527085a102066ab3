/*
 * Links Android resources and locale settings to a LocalizationManager. Construction registers a
 * resolver that looks up string resources by key, optionally in another locale. updateLocales
 * pushes the configuration's locale list into the manager. findBestLocale picks from candidate
 * locales by matching device locales with rules that differ by API level, falling back to the
 * first candidate.
 */
package localization;

import static android.os.Build.VERSION.SDK_INT;
import static android.os.Build.VERSION_CODES.N;
import static android.os.Build.VERSION_CODES.O;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import i18n.LocalizationManager;

public class LocaleHelper {

    private final Context context;
    private final LocalizationManager localizationManager;

    public LocaleHelper(Context context, LocalizationManager localizationManager) {
        this.context = context;
        this.localizationManager = localizationManager;
        // The field initializer for resourceResolver runs before this body, so a non-null resolver
        // is registered. It reads context only when resolve is called.
        this.localizationManager.setStringResolver(resourceResolver);
    }

    /**
     * Accepts '_' or '-' separators. For "zh_Hant_TW" the parts are zh, Hant and TW: a 4-letter
     * second part is taken as the script, and the next 2–3-letter part as the region. In "en-US"
     * the second part has length 2, so it becomes the region. Any part not fitting is dropped, and
     * Locale.Builder throws IllformedLocaleException for invalid subtags.
     */
    static public Locale parseLocale(String locale) {
        locale = locale.replace('_', '-');
        String[] components = locale.split("-", -1);
        String language = components[0];
        String script = "";
        int index = 1;
        if (components.length > 1 && components[1].length() == 4) {
            script = components[1];
            index = 2;
        }

        String country = "";
        if (components.length > index && components[index].length() >= 2 && components[index].length() <= 3) {
            country = components[index];
        }

        return new Locale.Builder().setLanguage(language).setScript(script).setRegion(country).build();
    }

    /**
     * @param locales the candidate locales
     * @return the best Locale from given list, if a suitable one does exist, otherwise it returns
     * the first locale from the given list, or null if given list is null or empty.
     */
    public Locale findBestLocale(List<Locale> locales) {
        if (locales == null || locales.isEmpty()) {
            return null;
        } else {
            // On API 26+, each device locale adds three ranges in order: the full tag, the bare
            // language, then language-*. For en-GB these are "en-GB", "en" and "en-*".
            // Locale.lookup returns the first candidate matching that priority, or null.
            if (SDK_INT >= O) {
                var localeList = new ArrayList<Locale.LanguageRange>();
                var deviceLocaleList = context.getResources().getConfiguration().getLocales();

                for (var i = 0; i < deviceLocaleList.size(); i++) {
                    var deviceLocale = deviceLocaleList.get(i);

                    var deviceLocaleTag = deviceLocale.getLanguage();

                    if (!deviceLocale.getScript().isEmpty()) {
                        deviceLocaleTag += "-" + deviceLocale.getScript();
                    }

                    if (!deviceLocale.getCountry().isEmpty()) {
                        deviceLocaleTag += "-" + deviceLocale.getCountry();
                    }

                    localeList.add(new Locale.LanguageRange(deviceLocaleTag));
                    localeList.add(new Locale.LanguageRange(deviceLocale.getLanguage()));
                    localeList.add(new Locale.LanguageRange(deviceLocale.getLanguage() + "-*"));
                }

                var bestLocale = Locale.lookup(localeList, locales);

                if (bestLocale != null) {
                    return bestLocale;
                }
            } else if (SDK_INT >= N) {
                var deviceLocaleList = context.getResources().getConfiguration().getLocales();

                for (var i = 0; i < deviceLocaleList.size(); i++) {
                    var deviceLocale = deviceLocaleList.get(i);

                    for (Locale candidateLocale : locales) {
                        if (deviceLocale.equals(candidateLocale)) {
                            return candidateLocale;
                        }
                    }

                    for (Locale candidateLocale : locales) {
                        if (deviceLocale.getLanguage().equals(candidateLocale.toLanguageTag())) {
                            return candidateLocale;
                        }
                    }

                    for (Locale candidateLocale : locales) {
                        if (deviceLocale.getLanguage().equals(candidateLocale.getLanguage())) {
                            return candidateLocale;
                        }
                    }
                }
            } else {
                // Before API 24 only the single configuration locale is checked. Its language is
                // compared with candidate.toString(), so a candidate "en" matches a device locale
                // of en_US.
                var deviceLocale = context.getResources().getConfiguration().locale;

                if (deviceLocale != null) {
                    for (Locale candidateLocale : locales) {
                        if (deviceLocale.equals(candidateLocale)) {
                            return candidateLocale;
                        }
                    }

                    for (Locale candidateLocale : locales) {
                        if (deviceLocale.getLanguage().equals(candidateLocale.toString())) {
                            return candidateLocale;
                        }
                    }
                }
            }

            // This is reached when no rule matched, including a lookup that returned null.
            return locales.get(0);
        }
    }

    /**
     * Copies the configuration's locales in priority order. Before API 24 the list has the single
     * legacy locale.
     */
    public void updateLocales(Configuration configuration) {
        List<Locale> localeList = new ArrayList<>();
        // SDK_INT for api level 24
        if (SDK_INT >= N) {
            var locales = configuration.getLocales();

            for (var i = 0; i < locales.size(); i++) {
                localeList.add(locales.get(i));
            }
        } else {
            localeList.add(configuration.locale);
        }

        localizationManager.setLocales(localeList);
    }

    @SuppressLint({"AppBundleLocaleChanges", "DiscouragedApi"})
    final LocalizationManager.StringResolver resourceResolver = new LocalizationManager.StringResolver() {
        @Override
        public String resolve(String key, String locale) {
            var resolverContext = context;

            if (locale != null) {
                var configuration = new Configuration(context.getResources().getConfiguration());
                var localeInstance = parseLocale(locale);
                configuration.setLocale(localeInstance);
                resolverContext = context.createConfigurationContext(configuration);
            }

            var packageName = context.getPackageName();
            var id = resolverContext.getResources().getIdentifier(key, "string", packageName);

            if (id != 0) {
                return resolverContext.getResources().getString(id);
            }

            return null;
        }
    };
}
