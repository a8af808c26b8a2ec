/*
 * Compose item-content lambda for a lazy list that draws one row per index: a channel tile for
 * kind 0 or a VOD picture tile for kind 1. Items come from the paged source when inline is set and
 * from the plain list otherwise. A missing item draws nothing. Click handlers are remembered in
 * the composer and rebuilt only when the state object, the item or the callback changes. Which
 * constructor builds the instance fixes its kind.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.List;
import kotlin.Unit;

public final class ProgramListContent implements Callback4 {
    public final byte kind;
    /**
     * Chooses the paged items over the plain list as the item source.
     */
    public final boolean inline;
    public final LazyPagingItems items;
    public final Object callback;
    public final String key;
    public final ModernHomeActions state;
    /**
     * ANDed with each item's own lock flag, so an item shows as locked only when both are true.
     */
    public final boolean flag;
    public final List list;

    /**
     * Builds the channel-tile variant (kind 0); the callback field holds the channel filter.
     */
    public ProgramListContent(boolean inline, LazyPagingItems items, List list, boolean flag, String key, ModernHomeActions state, ChannelFilter channelFilter) {
        this.kind = 0;
        this.inline = inline;
        this.items = items;
        this.list = list;
        this.flag = flag;
        this.key = key;
        this.state = state;
        this.callback = channelFilter;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Channel2 channel;
        VodItem vodItem;
        switch (this.kind) {
            case 0: {
                ChannelFilter channelFilter = (ChannelFilter) this.callback;
                LazyItemScope searchScreen = (LazyItemScope) scope;
                int itemIndex = (Integer) index;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changed;
                searchScreen.getClass();
                // Bits 16 and 32 record whether the index changed. If neither bit is set, the
                // composer is asked and 32 (changed) or 16 (unchanged) is ORed in.
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(itemIndex) ? 32 : 16;
                }
                // The row may be skipped only when flags & 145 equals 144, i.e. bits 128 and 16
                // set and bit 1 clear. Any other value, such as 32 for a changed index, runs the
                // body.
                if (composer.shouldExecute((changedFlags & 145) != 144, changedFlags & 1)) {
                    if (this.inline) {
                        LazyPagingItems pagedItems = this.items;
                        // Bounds are checked first, so an index outside 0..count-1 yields null
                        // instead of reaching get.
                        channel = (Channel2) ((itemIndex < 0 || itemIndex >= pagedItems.getItemCount()) ? null : pagedItems.get(itemIndex));
                    } else {
                        channel = (Channel2) Collections2.elementAtOrNull(itemIndex, this.list);
                    }
                    // A null item, from a bad index or an unloaded page placeholder, draws nothing
                    // but still returns Unit.
                    if (channel != null) {
                        String name = channel.name;
                        String subtitle = channel.subtitle;
                        String label = channel.label;
                        ControlSize controlSize = channel.quality;
                        // Tile size is read from the LocalTileSize composition local.
                        float tileSize = ((Dimension) composer.consume(HomeScreenKt2.LocalTileSize)).value;
                        boolean locked = channel.locked && this.flag;
                        // The highlight key joins the list key and the channel id, e.g. key "live"
                        // and id 7 give "live:7".
                        Modifier modifier = HomeScreenKt2.withHighlight(ModifierCompanion.INSTANCE, this.key + ":" + channel.id, composer);
                        // Using | instead of || makes every changed() call run, since each call
                        // also records its argument in the composer's slot table.
                        boolean changedClick = composer.changed(this.state) | composer.changed(channel) | composer.changed(channelFilter);
                        Object clickAction = composer.rememberedValue();
                        Object uninitialized = Sentinels.UNINITIALIZED;
                        // A new dispatcher is stored when any input changed or nothing is
                        // remembered yet; otherwise the remembered instance is reused.
                        if (changedClick || clickAction == uninitialized) {
                            clickAction = new HomeActionDispatcher(this.state, channel, channelFilter, (byte) 0);
                            composer.updateRememberedValue(clickAction);
                        }
                        mz1 actionCallback = (mz1) clickAction;
                        // Second remembered slot, read in the same order on every pass. Slots are
                        // matched by position, so reordering these calls would swap the stored
                        // handlers.
                        boolean changedSecondary = composer.changed(this.state) | composer.changed(channel) | composer.changed(channelFilter);
                        Object secondaryAction = composer.rememberedValue();
                        if (changedSecondary || secondaryAction == uninitialized) {
                            secondaryAction = new HomeActionDispatcher(this.state, channel, channelFilter, (byte) 1);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        UiComposables.LogoLabel(name, subtitle, actionCallback, modifier, locked, (mz1) secondaryAction, label, tileSize, controlSize, composer, 0, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 handles VOD items and uses the callback field as an optional open
                // handler.
                ProgressListener onOpen = (ProgressListener) this.callback;
                LazyItemScope searchScreen = (LazyItemScope) scope;
                int itemIndex = (Integer) index;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changed;
                searchScreen.getClass();
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(itemIndex) ? 32 : 16;
                }
                if (composer.shouldExecute((changedFlags & 145) != 144, changedFlags & 1)) {
                    if (this.inline) {
                        LazyPagingItems pagedItems = this.items;
                        vodItem = (VodItem) ((itemIndex < 0 || itemIndex >= pagedItems.getItemCount()) ? null : pagedItems.get(itemIndex));
                    } else {
                        vodItem = (VodItem) Collections2.elementAtOrNull(itemIndex, this.list);
                    }
                    if (vodItem != null) {
                        ContentType contentType = StreamLoaderNamesKt.toContentType(vodItem.kind);
                        long id = vodItem.id;
                        String name = vodItem.name;
                        String statusText = PremiumStatusCache.composeStringValue(vodItem, composer);
                        Float progress = vodItem.progress;
                        boolean locked = vodItem.isLocked && this.flag;
                        Float statusValue = PremiumStatusCache.composeFloatValue(vodItem, composer);
                        ControlSize quality = vodItem.quality;
                        boolean youtube = vodItem.youtube;
                        ActionCallback openAction;
                        if (onOpen == null) {
                            // The two group keys differ, so the composer keeps separate layouts
                            // for the with-handler and without-handler cases when onOpen switches
                            // between null and non-null.
                            composer.startReplaceGroup(-157271197);
                            composer.endReplaceGroup();
                            openAction = null;
                        } else {
                            composer.startReplaceGroup(-157271196);
                            boolean changedOpen = composer.changed(onOpen) | composer.changed(vodItem);
                            Object rememberedOpen = composer.rememberedValue();
                            if (changedOpen || rememberedOpen == Sentinels.UNINITIALIZED) {
                                rememberedOpen = new VodAction(onOpen, vodItem, (byte) 0);
                                composer.updateRememberedValue(rememberedOpen);
                            }
                            openAction = (ActionCallback) rememberedOpen;
                            composer.endReplaceGroup();
                        }
                        // The item kind comes before the id in the key, so items of different
                        // kinds with equal ids get distinct highlight keys.
                        Modifier modifier = HomeScreenKt2.withHighlight(ModifierCompanion.INSTANCE, this.key + ":" + vodItem.kind + vodItem.id, composer);
                        boolean changedClick = composer.changed(this.state) | composer.changed(vodItem);
                        Object clickAction = composer.rememberedValue();
                        if (changedClick || clickAction == Sentinels.UNINITIALIZED) {
                            clickAction = new ItemClickAction(this.state, vodItem, (byte) 24);
                            composer.updateRememberedValue(clickAction);
                        }
                        // (changedFlags >> 3) & 14 moves the index's change bits into the position
                        // the callee expects, e.g. 32 becomes 4.
                        PlayerComposables.PlayerControlPicture(itemIndex, contentType, id, name, statusText, (ActionCallback) clickAction, modifier, progress, locked, statusValue, openAction, quality, youtube, composer, (changedFlags >> 3) & 14, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the VOD variant (kind 1); a null onOpen leaves the tile without an open action.
     */
    public ProgramListContent(boolean inline, LazyPagingItems items, List list, boolean flag, ProgressListener onOpen, String key, ModernHomeActions state) {
        this.kind = 1;
        this.inline = inline;
        this.items = items;
        this.list = list;
        this.flag = flag;
        this.callback = onOpen;
        this.key = key;
        this.state = state;
    }
}
