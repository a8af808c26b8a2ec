/*
 * Runs one of thirty small behaviours behind a single three-argument invoke, chosen by a byte
 * fixed at construction. Branches 0, 1 and 14 measure a child from a ClockSource against incoming
 * Constraints and report a size trimmed by twice a dp padding, with placement left to a
 * PlaceLambda built with the same padding. Several branches emit composable UI (text, icons,
 * coloured shapes, a settings row, a toast) and return Unit, gated by the Composer's changed bits.
 * The rest map an enum, file, section or number to a display string, or return a Modifier, inside
 * a short replace group. No state is shared between calls besides the selector byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.layoutcases.MeasureScope;
import androidx.compose.ui.text.TextStyle;
import unnamed.layoutcases.Constraints;
import unnamed.layoutcases.ConstraintsKt;
import unnamed.layoutcases.ClockSource;
import unnamed.layoutcases.LayoutNodeItem;
import unnamed.layoutcases.PlaceLambda;
import unnamed.uicases.BuilderUtil;
import unnamed.uicases.ScreenState;
import unnamed.uicases.ScreenModel;
import unnamed.uicases.SearchScreen;
import unnamed.uicases.ItemModel;
import unnamed.uicases.RoundedShape;
import unnamed.uicases.RoundedCornerShapes;
import unnamed.uicases.SpacingValues;
import unnamed.uicases.AlignmentValue;
import unnamed.uicases.SettingsItemKt;
import unnamed.uicases.ToastKt;
import unnamed.uicases.DataConverter;
import unnamed.uicases.UiUtils;
import kotlin.Unit;
import unnamed.pairs.BackupSection;

import com.lorreza.zapo.R;

import java.io.File;

/**
 * Shared body for several small layout and composable lambdas; {@code siteId}
 * selects which one runs.
 */
public final class UiLambdaDispatcher implements Action3 {
    /**
     * Selector for invoke: 0 to 28 each have their own case, and any other byte value, negatives
     * included, falls into the default days-label branch.
     */
    public final byte siteId;

    /**
     * The instance holds nothing but this selector, so one object per call site is enough and it
     * can be reused for every call.
     */
    public UiLambdaDispatcher(byte siteId) {
        this.siteId = siteId;
    }

