package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

// Holders ComposeUiKt calls that hand on to other screens' files (ComposeUtils' AsyncImage and the
// player guide, PlayerGuideKt): they come into the build with those files.

/** The app's remote image (coil's AsyncImage through ComposeUtils) and a list of an array. */
object CommonUi {
    @JvmStatic fun remoteImage(
        model: Any?, contentDescription: String?, imageLoader: coil3.ImageLoader, modifier: Modifier, onLoading: oz1?, onSuccess: oz1?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, filterQuality: Int, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = ComposeUtils.asyncImage(model, contentDescription, imageLoader, modifier, onLoading, onSuccess, alignment,
        contentScale ?: ContentScale.Fit, alpha, filterQuality, composer, changed, changed1, defaults)

    @JvmStatic fun <T> toList(items: Array<T>): List<T> = items.asList()
}

/** The guide's parts the player's cards use (PlayerGuideKt): the accent, the day offset and the programme list. */
object GuideUi {
    @JvmField val accentColor: Long = PlayerGuideKt.baseColor

    @JvmStatic fun dayOffset(time: Long, reference: Long, zone: java.time.ZoneId): Int = PlayerGuideKt.dayOffset(time, reference, zone)

    @JvmStatic fun programList(
        programmes: List<*>, viewedMs: Long, nowMs: Long, isReplayable: Function1<*, *>, replay: Replay?, selected: Any?, dayLabel: String?,
        isOtherDay: Boolean, modifier: Modifier?, isActive: Boolean, badge: String?, onScroll: Function1<*, *>?, onStep: Function1<*, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = PlayerGuideKt.Timeline(programmes, viewedMs, nowMs, isReplayable as SingleArgCallback, replay, selected as Programme?, dayLabel,
        isOtherDay, modifier, isActive, badge, onScroll as SingleArgCallback?, onStep as SingleArgCallback?, composer, changed, defaults)
}

