package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

/** Effects and state reads under the names PlayerUtils2 calls (they hand on to Coroutines2). */
object EffectHelpers {
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        Coroutines2.disposableEffect(key, effect, composer)

    @JvmStatic fun collectState(flow: StateFlow<*>, composer: Composer): State<*> = Coroutines2.collectAsState(flow, composer)

    @JvmStatic fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) =
        Coroutines2.launchedEffect(block, composer, key)

    /** Waits, then runs the action (the cloud result message's timeout). */
    @JvmStatic suspend fun delayThen(millis: Long, action: Function0<*>) {
        delay(millis)
        action.invoke()
    }
}
