/*
 * Composable four-argument lambda with two behaviours, chosen by which constructor built it. Mode
 * 1 draws one VOD tile picked by index from a list. It builds a highlight key from a prefix plus
 * the item's kind and id, and remembers one click action per actions and item pair. Mode 0 draws a
 * settings label whose text comes from a section lambda applied to a filter, tinted as accent text
 * when highlighted or selected. Both modes widen the changed mask first, then either draw or skip
 * the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import java.util.List;
import kotlin.Unit;

public final class CategoryItemLambda implements Action4 {
    /**
     * Selects the branch in invoke: 0 from the settings constructor, 1 from the list constructor.
     */
    public final byte mode;

    /**
     * Holds the SettingsSectionLambda in mode 0 and the List of VodItem in mode 1; keyPrefix and
     * onItemClick are likewise cast per mode.
     */
    public final Object items;

    public final boolean highlighted;

    public final Object keyPrefix;

    public final Object onItemClick;

    public CategoryItemLambda(SettingsSectionLambda settingsSectionLambda, ChannelFilter channelFilter, boolean highlighted, SkyColors skyColors) {
        mode = 0;
        this.items = settingsSectionLambda;
        this.keyPrefix = channelFilter;
        this.highlighted = highlighted;
        this.onItemClick = skyColors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object keyPrefix = this.keyPrefix;
        Modifier.Companion modifier = ModifierCompanion.DEFAULT;
        boolean highlighted = this.highlighted;
        Object items = this.items;
        // Mask value that marks the second argument as unchanged when composer.changed reports no
        // change; 32 marks it as changed.
        int fallbackBits = 16;
        Object onItemClick = this.onItemClick;
        switch (mode) {
            case 0:
                break;
            default:
                Object screen = scopeArg;
                int index = ((Number) valueArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedBits = ((Number) changedArg).intValue();
                ModernHomeActions actions = (ModernHomeActions) onItemClick;
                int bits;
                // When the caller left the first argument's bits empty, it is compared here: 4
                // means changed, 2 means the same.
                if ((changedBits & 6) == 0) {
                    bits = (composer.changed(screen) ? 4 : 2) | changedBits;
                } else
                    bits = changedBits;
                if ((changedBits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : fallbackBits;
                }
                // Skipping is allowed only when bits & 147 is exactly 146; any changed argument or
                // a set bit 0 forces the body to run.
                if (composer.shouldExecute((bits & 147) != 146, bits & 1)) {
                    Object rawItem = ((List) items).get(index);
                    int paramBits = bits & 126;
                    VodItem vod = (VodItem) rawItem;
                    composer.startReplaceGroup(-158039087);
                    ContentType kind = ContentType.valueOf(vod.kind.name());
                    long id = vod.id;
                    String name = vod.name;
                    String subtitle = PremiumStatusCache.composeStringValue(vod, composer);
                    Float progress = vod.progress;
                    // The lock is shown only when the item is locked and this lambda was built
                    // with highlighted set.
                    boolean locked = vod.isLocked && highlighted;
                    Float rating = PremiumStatusCache.composeFloatValue(vod, composer);
                    ControlSize quality = vod.quality;
                    boolean youtube = vod.youtube;
                    String keyPrefixText = (String) keyPrefix;
                    MediaType2 kindForKey = vod.kind;
                    long idForKey = vod.id;
                    // The key is the prefix, a colon, the kind's string form and the id with no
                    // separator between them.
                    Modifier modifierChain = HomeScreenKt2.withHighlight(modifier, new StringBuilder(keyPrefixText).append(":").append(kindForKey).append(idForKey).toString(), composer);
                    boolean changedFlag = composer.changed(actions) | composer.changed(vod);
                    Object tileActionLambda = composer.rememberedValue();
                    // The click lambda is rebuilt only when actions or the item changed, or when
                    // the slot is still empty; otherwise the remembered instance is reused across
                    // recompositions.
                    if (changedFlag || tileActionLambda == Sentinels.UNINITIALIZED) {
                        tileActionLambda = new TileActionLambda(actions, vod, (byte) 6);
                        composer.updateRememberedValue(tileActionLambda);
                    }
                    // paramBits >> 3 & 14 moves the index's change bits (bits 4 to 6) down into
                    // the first-parameter slot; for example, 32 becomes 4.
                    PlayerComposables.PlayerControlPicture(index, kind, id, name, subtitle, (ActionCallback) tileActionLambda, modifierChain, progress, locked, rating, null, quality, youtube, composer, paramBits >> 3 & 14, 1024);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
        Object itemScope = scopeArg;
        boolean selected = ((Boolean) valueArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        SkyColors colors = (SkyColors) onItemClick;
        // getClass null-checks the scope argument.
        itemScope.getClass();
        // Only the selected flag's bits are filled in here, using the same 32/16 convention; the
        // scope's bits are left as passed.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(selected) ? 32 : fallbackBits;
        }
        // The label is skipped only when intValue & 145 equals 144.
        if (composer.shouldExecute((intValue & 145) != 144, intValue & 1)) {
            String title = (String) ((SettingsSectionLambda) items).invoke((ChannelFilter) keyPrefix, composer, 0);
            TextStyle labelStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).label;
            // Accent colour is used when either this lambda is highlighted or the item is
            // selected.
            long color = (highlighted || selected) ? colors.onAccent : colors.textSecondary;
            TextKt.Text(title, ApiCallRunner.padding(modifier, 12.0f, 3.0f), color, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114680);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    /**
     * List constructor for mode 1. It stores the VodItem list, the key prefix and the
     * ModernHomeActions used by the tiles.
     */
    public CategoryItemLambda(List list, boolean highlighted, String str, ModernHomeActions modernHomeActions) {
        mode = 1;
        this.items = list;
        this.highlighted = highlighted;
        this.keyPrefix = str;
        this.onItemClick = modernHomeActions;
    }
}
