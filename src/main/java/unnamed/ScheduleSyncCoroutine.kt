/*
 * Returns a coroutine body chosen by variant: 0–3 each collect one of the model's flows into a
 * collector with a fixed tag, and any other value calls model.refresh() once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/** The collection jobs a [ScreenModel] launches, selected by [variant]. */
internal fun screenModelJob(model: PlaybackController2, variant: Byte): suspend CoroutineScope.() -> Unit = {
    when (variant.toInt()) {
        0 -> model.session.state.collect(ScreenStateCollector(model, 2))
        1 -> model.session.events.collect(ScreenModelCollector(model, 0))
        // distinctUntilChanged passes on only values that differ from the previous one.
        2 -> DerivedFlow(model.settings.values, 18)
            .distinctUntilChanged()
            .collect(ScreenModelCollector(model, 1))
        3 -> model.library.items.collect(ScreenModelCollector(model, 2))
        else -> model.refresh()
    }
}
