package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.lorreza.zapo.R
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/*
 * Joins of the settings part (settings, premium and speed-test screens): holders under the names
 * their Java files call, handing on to Compose, the design system and the app's classes.
 */

/** The settings screen's own pieces under the name SettingsScreen calls. */
object SettingsWidgets {
    /**
     * The section column's modifier: the section's focus requester, so that TimerEffect can move
     * the focus to the section's first row when the section changes.
     */
    @JvmStatic fun withScroll(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    /**
     * The premium notice above a premium-only section (cloud backup): without premium it says the
     * feature needs premium and offers to view it (onClick); with premium nothing is drawn.
     */
    @JvmStatic
    @Composable
    fun premiumBanner(active: Boolean, onClick: mz1, modifier: Modifier?) {
        if (!active) {
            SkyUiKt.banner(
                g04.INFO, stringResource(R.string.designsystem_premium_feature), modifier ?: Modifier,
                stringResource(R.string.designsystem_premium_required_body), stringResource(R.string.designsystem_premium_view), onClick,
                androidx.compose.runtime.currentComposer, 0, 0,
            )
        }
    }
}

/** Fixed colours of the settings screen (packed Compose colours). */
object SkyPalette {
    /** The premium row's icon tint while premium is active (gold). */
    @JvmField val premium: Long = Color(0xFFFFC94D).value.toLong()
}

/** A display language as the settings' language row shows it. */
class LocaleInfo(@JvmField val language: Category, @JvmField val displayName: String)

/**
 * The app's display language (Settings › General › Language): kept under "sky_locale"/"language"
 * (SkyApplication and MainActivity apply it below API 33); from API 33 on it is also the
 * platform's per-app language.
 */
object LocaleHelper {
    private const val PREFS = "sky_locale"
    private const val KEY = "language"

    /** The chosen language, or null when none is chosen (the system's language is used then). */
    @JvmStatic
    fun current(context: Context): Category? {
        if (Build.VERSION.SDK_INT >= 33) {
            val locales = context.getSystemService(LocaleManager::class.java)?.applicationLocales
            if (locales != null && !locales.isEmpty) {
                Category.entries.firstOrNull { it.tag == locales[0].language }?.let { return it }
            }
        }
        return CategoryParser.fromTag(context.getSharedPreferences(PREFS, 0).getString(KEY, null))
    }

    /** The language the app shows without a choice: the system's, when the app has it, else English. */
    @JvmStatic
    fun systemDefault(): Category = Category.entries.firstOrNull { it.tag == Locale.getDefault().language } ?: Category.ENGLISH

    /** The chosen language as the settings row shows it, or null when none is chosen. */
    @JvmStatic
    fun fromContext(context: Context): LocaleInfo? = current(context)?.let { LocaleInfo(it, it.label) }

    /** The row's value without a choice: the system default language. */
    @JvmStatic
    fun fallback(): LocaleInfo = systemDefault().let { LocaleInfo(it, it.label) }

    /** Stores the choice; from API 33 the platform applies it, below that the activity is recreated. */
    @JvmStatic
    fun apply(context: Context, language: Category) {
        context.getSharedPreferences(PREFS, 0).edit().putString(KEY, language.tag).apply()
        if (Build.VERSION.SDK_INT >= 33) {
            context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList(language.toLocale())
        } else {
            var c: Context? = context
            while (c is android.content.ContextWrapper && c !is android.app.Activity) c = c.baseContext
            (c as? android.app.Activity)?.recreate()
        }
    }
}

/** The premium state as PremiumStatusFetcher writes it (the manager's own state flow). */
val PremiumManager._state: MutableStateFlow<PremiumState> get() = state
