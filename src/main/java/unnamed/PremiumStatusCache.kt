/*
 * Resolves per-item float and string values for composables, using loaders passed through
 * composition locals, and memoizes boolean flag checks for the process. The Composer-taking entry
 * points read the repository from LocalEnabled, remember a loader keyed by it, provide that loader
 * and call the matching @Composable overload. Each overload starts produceState keyed on the
 * item's key, id, fallback, loader and enabled flag, so a change to any of them restarts loading.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import unnamed.VodItem as StateValue
import unnamed.settings.fallback
import unnamed.settings.key
import unnamed.settings.text

object PremiumStatusCache {

    val premiumFlagKey = staticCompositionLocalOf<FloatValueLoader> { throw IllegalStateException() }
    val trialFlagKey = staticCompositionLocalOf<StringValueLoader> { throw IllegalStateException() }
    val checkCache = ConcurrentHashMap<String, Boolean>()

    // settings part: the VOD tiles' entries (CategoryItemLambda, ProgramListContent pass the composer by hand).
    // Nothing above the tiles provides the two loaders, so these provide the catalog repository's.
    @JvmStatic fun composeFloatValue(item: unnamed.VodItem, composer: Composer): Float? = composeValue(composer) {
        val repository = LocalEnabled.current
        val loader = remember(repository) { FloatValueLoader(repository) }
        var value: Float? = null
        // The provider's content runs inline during this composition, so value holds the
        // overload's result when it returns.
        CompositionLocalProvider(premiumFlagKey provides loader) { value = composeFloatValue(item) }
        value
    }

    @JvmStatic fun composeStringValue(item: unnamed.VodItem, composer: Composer): String? = composeValue(composer) {
        val repository = LocalEnabled.current
        val resolver = remember(repository) { StringValueLoader(repository) }
        var value: String? = null
        CompositionLocalProvider(trialFlagKey provides resolver) { value = composeStringValue(item) }
        value
    }

    suspend fun checkPremiumFlag(context: Context, key: String): Boolean {
        checkCache[key]?.let { return it }

        // A read that takes over 4000 ms yields false, and that false is cached like a real
        // answer.
        val result = withTimeoutOrNull(4000) {
            readFlag(context, key)
        } ?: false

        // putIfAbsent makes racing callers for the same key all return whichever result was stored
        // first.
        return checkCache.putIfAbsent(key, result) ?: result
    }

    @Composable
    fun composeFloatValue(state: StateValue, ): Float? {
        val fallback = state.fallback
        val loader = premiumFlagKey.current
        val isEnabled = LocalEnabled.current.isEnabled()

        val value = produceState<Float?>(null, *arrayOf(state.key, state.id, fallback, loader, isEnabled)) {
            // No load starts when a fallback exists, because the fallback wins in the return
            // below.
            if (isEnabled && fallback == null) {
                this.value = loader.loadFloat(state)
            }
        }

        // When disabled, null is returned even if a fallback is set.
        if (!isEnabled) return null

        return fallback ?: value.value
    }

    @Composable
    fun composeStringValue(state: StateValue): String? {
        // Blank text counts as no fallback.
        val fallback = state.text?.takeUnless { it.isBlank() }
        val resolver = trialFlagKey.current
        val isEnabled = LocalEnabled.current.isEnabled()
        val context = LocalContext.current

        val value = produceState<String?>(null, *arrayOf(state.key, state.id, fallback, resolver, isEnabled)) {
            if (isEnabled) {
                this.value = resolver.resolve(context, state, fallback)
            }
        }

        // Until the resolver finishes, or when disabled, the fallback is shown. A non-null loaded
        // value replaces it.
        return value.value ?: fallback
    }
}
