/*
 * Decides whether the device appears to be in a European region and caches the answer in a
 * volatile static, so later calls skip the lookups. If settings already hold a UI style or a
 * usage-consent time, it returns false straight away without touching the cache. Otherwise it
 * looks for a country code in this order: SIM, then network, then system locale. The code is
 * matched against a fixed set, and the default time zone is the last fallback. Each platform
 * lookup is wrapped so that a thrown error becomes a Failure, which counts as no answer.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import kotlin.Result.Failure;

public abstract class EuRegionChecker {
    public static final Set<String> euCountryCodes = ArraySets.setOf(new String[]{"AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH", "GF", "GP", "MQ", "RE", "YT", "MF", "AX", "GI", "IM", "JE", "GG"});
    public static final Set<String> atlanticZones = ArraySets.setOf(new String[]{"Atlantic/Canary", "Atlantic/Madeira", "Atlantic/Azores", "Atlantic/Reykjavik", "Atlantic/Faroe"});
    public static final Set<String> easternEuropeZones = ArraySets.setOf(new String[]{"Istanbul", "Moscow", "Minsk", "Kiev", "Kyiv", "Simferopol", "Volgograd", "Kirov", "Astrakhan", "Saratov", "Ulyanovsk", "Samara", "Kaliningrad", "Chisinau", "Tiraspol", "Belgrade", "Sarajevo", "Skopje", "Podgorica", "Tirane", "Uzhgorod", "Zaporozhye"});
    /**
     * Null until one full evaluation has finished; the early false return never writes it.
     */
    public static volatile Boolean cachedEuResult;

    public static boolean isInEuRegion(Context context, AppSettings settings) {
        Object tmTyped;
        boolean result;
        settings.getClass();
        // Either field being non-null is enough to answer false.
        if (settings.uiStyle != null || settings.usageConsentAt != null) {
            return false;
        }
        Boolean bool = cachedEuResult;
        if (bool != null) {
            result = bool.booleanValue();
        } else {
            try {
                // Any throwable from the service lookup is caught here, so a missing telephony
                // service leads to a null manager below, not a crash.
                tmTyped = (TelephonyManager) context.getSystemService(TelephonyManager.class);
            } catch (Throwable th) {
                tmTyped = new Failure(th);
            }
            TelephonyManager tm = (TelephonyManager) (tmTyped instanceof Failure ? null : tmTyped);
            // SIM country first, then the network country
            Object countryResult;
            try {
                countryResult = null;
                if (tm != null) {
                    String simCountryIso = tm.getSimCountryIso();
                    // A blank SIM country counts as missing and falls through to the network
                    // country.
                    if (simCountryIso != null && !StringHelpers.isBlank(simCountryIso)) {
                        countryResult = simCountryIso;
                    }
                }
                if (countryResult == null) {
                    String networkCountryIso;
                    if (tm != null && (networkCountryIso = tm.getNetworkCountryIso()) != null
                            && !StringHelpers.isBlank(networkCountryIso)) {
                        countryResult = networkCountryIso;
                    }
                }
            } catch (Throwable th) {
                countryResult = new Failure(th);
            }
            if (countryResult instanceof Failure) {
                countryResult = null;
            }
            if (countryResult != null) {
                String simCountry = (String) countryResult;
                Set<String> set = euCountryCodes;
                // Upper-cased with Locale.ROOT so lowercase telephony codes match the set; for
                // example "fr" becomes "FR".
                String upperCase = simCountry.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                result = set.contains(upperCase);
            } else {
                Object localeResult = null;
                try {
                    localeResult = Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
                } catch (Throwable th2) {
                    localeResult = new Failure(th2);
                }
                if (localeResult instanceof Failure) {
                    localeResult = null;
                }
                String country = (String) localeResult;
                if (country == null) {
                    // An unreadable locale becomes the empty string, which matches no code, so the
                    // time zone decides.
                    country = "";
                }
                String upperCase2 = country.toUpperCase(Locale.ROOT);
                upperCase2.getClass();
                if (!euCountryCodes.contains(upperCase2)) {
                    String tzId = TimeZone.getDefault().getID();
                    tzId.getClass();
                    if (atlanticZones.contains(tzId)) {
                        result = true;
                    } else {
                        // "Europe/Paris" gives true. "Europe/Moscow" strips to "Moscow", which is
                        // in the excluded set, so it gives false. "Asia/Tokyo" fails the prefix
                        // test and gives false.
                        result = StringNumbers.startsWith(tzId, "Europe/", false) && !easternEuropeZones.contains(StringHelpers.removePrefix(tzId, "Europe/"));
                    }
                } else {
                    result = true;
                }
            }
            // The flag is stored only after every branch has produced a result, so a partial
            // lookup is never cached.
            cachedEuResult = Boolean.valueOf(result);
        }
        return result;
    }
}