    /**
     * The meaning of p1, p2 and p3 depends on the branch: measure scope, measurable and
     * constraints for layout cases, or item, Composer and changed flags for composable cases. A
     * wrong type for the selected branch fails with ClassCastException at its first cast.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte siteId = this.siteId;
        // Fetched once for all branches: the empty map is the alignment-line map handed to
        // scope.layout, the Modifier companion is the base for modifier chains, and Unit is the
        // return value of the UI-emitting branches.
        EmptyMap map = EmptyMap.instance;
        Modifier.Companion modifier = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        switch (siteId) {
            // Horizontal padding layout: the child is measured with the padding pair fed into the
            // first slot of constrain, and the reported width has that padding pair removed while
            // the height is the child's own.
            case 0: {
                MeasureScope scope = (MeasureScope) p1;
                ClockSource cs = (ClockSource) p2;
                Constraints c = (Constraints) p3;
                // The same value is later handed to PlaceLambda, so placement offsets agree with
                // the measured trim; at a density of 2 this is 20 px.
                int padding = scope.dpToPx(10.0F);
                long constraints = c.value;
                // Padding on both sides: 20 px each gives 40 px, which goes into constrain and is
                // later taken off the reported width.
                int pad = padding * 2;
                // seekTo measures the child and returns a placeable; its width and height drive
                // the reported size.
                LayoutNodeItem placeable = cs.seekTo(ConstraintsKt.constrain(pad, 0, constraints));
                int height = placeable.height;
                // A 400 px wide child at 20 px padding is reported as 360 px wide. Unlike case 14,
                // this width is not clamped, so a child narrower than pad yields a negative width
                // passed to layout.
                return scope.layout(placeable.width - pad, height, map, new PlaceLambda(placeable, padding, (byte) 1));
            }
            // Vertical twin of case 0: padding goes into the second slot of constrain and is taken
            // off the height instead of the width, and PlaceLambda gets mode 0 instead of 1.
            case 1: {
                MeasureScope scope = (MeasureScope) p1;
                ClockSource cs = (ClockSource) p2;
                Constraints c = (Constraints) p3;
                int padding = scope.dpToPx(10.0F);
                long constraints = c.value;
                int pad = padding * 2;
                LayoutNodeItem placeable = cs.seekTo(ConstraintsKt.constrain(0, pad, constraints));
                // A 100 px tall child with 20 px padding reports 60 px; the width is passed
                // through unchanged.
                int height = placeable.height - pad;
                return scope.layout(placeable.width, height, map, new PlaceLambda(placeable, padding, (byte) 0));
            }
            // Label lambda for a file list: yields the file's name, with the read wrapped in a
            // replace group under a fixed key.
            case 2: {
                File file = (File) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(-1194780579);
                String name = file.getName();
                composer.endReplaceGroup();
                return name;
            }
            // Label for a two-state recording choice: true selects the pick string, false the
            // use-app string.
            case 3: {
                boolean picked = (Boolean) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(-1808617536);
                int key;
                int resId;
                // Each branch pairs its own group key with its resource, so stringRes keeps the
                // two results in separate groups.
                if (picked) {
                    key = 1380303152;
                    resId = R.string.settings_recording_pick;
                } else {
                    key = 1380304883;
                    resId = R.string.settings_recording_use_app;
                }
                String label = BuilderUtil.stringRes(composer, key, resId, composer, false);
                composer.endReplaceGroup();
                return label;
            }
            // Pill-shaped message asking the user to press back again to exit: white text over a
            // coloured fully rounded background with a 1-wide border of the same shape, padded 24
            // horizontally and 12 vertically.
            case 4: {
                ScreenState screen = (ScreenState) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // The screen argument is never read, so only bit 4 and the force bit are checked:
                // the body may be skipped only when (changed & 0x11) equals 16, e.g. changed = 16
                // lets the composer skip, changed = 0 always runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    RoundedShape shape = RoundedCornerShapes.fullyRounded();
                    String message = Preconditions3.getString(R.string.home_back_again_to_exit, composer);
                    TextStyle textStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).labelEmphasized();
                    long color = Color2.WHITE;
                    TextKt.Text(message,
                            ApiCallRunner.paddingSymmetric(
                                    ApiCallRunner.border(
                                            BrushModifiers.background(modifier, ColorFactory.colorOf(3860076058L), shape),
                                            1.0F, ColorFactory.colorOfInt(654311423), shape),
                                    24.0F, 12.0F),
                            color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                } else {
                    // Skipping keeps what was emitted last time in place instead of rebuilding the
                    // text and its modifiers.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a section header whose background uses the item's colour with centred
            // alignment, inside a weight of 1 with horizontal inset and vertical padding from
            // SpacingValues.
            case 5: {
                ItemModel item = (ItemModel) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // When the caller left the item's slot (bits 1 and 2) blank, the composer is asked
                // directly: 4 if the item differs from last time, 2 if equal.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(item) ? 2 : 4;
                }
                // With changed = 16 on entry and an unchanged item, 16 | 2 = 18 masks to 18 and
                // the body may be skipped; a changed item gives 20 and the body runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    SectionHeader.render(0, composer,
                            BrushModifiers.background(
                                    ModifierUtils.padding(
                                            ModifierUtils.weight(ApiCallRunner.inset(modifier, 0.0F, SpacingValues.horizontal, 1), 1.0F),
                                            SpacingValues.vertical),
                                    item.color, AlignmentValue.center));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon for an optional value: a null Long shows the add icon, any non-null value the
            // account icon, drawn in the theme's secondary text colour at the theme icon width.
            case 6: {
                Long value = (Long) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(value) ? 2 : 4;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Only nullness matters here; the numeric value itself never affects which
                    // drawable is loaded.
                    Painter painter = CloseableHelpers.painterResource(
                            value == null ? R.drawable.ic_sky_add : R.drawable.ic_sky_account, composer, 0);
                    long textSecondary = ((SkyColors) composer.consume(ThemeLocals.colors)).textSecondary;
                    IconComposable.icon(painter, null,
                            ModifierUtils.width(modifier, ((Dimens) composer.consume(ThemeLocals.dimens)).iconSize),
                            textSecondary, composer, 56, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Empty-state row with a movie icon, a title and a discover message, pushed down by 32
            // of top padding.
            case 7: {
                ScreenModel screen = (ScreenModel) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItemKt.SettingsItem(R.drawable.ic_sky_movie,
                            Preconditions3.getString(R.string.vod_empty_title, composer),
                            Preconditions3.getString(R.string.vod_discover_empty, composer),
                            ApiCallRunner.padding(ModifierCompanion.instance, 0.0F, 32.0F, 0.0F, 0.0F, 13), null,
                            composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Section title for scheduled recordings in the theme's title style and primary text
            // colour, with no modifier.
            case 8: {
                ScreenModel screen = (ScreenModel) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String text = Preconditions3.getString(R.string.home_recordings_scheduled, composer);
                    TextStyle style = ((SkyTypography) composer.consume(ThemeLocals.typography)).title;
                    TextKt.Text(text, null, ((SkyColors) composer.consume(ThemeLocals.colors)).textPrimary, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same title layout as case 8 for recorded recordings, but with 12 of top padding.
            case 9: {
                ScreenModel screen = (ScreenModel) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String text = Preconditions3.getString(R.string.home_recordings_recorded, composer);
                    TextStyle style = ((SkyTypography) composer.consume(ThemeLocals.typography)).title;
                    long textPrimary = ((SkyColors) composer.consume(ThemeLocals.colors)).textPrimary;
                    TextKt.Text(text, ApiCallRunner.padding(ModifierCompanion.instance, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                            textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Wraps another composable: change detection here compares the content instance by
            // identity through changedInstance rather than by equality.
            case 10: {
                SuspendFunction2 content = (SuspendFunction2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= !composer.changedInstance(content) ? 2 : 4;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Only the content's own slot bits (0xe) are forwarded, so the callee sees
                    // whether its argument changed but not this lambda's force bit or other slots.
                    content.invoke(composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows a toast with the programme-search string; the search screen argument is not
            // read.
            case 11: {
                SearchScreen searchScreen = (SearchScreen) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ToastKt.showToast(Preconditions3.getString(R.string.search_programmes, composer), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Coloured dot for an accent: DataConverter maps the accent to a model whose colour
            // fills a circle as wide as the theme icon size.
            case 12: {
                Accent acc = (Accent) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    // Change detection uses the enum ordinal as an int, so two calls with the same
                    // constant compare equal without touching the enum object.
                    changed |= !composer.changed(acc.ordinal()) ? 2 : 4;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    SectionHeader.render(0, composer,
                            BrushModifiers.background(
                                    ModifierUtils.width(modifier, ((Dimens) composer.consume(ThemeLocals.dimens)).iconSize),
                                    DataConverter.convert(acc).color, RoundedCornerShapes.circle));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Dot indicator for a category, forwarding the category's slot bits so DotIndicator
            // can apply its own skipping.
            case 13: {
                Category category = (Category) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(category.ordinal()) ? 2 : 4;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The trailing 6 is a defaults mask for DotIndicator; 0.0F and null fill
                    // parameters it then treats as defaulted.
                    UiUtils.DotIndicator(category, 0.0F, null, composer, changed & 0xe, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Lets the child grow past the bounds by the padding on both sides, then reports a
            // width without that overflow, so neighbours lay out as if the padding were absent.
            case 14: {
                MeasureScope scope = (MeasureScope) p1;
                ClockSource cs = (ClockSource) p2;
                Constraints c = (Constraints) p3;
                int padding = scope.dpToPx(20.0F);
                // With unbounded width the constraints go to the child untouched, since adding to
                // an infinite maximum has no meaning.
                boolean bounded = Constraints.hasBoundedWidth(c.value);
                long constraints = c.value;
                if (bounded) {
                    int minW = Constraints.minWidth(constraints);
                    int pad = padding * 2;
                    // Both minimum and maximum width grow by the doubled padding; at 20 px
                    // padding, bounds 0 to 300 become 40 to 340. Height bounds are kept.
                    constraints = Constraints.copy(constraints, minW + pad, Constraints.maxWidth(c.value) + pad, 0, 0, 12);
                }
                LayoutNodeItem placeable = cs.seekTo(constraints);
                int doublePadding = padding * 2;
                // The overflow is taken back out of the reported width. A 380 px child reports 300
                // px. A result below zero is reported as 0.
                int width = placeable.width - doublePadding;
                return scope.layout(width >= 0 ? width : 0, placeable.height, map,
                        new PlaceLambda(placeable, padding, (byte) 2));
            }
            // Title for a backup section: section.value is returned as its string, and a
            // non-String value fails at the cast.
            case 15: {
                BackupSection section = (BackupSection) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(-570417398);
                // The cast reads the field as is; no formatting or lookup is applied.
                String title = (String) section.value;
                composer.endReplaceGroup();
                return title;
            }
            // Returns the bare Modifier companion for every key, so each item gets an empty
            // modifier; the key is cast but never read.
            case 16: {
                String key = (String) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(-2006027337);
                composer.endReplaceGroup();
                return modifier;
            }
            // One line per open source component: its name and licence joined by a spaced em dash,
            // e.g. "Lib — Apache-2.0".
            case 17: {
                OssComponent component = (OssComponent) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(-960040994);
                String label = component.name + " \u2014 " + component.license;
                composer.endReplaceGroup();
                return label;
            }
            // Maps each of five aspect modes by ordinal to its player string resource.
            case 18: {
                AspectMode mode = (AspectMode) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(-2012512912);
                int resId;
                switch (mode.ordinal()) {
                    case 0:
                        resId = R.string.player_aspect_fit;
                        break;
                    case 1:
                        resId = R.string.player_aspect_fill;
                        break;
                    case 2:
                        resId = R.string.player_aspect_zoom;
                        break;
                    case 3:
                        resId = R.string.player_aspect_16_9;
                        break;
                    case 4:
                        resId = R.string.player_aspect_4_3;
                        break;
                    // Any other ordinal is handed to Errors.throwError; the null after it is never
                    // a normal label.
                    default:
                        Errors.throwError();
                        return null;
                }
                String string = Preconditions3.getString(resId, composer);
                composer.endReplaceGroup();
                return string;
            }
            case 19: {
                Integer offsetMin = (Integer) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(-2105138358);
                String label = EpgUiUtils.formatOffset(composer, offsetMin);
                composer.endReplaceGroup();
                return label;
            }
            // Hardware decoding choice by ordinal: auto, always or off.
            case 20: {
                VideoDecoding dec = (VideoDecoding) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(1268697563);
                int resId;
                switch (dec.ordinal()) {
                    case 0:
                        resId = R.string.settings_hw_auto;
                        break;
                    case 1:
                        resId = R.string.settings_hw_always;
                        break;
                    case 2:
                        resId = R.string.settings_hw_off;
                        break;
                    default:
                        Errors.throwError();
                        return null;
                }
                String string = Preconditions3.getString(resId, composer);
                composer.endReplaceGroup();
                return string;
            }
            // Quality cap by ordinal: auto, 1080 or 720; any other ordinal goes to
            // Errors.throwError.
            case 21: {
                QualityCap quality = (QualityCap) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(214788036);
                int resId;
                switch (quality.ordinal()) {
                    case 0:
                        resId = R.string.settings_quality_auto;
                        break;
                    case 1:
                        resId = R.string.settings_quality_1080;
                        break;
                    case 2:
                        resId = R.string.settings_quality_720;
                        break;
                    default:
                        Errors.throwError();
                        return null;
                }
                String string = Preconditions3.getString(resId, composer);
                composer.endReplaceGroup();
                return string;
            }
            // Buffer mode by ordinal: low, balanced or stable.
            case 22: {
                BufferMode m = (BufferMode) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(908324464);
                int resId;
                switch (m.ordinal()) {
                    case 0:
                        resId = R.string.settings_buffer_low;
                        break;
                    case 1:
                        resId = R.string.settings_buffer_balanced;
                        break;
                    case 2:
                        resId = R.string.settings_buffer_stable;
                        break;
                    default:
                        Errors.throwError();
                        return null;
                }
                String string = Preconditions3.getString(resId, composer);
                composer.endReplaceGroup();
                return string;
            }
            // Live stream format by ordinal: auto, TS or HLS.
            case 23: {
                LiveFormat format = (LiveFormat) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(1448939921);
                int resId;
                switch (format.ordinal()) {
                    case 0:
                        resId = R.string.settings_live_format_auto;
                        break;
                    case 1:
                        resId = R.string.settings_live_format_ts;
                        break;
                    case 2:
                        resId = R.string.settings_live_format_hls;
                        break;
                    default:
                        Errors.throwError();
                        return null;
                }
                String string = Preconditions3.getString(resId, composer);
                composer.endReplaceGroup();
                return string;
            }
            // UI style by ordinal: classic or modern; this enum has only two accepted ordinals.
            case 24: {
                UiStyle style = (UiStyle) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(1895042943);
                int resId;
                switch (style.ordinal()) {
                    case 0:
                        resId = R.string.settings_style_classic;
                        break;
                    case 1:
                        resId = R.string.settings_style_modern;
                        break;
                    default:
                        Errors.throwError();
                        return null;
                }
                String string = Preconditions3.getString(resId, composer);
                composer.endReplaceGroup();
                return string;
            }
            // Category options use their own label field directly, with no resource lookup.
            case 25: {
                Category option = (Category) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(1543314980);
                String label = option.label;
                composer.endReplaceGroup();
                return label;
            }
            // Aspect options reuse SettingsScreenKt.aspectLabel rather than the table of case 18.
            case 26: {
                AspectMode option = (AspectMode) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(1661482586);
                String label = SettingsScreenKt.aspectLabel(option, composer);
                composer.endReplaceGroup();
                return label;
            }
            // Clock format options are labelled through refreshLabel applied to their value, the
            // same helper case 28 uses for EPG refresh.
            case 27: {
                ClockFormat option = (ClockFormat) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(1374101086);
                String label = SettingsScreenKt.refreshLabel(option.value, composer);
                composer.endReplaceGroup();
                return label;
            }
            // EPG refresh options pass their value to refreshLabel for the shown text.
            case 28: {
                EpgRefresh option = (EpgRefresh) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                composer.startReplaceGroup(-398135277);
                String label = SettingsScreenKt.refreshLabel(option.value, composer);
                composer.endReplaceGroup();
                return label;
            }
            // Days label: every selector outside 0 to 28 lands here, so p1 must unbox to an int;
            // the first-slot bits of changed are forwarded so daysLabel can apply its own change
            // checks.
            default: {
                int days = (Integer) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                composer.startReplaceGroup(-49564129);
                String label = SettingsScreenKt.daysLabel(days, composer, changed & 0xe);
                composer.endReplaceGroup();
                return label;
            }
        }
    }
}
