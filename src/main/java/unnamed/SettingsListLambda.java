/*
 * Item content for lazy lists, chosen by the variant byte. Variant 0 renders an entry from items
 * as a card with a show action, and any other variant renders a category tile. Each call receives
 * a scope, an item index, the composer and change flags. It folds in change bits for the first
 * two, skips when the composer allows, and otherwise reads items at that index and remembers a
 * click action keyed on its inputs. first, second and third hold different objects depending on
 * the variant.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;

import com.lorreza.zapo.R;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class SettingsListLambda implements Action4 {
    public final byte variant;
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;

    public SettingsListLambda(List list, Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.items = list;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                LazyItemScope searchScreen = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When bits 2 and 4 are both clear, the scope's change state is unknown, so it is
                // computed as 4 if changed or 2 if the same. Bits 16 and 32 do the same for the
                // index.
                int i = intValue2 & 6;
                if (i == 0) {
                    intValue2 |= composer.changed(searchScreen) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The first argument is false only when the masked flags equal 146, meaning bits
                // 2, 16 and 128 are set and the force bit is clear. For example, an unchanged
                // scope and index give 18, and 128 from the incoming flags makes 146.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // The index must lie within items, or get throws IndexOutOfBoundsException.
                    ChannelHint channelHint = (ChannelHint) this.items.get(intValue);
                    composer.startReplaceGroup(-1282022360);
                    String str = channelHint.title;
                    String str2 = channelHint.subtitle;
                    String str3 = channelHint.detail;
                    Integer num = channelHint.badge;
                    String stringResource = Preconditions3.stringResource(R.string.settings_hidden_show, composer);
                    Modifier.Companion modifierCompanion = ModifierCompanion.EMPTY;
                    // Only the item equal to the last element of the list in first gets the focus
                    // requester from second; every other item uses the empty modifier.
                    Modifier modifierChain = channelHint.equals(Collections2.last((List<? extends ChannelHint>) this.first))
                            ? PlayerUtils2.modifierWith(modifierCompanion, (FocusRequester) this.second)
                            : modifierCompanion;
                    ScopedStateHolder scopedStateHolder = (ScopedStateHolder) this.third;
                    // The click action is rebuilt when the holder instance or the item changes.
                    // The non-short-circuit | makes both changed checks run, so each one records
                    // its slot.
                    boolean changed = composer.changedInstance(scopedStateHolder) | composer.changed(channelHint);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Sentinels.UNINITIALIZED) {
                        rememberedValue = new ChannelClickAction(scopedStateHolder, channelHint, (byte) 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered action and the chosen modifier go to the card along with the
                    // item's text fields and badge.
                    ColorPaletteKt.AlbumCard(str, str2, str3, (ActionCallback) rememberedValue, modifierChain, num, false, null, stringResource, null, false, false, null, composer, 0, 7872);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Object screenModel = obj; // the home grid hands a LazyGridItemScope (rt19)
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i2 = intValue4 & 6;
                if (i2 == 0) {
                    intValue4 |= composer2.changed(screenModel) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    // The index must lie within items here as well.
                    CategoryItem categoryItem = (CategoryItem) this.items.get(intValue3);
                    composer2.startReplaceGroup(440928222);
                    // The tile key joins the "cat:" prefix with the item's id, and it selects this
                    // tile's entry from the map in second and the state in third.
                    String key = BitHashUtil.buildKey("cat:", categoryItem.id);
                    String str4 = categoryItem.name;
                    int i3 = categoryItem.count;
                    boolean z = categoryItem.selected;
                    String tileSemanticsText = HomeScreenKt.tileSemanticsText(str4, i3, z, composer2, 0);
                    Modifier cachedFlow = HomeScreenKt.cachedFlow((Map) this.second, (MutableState) this.third, key);
                    ProgressListener progressListener = (ProgressListener) this.first;
                    // The action is remembered against the listener in first and the item; both
                    // checks run because | does not short-circuit.
                    boolean changed2 = composer2.changed(progressListener) | composer2.changed(categoryItem);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Sentinels.UNINITIALIZED) {
                        rememberedValue2 = new ChannelClickAction(progressListener, categoryItem, (byte) 3);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The count is boxed, and selected marks the tile as chosen.
                    UiUtils.ChannelCard(str4, Integer.valueOf(i3), (ActionCallback) rememberedValue2, cachedFlow, 0, false, z, tileSemanticsText, null, composer2, 0, 816);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
