@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.lorreza.zapo.R
import kotlin.jvm.internal.TypeIntrinsics

/** The screens' tiles under the name the UI files call. */
object UiComposables {
    /**
     * home: a single titled tile (HomeSectionComposable kind 0's compact group): the title in a
     * raised tile of the given width in dp; a click calls onClick with the title. The icon slot
     * the caller leaves null and selected (false) are taken and not read.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun item(
        title: String, modifier: Modifier?, icon: Any?, size: Float, selected: Boolean, onClick: Function1<Any?, Any?>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        compose(composer) {
            Box(
                (modifier ?: Modifier).width(size.dp).clip(RoundedCornerShape(12.dp)).background(color(colors.surfaceRaised))
                    .combinedClickable { onClick.invoke(title) }.padding(12.dp),
            ) {
                Text(title, color = color(colors.textPrimary), maxLines = 2, overflow = TextOverflow.Ellipsis, style = typography.body)
            }
        }
    }

    // vod: a list header's icon button (UiContentLambda kind 3: the recent list's clear); tint null keeps the theme's.
    @JvmStatic fun ListIconButton(icon: Int, label: String, onClick: Function0<*>, modifier: Modifier?, selected: Boolean,
        tint: Any?, enabled: Boolean, composer: Composer, changed: Int, mask: Int) = compose(composer) {
        androidx.compose.material3.IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled || mask and 64 != 0) {
            Icon(painterResource(icon), label, tint = tint as androidx.compose.ui.graphics.Color? ?: androidx.compose.material3.LocalContentColor.current)
        }
    }

    // player: the title tiles' plain form and base size (PlayerComposables; see PictureTiles).
    @JvmStatic fun PlainPicture(title: String, subtitle: String?, onClick: ActionCallback, modifier: Modifier?, progress: Float?, locked: Boolean,
        rating: Float?, onLongClick: ActionCallback?, quality: ControlSize?, trailer: Boolean, composer: Composer, changed: Int, defaults: Int) =
        PictureTiles.plainPicture(title, subtitle, onClick, modifier, progress, locked, rating, onLongClick, quality, trailer, composer, changed, defaults)
    @JvmStatic fun tileBaseSize(composer: Composer): Float = PictureTiles.tileBaseSize(composer)
    /**
     * A channel tile: the logo over the name and subtitle, a lock when locked and the quality
     * badge. The arguments come as the UI files pass them: name, subtitle, onClick, modifier,
     * locked, onLongClick, logo URL, tile width in dp, quality, then the composer, changed flags
     * and the default-arguments mask (bit 3 modifier).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun LogoLabel(
        name: String, subtitle: String?, onClick: Function0<*>, modifier: Modifier?, locked: Boolean,
        onLongClick: Function0<*>?, logoUrl: String?, tileSize: Float, quality: ControlSize?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val colors = composer.consume(ThemeLocals.colors)
        val base = if (mask and 8 == 0 && modifier != null) modifier else Modifier
        compose(composer) {
            Column(
                base.width(tileSize.dp).clip(RoundedCornerShape(12.dp)).background(color(colors.surfaceRaised))
                    .combinedClickable(onLongClick = onLongClick?.let { { it.invoke(); Unit } }) { onClick.invoke() }
                    .padding(8.dp),
            ) {
                Box(Modifier.fillMaxWidth().height((tileSize * 9f / 16f).dp), contentAlignment = Alignment.Center) {
                    AsyncImage(model = logoUrl, contentDescription = name, modifier = Modifier.fillMaxWidth())
                    if (locked) {
                        Icon(painterResource(R.drawable.ic_sky_lock), contentDescription = null, tint = color(colors.textPrimary), modifier = Modifier.align(Alignment.TopEnd))
                    }
                    if (quality != null) {
                        Text(quality.name, color = color(colors.onAccent), modifier = Modifier.align(Alignment.BottomEnd).background(color(colors.accent), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp))
                    }
                }
                Text(name, color = color(colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (subtitle != null) {
                    Text(subtitle, color = color(colors.textSecondary), maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }

    /** Kotlin's check before a cast to a function type of the given arity. */
    @JvmStatic fun throwIfNotFunctionOfArity(arity: Int, function: Any?): Any? =
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)

    /** The classic home's root column: kept clear of the system bars. */
    @JvmStatic fun applyPaddingModifier(modifier: Modifier): Modifier = modifier.then(Modifier.systemBarsPadding())

    /**
     * The provider switcher's row content as the classic home hands it to its dialog (a provider
     * id, or null for the "add" entry): the entry's text. The dialog draws its own rows.
     */
    @JvmField val profileRow: unnamed.home.ContentLambda = unnamed.home.ContentLambda(-1, false, { item: Any?, composer: Composer, _: Int ->
        compose(composer) { androidx.compose.material3.Text(item?.toString() ?: "+") }
    })

    /**
     * The favourites' reorder step (DeferredAction): moves the item whose index `selected` holds one
     * place towards the start (up) or the end, follows it with the selection and raises `changed`
     * so the new order gets saved. Out-of-range moves do nothing.
     */
    @JvmStatic fun reorderFavorites(
        selected: androidx.compose.runtime.MutableState<Any?>,
        changed: androidx.compose.runtime.MutableState<Any?>,
        items: MutableList<Any?>, up: Boolean,
    ) {
        val from = (selected.value as? Int) ?: return
        val to = if (up) from - 1 else from + 1
        if (from !in items.indices || to !in items.indices) return
        java.util.Collections.swap(items, from, to)
        selected.value = to
        changed.value = true
    }

    // jshared:
    /**
     * A titled section of tiles (the search results' channels): the title, then one row of tiles
     * that scrolls sideways, filled by content as a lazy grid's items. The arguments come as the
     * UI files pass them: title, modifier, subtitle, row height in dp, whether the title is hidden,
     * content, then the composer, changed flags and the default-arguments mask (bit 1 modifier,
     * 2 subtitle, 3 height, 4 hidden title).
     */
    @JvmStatic fun section(
        title: String, modifier: Modifier?, subtitle: String?, height: Float, hideTitle: Boolean,
        content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        val rowHeight = if (mask and 8 != 0 || height <= 0f) 150f else height
        @Suppress("UNCHECKED_CAST")
        val items = content as Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, Unit>
        compose(composer) {
            Column((if (mask and 2 == 0 && modifier != null) modifier else Modifier).fillMaxWidth()) {
                if (mask and 16 != 0 || !hideTitle) {
                    Text(title, style = typography.title, color = color(colors.textPrimary), modifier = Modifier.padding(bottom = 8.dp))
                }
                if (mask and 4 == 0 && subtitle != null) {
                    Text(subtitle, style = typography.body, color = color(colors.textSecondary))
                }
                androidx.compose.foundation.lazy.grid.LazyHorizontalGrid(
                    rows = androidx.compose.foundation.lazy.grid.GridCells.Fixed(1),
                    modifier = Modifier.fillMaxWidth().height(rowHeight.dp),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
                ) { items.invoke(this) }
            }
        }
    }
    // settings: a VOD page's trailer button (url, onTrailer). Its body is not in the first commit and
    // its callers (SettingsContentLambda kind 1, VodDetailsContent) are neither built nor called: a
    // stand-in that refuses to run.
    @JvmStatic fun TrailerButton(url: String?, onTrailer: ProgressListener, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("the trailer button is not in the first commit")
}
