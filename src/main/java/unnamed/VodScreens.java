/*
 * Builds the Jetpack Compose details pages for on-demand movies and series. MovieScreen and
 * SeriesScreen get a view model keyed by the title id and collect its state flows. From the loaded
 * movie or series they derive a title, a poster slot and a backdrop, then hand these to
 * DetailsScreen together with a body lambda. DetailsScreen lays out the background, back button,
 * poster card and that body, and provides LocalVodInsets around the body. VodDetailsContent and
 * SeasonScreen build a movie's or a series' body from Caption, SectionHeader, ItemRow,
 * MetadataLine and EpisodeCard. Each composable except the delegating CastRow follows the same
 * protocol: open a restart group, fold each argument's changed state into a dirty bitmask, skip
 * the body when nothing changed, and register a block that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import android.content.res.Configuration;
import android.os.Build;

import com.lorreza.zapo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import unnamed.vod.ShapeSpec;

public abstract class VodScreens {
    /**
     * Holds the window insets that DetailsScreen reads from ModifierExt.windowInsets.
     * DetailsScreen provides the value around its content lambda, and VodDetailsContent and
     * SeasonScreen read it to decide when to rebuild their launched-effect block. Because the
     * local is static, a new value recomposes the whole provided subtree instead of tracking
     * single readers. Outside any provider, the default built from DispatchAction3 applies.
     */
    public static final ProvidableCompositionLocal LocalVodInsets = CompositionLocalKt.staticCompositionLocalOf(new DispatchAction3((byte) 23));

    /**
     * Poster card width in dp for the wide layout of DetailsScreen. With CardTitle's 2:3 aspect
     * ratio, the card is 330 dp tall.
     */
    public static final float PosterWidthTv = 220.0F;

    /**
     * Poster card width in dp for the narrow layout of DetailsScreen. At 2:3 the card is 240 dp
     * tall.
     */
    public static final float PosterWidth = 160.0F;

    /**
     * Draws a heading in the theme's display style, with the font size enlarged by 15% and the
     * line height by 10%, in the primary text color. Example: a 32 sp display size becomes 36.8
     * sp, and a 40 sp line height becomes 44 sp.
     */
    public static final void TitleText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1825317547);
        int dirty;
        // Bits 1-2 of changed carry what the caller already knows about text. Only when both bits
        // are clear does the composer compare text itself, storing 4 for changed or 2 for same in
        // the first slot.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body runs unless the text slot reads 2 (same) and bit 0 is clear. Bit 0, when set by
        // the caller, forces a run. When the body is skipped, skipToGroupEnd keeps the previously
        // emitted text.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle display = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).display;
            long fontSize = TextUnits.fontSize(display);
            TextUnits.validate(fontSize);
            // Only the numeric part of the packed size is multiplied. The high bits of fontSize
            // (mask 0xff00000000) are kept, so the scaled value stays in the same unit as the
            // theme's size. The line height on the next statements is packed the same way, with
            // factor 1.1.
            long scaledFontSize = TextUnits.pack(TextUnitValues.value(fontSize) * 1.15F, fontSize & 0xff00000000L);
            long lineHeight = TextUnits.lineHeight(display);
            TextUnits.validate(lineHeight);
            TextStyle textStyle = ma6.a(display, 0L, scaledFontSize, null, null, null, 0L, null, null,
                    TextUnits.pack(TextUnitValues.value(lineHeight) * 1.1F, 0xff00000000L & lineHeight), null, null, 16646141);
            long color = ((SkyColors) composer.consume(ThemeLocals.COLORS)).textPrimary;
            Modifier modifier = ModifierUtils.sizeIn(ModifierCompanion.DEFAULT, 0.0F, 720.0F, 1);
            // The semantics callback is remembered with no keys, so the DispatchAction2 instance
            // is created on the first composition only and reused on every later run.
            Object semantics = composer.rememberedValue();
            if (semantics == Composers.EMPTY) {
                semantics = new DispatchAction2((byte) 21);
                composer.updateRememberedValue(semantics);
            }
            // dirty & 0xe forwards the text slot's bits as the first slot of the text call, so
            // that call receives the comparison already made here.
            SkyText.text(text, FocusModifiers.semanticsClick(modifier, false, (ValueCallback) semantics), color, 0L, null, 0L, null,
                    0L, 2, false, 2, 0, textStyle, composer, dirty & 0xe, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body has nothing that can invalidate it. Otherwise
        // the TitleTextBlock reruns TitleText with the same text and the caller's original changed
        // bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleTextBlock(text, changed, (byte) 5));
        }
    }

    /** A person of a cast as a search result row (ListItemLambda kind 1): name and role. */
    public static final void CastRow(CastMember member, ActionCallback onClick, Composer composer, int changed) {
        // Passes every argument through unchanged, changed bits included, without opening its own
        // group. All skipping happens inside MediaRows.CastRow.
        MediaRows.CastRow(member, onClick, composer, changed);
    }

    /**
     * Shows a cast member as a circular clickable photo, with the name under it and the character
     * role below that, in a horizontally centered column. member is compared by value and onClick
     * by instance, each in its own 3-bit slot (4/2 and 32/16). Mask 0x13 against 18 skips the body
     * only when both slots read same and bit 0 is clear.
     */
    public static final void DetailsHeader(CastMember member, ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1086511837);
        int dirty = changed | (composer.changed(member) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The column is 124 dp wide on TV devices and 96 dp elsewhere. The square surface
            // below fills that width at a 1:1 aspect ratio.
            float photoWidth = composer.consume(ThemeLocals.DEVICE_TYPE) == DeviceType.TV ? 124.0F : 96.0F;
            Modifier.Companion base = ModifierCompanion.DEFAULT;
            Modifier width = ModifierUtils.width(base, photoWidth);
            MeasurePolicy columnPolicy = LayoutHelper.rememberLayout(new SpacingSpec(4.0F, true, new ShapeSpec((byte) 24)),
                    Alignments.CENTER_HORIZONTALLY, composer, 48);
            // This node setup repeats throughout the file. It hashes the compound key, captures
            // the current local map and materializes the modifier before the node is created or
            // reused. It then sets measure policy, locals, key hash and modifier on the node. Each
            // startReusableNode must be paired with an endNode after the node's children.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, width);
            NodeHelper.INSTANCE.getClass();
            composer.startReusableNode();
            // A new layout node is created only while the composer is inserting for the first
            // time. On later runs the existing node is reused and only updated by the setters
            // below.
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(NodeSetters.MEASURE_POLICY, composer, columnPolicy);
            NodeUpdaters.set(NodeSetters.LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdaters.set(NodeSetters.KEY_HASH, composer, keyHashValue);
            NodeUpdaters.applyKeyHash(composer);
            NodeUpdaters.set(NodeSetters.MODIFIER, composer, materialized);
            Shape shape = Shapes.CIRCLE;
            // dirty >> 3 & 0xe moves onClick's slot (bits 4-6) into the first slot of the surface,
            // whose first argument is that callback. 0x30 marks the surface's modifier slot. The
            // photo itself comes from a lambda remembered under a fixed key and holding member.
            SkySurface.surface(onClick, AspectModifiers.aspectRatio(ModifierUtils.fraction(base, 1.0F), 1.0F), null, false, shape, 0L,
                    0L, null, 0L, 0, null, 1.04F, false,
                    ComposableLambdas.rememberLambda(1484031014, new CastPhotoContent(member, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0x30, 24960, 12268);
            String name = member.name;
            ProvidableCompositionLocal typographyLocal = ThemeLocals.TYPOGRAPHY;
            TextStyle nameStyle = ((SkyTypography) composer.consume(typographyLocal)).bodyEmphasized();
            ProvidableCompositionLocal colorsLocal = ThemeLocals.COLORS;
            SkyText.text(name, null, ((SkyColors) composer.consume(colorsLocal)).textPrimary, 0L, null, 0L, new TextAlignment(3), 0L,
                    2, false, 1, 0, nameStyle, composer, 0, 24960, 109562);
            // A null role still opens a replaceable group, just an empty one. The two branches use
            // different group keys, so the composer can tell them apart when a role appears or
            // disappears between runs.
            String role = member.character;
            if (role == null) {
                composer.startReplaceableGroup(221214579);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(221214580);
                TextStyle roleStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
                SkyText.text(role, null, ((SkyColors) composer.consume(colorsLocal)).textTertiary, 0L, null, 0L, new TextAlignment(3),
                        0L, 2, false, 1, 0, roleStyle, composer, 0, 24960, 109562);
                composer.endReplaceGroup();
            }
            // Closes the column opened above. The surface, name and role texts are its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailsHeaderBlock(member, onClick, changed, (byte) 0));
        }
    }

    /**
     * Draws one episode as a clickable 16:9 artwork surface, with a row underneath. The row holds
     * the numbered title, an optional duration and an optional download button. The card width
     * follows the current screen width.
     */
    public static final void EpisodeCard(Episode episode, Integer runtimeMinutes, ActionCallback onClick, DownloadActions downloads,
            boolean isSelected, String accentSeed, Composer composer, int changed) {
        composer.startRestartGroup(364512494);
        // Six argument slots fill bits 1-18. Mask 0x12493 keeps bit 0 plus the 'same' bit of each
        // slot, so the body is skipped only when all six report same (74898) and bit 0 is clear.
        int dirty = changed | (composer.changed(episode) ? 4 : 2) | (composer.changed(runtimeMinutes) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(downloads) ? 2048 : 1024)
                | (composer.changed(isSelected) ? 16384 : 8192) | (composer.changed(accentSeed) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.COLORS);
            float screenWidth = ((Configuration) composer.consume(Locals.CONFIGURATION)).screenWidthDp;
            ProvidableCompositionLocal dimensLocal = ThemeLocals.DIMENS;
            // Fits about 5.25 cards across the screen, clamped to 140..240 dp
            float fittedWidth = (screenWidth - ((Dimens) composer.consume(dimensLocal)).screenPadding * 2.0F - 64.0F) / 5.25F;
            // Example: a 1280 dp screen with 48 dp padding gives (1280 - 96 - 64) / 5.25 ≈ 213 dp,
            // which is inside the range. A 411 dp phone with 16 dp padding gives 60 dp, which is
            // raised to the 140 dp minimum.
            float cardWidth = ((DpValue) MathUtil.coerceIn(new DpValue(fittedWidth), new DpValue(140.0F), new DpValue(240.0F))).value;
            Modifier.Companion base = ModifierCompanion.DEFAULT;
            Modifier width = ModifierUtils.width(base, cardWidth);
            SpacingSpec spacing = new SpacingSpec(4.0F, true, new ShapeSpec((byte) 24));
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy columnPolicy = LayoutHelper.rememberLayout(spacing, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, width);
            NodeHelper.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            ComposeNodeSetter.Factory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
            NodeUpdaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.LOCAL_MAP;
            NodeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.KEY_HASH;
            NodeUpdaters.set(setKeyHash, composer, keyHashValue);
            NodeUpdaters.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            NodeUpdaters.set(setModifier, composer, materialized);
            ((Dimens) composer.consume(dimensLocal)).getClass();
            Shape shape = Shapes.rounded(12.0F);
            // The art takes the full card width at ratio 1.7777778 (16:9). A 213 dp card therefore
            // gets art about 120 dp tall.
            Modifier artModifier = AspectModifiers.aspectRatio(ModifierUtils.fraction(base, 1.0F), 1.7777778F);
            Float pressedScale = 1.03F;
            ComposableLambda artContent = ComposableLambdas.rememberLambda(-998962767, new EpisodeArtContent(episode, accentSeed, isSelected),
                    composer);
            // shifted moves onClick (bits 7-9) down by six, so & 0xe hands the surface its
            // first-slot bits. The same value is reused at the download button, where & 0x70 picks
            // out downloads (originally bits 10-12) as that call's second slot.
            int shifted = dirty >> 6;
            SkySurface.surface(onClick, artModifier, null, false, shape, 0L, 0L, null, 0L, 0, null, pressedScale, false, artContent,
                    composer, shifted & 0xe | 0x30, 24960, 12268);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            FlowPolicy rowPolicy = FlowLayouts.flowLayout(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdaters.set(setLocalMap, composer, rowLocalMap);
            ComposerHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdaters.set(setModifier, composer, rowModifier);
            // The weight element with fill lets the text column take whatever width the row has
            // left after the download button. The button keeps its own size.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textPolicy = LayoutHelper.rememberLayout(Arrangements.TOP, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(setMeasurePolicy, composer, textPolicy);
            NodeUpdaters.set(setLocalMap, composer, textLocalMap);
            ComposerHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdaters.set(setModifier, composer, textModifier);
            composer.startReplaceableGroup(297324737);
            String title = episode.title;
            int number = episode.number;
            // A blank title is replaced by vod_episode_number for this number, and the result
            // fills vod_episode_label together with the number. Example: episode 3 titled Pilot
            // formats (3, Pilot); a blank title formats (3, the numbered string). The replaceable
            // group around this keeps the formatting call's position stable.
            String displayTitle = StringHelpers.isBlank(title)
                    ? Strings.format(R.string.vod_episode_number, new Object[]{Integer.valueOf(number)}, composer)
                    : title;
            composer.endReplaceGroup();
            String label = Strings.format(R.string.vod_episode_label, new Object[]{number, displayTitle}, composer);
            ProvidableCompositionLocal typographyLocal = ThemeLocals.TYPOGRAPHY;
            TextStyle labelStyle = ((SkyTypography) composer.consume(typographyLocal)).bodyEmphasized();
            SkyText.text(label, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
            // Duration prefers the episode's own seconds and otherwise converts the series runtime
            // from minutes. Example: 45 minutes becomes 2700 seconds. With neither value,
            // formatDuration receives null.
            Integer durationSeconds = episode.durationSeconds;
            if (durationSeconds == null) {
                if (runtimeMinutes != null) {
                    durationSeconds = runtimeMinutes.intValue() * 60;
                } else {
                    durationSeconds = null;
                }
            }
            String duration = Strings.formatDuration(composer, durationSeconds);
            // When formatDuration yields null, an empty group is opened with a different key. The
            // text column then shows only the label.
            if (duration == null) {
                composer.startReplaceableGroup(627465630);
            } else {
                composer.startReplaceableGroup(627465631);
                TextStyle durationStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
                SkyText.text(duration, null, colors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, durationStyle, composer, 0, 0,
                        131066);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Without a DownloadActions the download button is left out, and an empty group with
            // another key takes its place. With one, the button gets the episode id, the forwarded
            // downloads slot and bit 0x40.
            if (downloads != null) {
                composer.startReplaceableGroup(2112841339);
                VodComponents.downloadButton(episode.id, downloads, composer, shifted & 0x70 | 0x40);
            } else {
                composer.startReplaceableGroup(1073609550);
            }
            composer.endReplaceGroup();
            // The two endNode calls close the row and then the outer column, the reverse of the
            // order they were opened in. The text column was already closed at 248.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodeCardBlock(episode, runtimeMinutes, onClick, downloads, isSelected, accentSeed, changed));
        }
    }

    /**
     * Renders a flow row with one annotated text: the metadata items joined by bullets, followed
     * by the rating in the theme's warning color. The quality and badge are added by
     * MetadataLineContent. Nothing is drawn when items is empty, rating and quality are null and
     * no badge is shown.
     */
    public static final void MetadataLine(ArrayList<String> items, String rating, ControlSize quality, boolean showBadge,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1895245556);
        // quality is compared by ordinal, with -1 standing for null. A different constant counts
        // as a change, while the same constant does not.
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(rating) ? 32 : 16)
                | (composer.changed(quality == null ? -1 : quality.ordinal()) ? 256 : 128);
        // Bit 3 of defaults marks showBadge as not passed. Its slot is then set to 0xc00 without a
        // comparison, and the body forces the value to false. VodDetailsContent passes 8, so
        // movies never show the badge; SeasonScreen passes 0 with series.showBadge.
        int badgeDefault = defaults & 8;
        int fullDirty;
        if (badgeDefault != 0) {
            fullDirty = dirty | 0xc00;
        } else {
            fullDirty = dirty | (composer.changed(showBadge) ? 2048 : 1024);
        }
        ScopeUpdateScope scope;
        MetadataLineBlock block;
        if (composer.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            if (badgeDefault != 0) {
                showBadge = false;
            }
            // This is the early exit. The restart group is closed and the block registered right
            // here, then the method returns, so the shared endRestartGroup at the bottom is not
            // reached a second time for the same group.
            if (items.isEmpty() && rating == null && quality == null && !showBadge) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new MetadataLineBlock(items, rating, quality, showBadge, changed, defaults, (byte) 0);
                    scope.updateScope(block);
                    return;
                }
                return;
            }
            long ratingColor = ((SkyColors) composer.consume(ThemeLocals.COLORS)).warning;
            AnnotatedBuilder builder = new AnnotatedBuilder();
            // Items are joined with two spaces, a bullet and two spaces. Example: [2021, Drama]
            // becomes '2021  •  Drama'.
            String joined = Collections2.joinToString(items, "  \u2022  ", null, null, null, 62);
            StringBuilder text = builder.text;
            text.append(joined);
            // The separator before the rating is added only when items came first, so a rating
            // alone starts the line. Example: rating 7.5 after the items above gives '2021  •
            // Drama  •  7.5', with only '7.5' in the warning color.
            if (rating != null) {
                if (!items.isEmpty()) {
                    text.append("  \u2022  ");
                }
                TextSpan span = new TextSpan(ratingColor, 0L, FontWeights.NORMAL, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65530);
                // The styled range starts at the current text length, just before the rating. It
                // is added both to the span list and to the active stack, and pop(index) later
                // sets its end after the appended rating.
                StyledRange range = new StyledRange(span, text.length(), 0, 12);
                ArrayList spans = builder.spans;
                spans.add(range);
                builder.activeSpans.add(range);
                int index = spans.size() - 1;
                // The finally block pops the range even if append throws, so the builder's active
                // stack stays balanced.
                try {
                    text.append(rating);
                } finally {
                    builder.pop(index);
                }
            }
            TextBuffer annotated = builder.toBuilt();
            // The flow row gets two spacing specs, 16 dp and 8 dp, and centers its children
            // vertically. Its content is a lambda remembered under a fixed key that holds the
            // built text, quality and showBadge.
            FlowRows.flowRow(null, new SpacingSpec(16.0F, true, new ShapeSpec((byte) 24)),
                    new SpacingSpec(8.0F, true, new ShapeSpec((byte) 24)), Alignments.CENTER_VERTICALLY, 0, 0,
                    ComposableLambdas.rememberLambda(-1055439119, new MetadataLineContent((byte) 2, annotated, quality, showBadge),
                            composer),
                    composer, 1575936, 49);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block keeps the caller's showBadge and defaults, so a rerun applies the same
        // defaulting again rather than a forced false.
        block = new MetadataLineBlock(items, rating, quality, showBadge, changed, defaults, (byte) 1);
        scope.updateScope(block);
    }

    /**
     * A secondary text button whose label and icon follow isFavorite: the remove string with the
     * filled icon when true, the add string with the bordered icon when false. dirty & 0x70 passes
     * onToggle's slot as the button's second slot, the position of its callback.
     */
    public static final void FavoriteButton(boolean isFavorite, ActionCallback onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-1806883872);
        int dirty = (composer.changed(isFavorite) ? 4 : 2) | changed | (composer.changedInstance(onToggle) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String label = Strings.resource(isFavorite ? R.string.vod_favorite_remove : R.string.vod_favorite_add, composer);
            Integer icon = isFavorite ? R.drawable.ic_sky_favorite : R.drawable.ic_sky_favorite_border;
            ButtonFactory.textButton(label, onToggle, null, ButtonStyle.SECONDARY, icon, false, true, composer,
                    dirty & 0x70 | 0xc00c00, 100);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FavoriteButtonBlock(isFavorite, onToggle, changed, (byte) 1));
        }
    }

    /**
     * Fills its parent with a background for a details page. With a URL, the image is drawn
     * blurred on newer platforms. Without one, a radial gradient seeded from title is drawn
     * instead. Two further boxes are then layered on top: a linear darkening gradient and a radial
     * vignette. Box children draw in order, so both overlays sit above the image.
     */
    public static final void PosterImage(String imageUrl, String title, Composer composer, int changed) {
        // fullStop (1.0) is shared as the last stop of both overlay gradients at the end of the
        // method.
        Float fullStop = 1.0F;
        composer.startRestartGroup(1938047516);
        int dirty = (composer.changed(imageUrl) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fill = ModifierUtils.FILL_MAX;
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fill);
            NodeHelper.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(NodeSetters.MEASURE_POLICY, composer, boxPolicy);
            NodeUpdaters.set(NodeSetters.LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdaters.set(NodeSetters.KEY_HASH, composer, keyHashValue);
            NodeUpdaters.applyKeyHash(composer);
            NodeUpdaters.set(NodeSetters.MODIFIER, composer, materialized);
            if (imageUrl != null) {
                composer.startReplaceableGroup(-400947509);
                // The blur modifier is only applied on Android 12 (API 31) and newer
                boolean blurSupported;
                if (Build.VERSION.SDK_INT >= 31) {
                    blurSupported = true;
                } else {
                    blurSupported = false;
                }
                Modifier base = ModifierCompanion.DEFAULT;
                // On API 31 and newer, a blur of 80 in both directions is chained after the fill
                // modifier. Older versions draw the image sharp, with only the graphics layer
                // below.
                Modifier imageModifier = fill.then(blurSupported ? BlurModifiers.blur(base, 80.0F, 80.0F) : base);
                // The graphics-layer block is remembered without keys, so the blurSupported value
                // captured on the first run is kept. The platform level does not change while the
                // app runs, so the captured value stays accurate.
                Object layer = composer.rememberedValue();
                if (layer == Composers.EMPTY) {
                    layer = new BlurLayerBlock((byte) 4, blurSupported);
                    composer.updateRememberedValue(layer);
                }
                RemoteImages.image(imageUrl, "", UiHelpers.graphicsLayer(imageModifier, (ValueCallback) layer), null, null, composer,
                        dirty & 0xe | 0x30, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-400486136);
                Color[] colors = new Color[2];
                // The placeholder is a radial brush from a title-seeded color at lightness 0.24 to
                // the neutral color. Each title therefore gets its own repeatable tint.
                // PosterImage never receives a null title from DetailsScreen, which substitutes an
                // empty string.
                long tint = seededColor(title, 0.24F, 0.0F);
                colors[0] = Color2.box(tint);
                long dark = BasicColors.NEUTRAL;
                colors[1] = Color2.box(dark);
                List list = ListUtils.listOf(colors);
                Boxes.box(0, composer, BrushModifiers.background(fill, new RadialBrush(list, null, 9205357640488583168L, 1400.0F)));
                composer.endReplaceGroup();
            }
            // The linear overlay has three stops: transparent at 0, neutral at 45% alpha at 0.5,
            // and neutral at 85% alpha at 1.0.
            Pair[] stops = new Pair[3];
            Float firstStop = 0.0F;
            long transparent = Color2.TRANSPARENT;
            Color transparentColor = Color2.box(transparent);
            stops[0] = new Pair(firstStop, transparentColor);
            Float middleStop = 0.5F;
            long black = BasicColors.NEUTRAL;
            long middleColor = Color2.withAlpha(0.45F, black);
            Color middle = Color2.box(middleColor);
            stops[1] = new Pair(middleStop, middle);
            long endColor = Color2.withAlpha(0.85F, black);
            Color end = Color2.box(endColor);
            stops[2] = new Pair(fullStop, end);
            Boxes.box(0, composer, BrushModifiers.background(fill, Gradients.linear(stops)));
            // The radial vignette stays fully clear up to 0.35 of its extent and reaches opaque
            // neutral at 1.0.
            Float radialStart = 0.35F;
            Color radialTransparent = Color2.box(transparent);
            Pair radialFirst = new Pair(radialStart, radialTransparent);
            Color radialBlack = Color2.box(black);
            Boxes.box(0, composer, BrushModifiers.background(fill,
                    Gradients.radial(new Pair[]{radialFirst, new Pair(fullStop, radialBlack)}, 0.0F, 0.0F, 14)));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PosterImageBlock((byte) 1, changed, imageUrl, title));
        }
    }

    /**
     * Draws a poster card with a 2:3 aspect ratio, a 24 dp shadow and 14 dp rounded corners. A
     * non-null imageUrl fills the card with the remote image. Otherwise a vertical gradient seeded
     * from title is drawn, with the title centered on it in 90%-alpha white and 16 dp of padding.
     */
    public static final void CardTitle(String imageUrl, String title, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-108556400);
        int dirty = (composer.changed(imageUrl) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16);
        // The modifier slot is compared only when the caller left bits 7-8 clear. DetailsScreen
        // passes 384 (0x180) in the wide layout, which marks the modifier as known. It passes 0 in
        // the narrow layout, where the modifier is compared.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the 'same' bit of the three slots. 146 is the value when all
        // three are unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ((Dimens) composer.consume(ThemeLocals.DIMENS)).getClass();
            Shape shape = Shapes.rounded(14.0F);
            // The shadow comes before the clip in the chain. The shadow is drawn around the
            // rounded shape, while the image or gradient inside is clipped to it.
            Modifier cardModifier = BrushModifiers.clip(
                    NodeUpdaters.shadow(AspectModifiers.aspectRatio(modifier, 0.6666667F), 24.0F, shape, 0L, 0L, 28), shape);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            NodeHelper.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            ComposeNodeSetter.Factory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
            NodeUpdaters.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.LOCAL_MAP;
            NodeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.KEY_HASH;
            NodeUpdaters.set(setKeyHash, composer, keyHashValue);
            NodeUpdaters.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            NodeUpdaters.set(setModifier, composer, materialized);
            if (imageUrl != null) {
                composer.startReplaceableGroup(125206059);
                // Unlike the background images in this file, title is passed as the image call's
                // second argument instead of an empty string. The flags combine the URL slot
                // (dirty & 0xe), the title slot (dirty & 0x70) and 0x180 for the fixed fill
                // modifier.
                RemoteImages.image(imageUrl, title, ModifierUtils.FILL_MAX, null, null, composer, dirty & 0xe | 0x180 | dirty & 0x70, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(125305569);
                FillModifier fill = ModifierUtils.FILL_MAX;
                Color[] colors = new Color[2];
                // The top color uses lightness 0.32 and the bottom color lightness 0.14, with the
                // hue turned by 40 degrees, which gives each title a fixed two-tone gradient.
                // Example: a base hue of 350 puts the bottom color at hue 30.
                long topColor = seededColor(title, 0.32F, 0.0F);
                colors[0] = Color2.box(topColor);
                long bottomColor = seededColor(title, 0.14F, 40.0F);
                colors[1] = Color2.box(bottomColor);
                List list = ListUtils.listOf(colors);
                Modifier gradient = BrushModifiers.background(fill, new LinearBrush(list, null, 0L, 9187343241974906880L));
                MeasurePolicy centerPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
                int innerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ModifierMaterializer.materialize(composer, gradient);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdaters.set(setMeasurePolicy, composer, centerPolicy);
                NodeUpdaters.set(setLocalMap, composer, innerLocalMap);
                ComposerHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                NodeUpdaters.set(setModifier, composer, innerModifier);
                TextStyle style = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).title;
                long textColor = Color2.withAlpha(0.9F, Color2.WHITE);
                // dirty >> 3 & 0xe moves the title slot (bits 4-6) into the text's first slot, and
                // 0x180 marks its padding modifier.
                SkyText.text(title, ModifierExt.padding(ModifierCompanion.DEFAULT, 16.0F), textColor, 0L, null, 0L, new TextAlignment(3),
                        0L, 2, false, 4, 0, style, composer, dirty >> 3 & 0xe | 0x180, 24960, 109560);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardTitleBlock(imageUrl, title, modifier, changed, (byte) 0));
        }
    }

    /**
     * Draws label-style text in the secondary color. SeasonScreen uses it for the loading, failed
     * and empty episode messages.
     */
    public static final void SectionSubtitle(String text, Composer composer, int changed) {
        composer.startRestartGroup(-97211275);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).label;
            SkyText.text(text, null, ((SkyColors) composer.consume(ThemeLocals.COLORS)).textSecondary, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, style, composer, dirty & 0xe, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringBlock(text, changed, (byte) 7));
        }
    }

    /**
     * Shows a teaser for a locked group. It draws a header with a lock icon, a row of blurred
     * posters under a dark gradient, and, over them, a message with an unlock button. An empty
     * posterUrls list draws nothing at all.
     */
    public static final void LockedGroup(String groupName, List posterUrls, ActionCallback onUnlock, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.MODIFIER;
        KeyHashSetter setKeyHash = NodeSetters.KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.LOCAL_MAP;
        NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
        Alignment.Horizontal start = Alignments.START;
        composer.startRestartGroup(1265657172);
        int dirty = changed | (composer.changed(groupName) ? 4 : 2) | (composer.changed(posterUrls) ? 32 : 16)
                | (composer.changedInstance(onUnlock) ? 256 : 128);
        ScopeUpdateScope scope;
        LockedGroupBlock block;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // This is the early return for no posters. The restart group is closed and the block
            // registered here, so the endRestartGroup at the bottom is never reached twice for one
            // run.
            if (posterUrls.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new LockedGroupBlock(groupName, posterUrls, onUnlock, changed, (byte) 0);
                    scope.updateScope(block);
                    return;
                }
                return;
            }
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.COLORS);
            Modifier.Companion base = ModifierCompanion.DEFAULT;
            Modifier topPadding = ModifierExt.paddingEdges(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = LayoutHelper.rememberLayout(new SpacingSpec(12.0F, true, new ShapeSpec((byte) 24)), start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, topPadding);
            NodeHelper.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            ComposeNodeSetter.Factory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdaters.set(setLocalMap, composer, localMap);
            ComposerHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdaters.set(setModifier, composer, materialized);
            FlowPolicy headerPolicy = FlowLayouts.flowLayout(new SpacingSpec(8.0F, true, new ShapeSpec((byte) 24)),
                    Alignments.CENTER_VERTICALLY, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdaters.set(setLocalMap, composer, headerLocalMap);
            ComposerHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdaters.set(setModifier, composer, headerModifier);
            Painter lockIcon = Painters.painterResource(R.drawable.ic_sky_lock, composer, 0);
            long lockTint = FlagLocals.LOCK_TINT;
            Modifier iconSize = ModifierUtils.size(base, 20.0F);
            String header = null;
            // The lock icon is 20 dp, tinted with FlagLocals.LOCK_TINT, and has no content
            // description.
            Icons.icon(lockIcon, null, iconSize, lockTint, composer, 440, 0);
            String name;
            // A null or blank group name falls back to the generic vod_free_more_titles string.
            // Otherwise the name fills vod_free_more_in_group. The fallback is read inside its own
            // keyed group, while the named path opens an empty group with another key, so each
            // branch keeps a distinct group structure.
            if (groupName != null && !StringHelpers.isBlank(groupName)) {
                name = groupName;
            } else {
                name = null;
            }
            if (name == null) {
                composer.startReplaceableGroup(-416941748);
            } else {
                composer.startReplaceableGroup(-416941747);
                header = Strings.format(R.string.vod_free_more_in_group, new Object[]{name}, composer);
            }
            composer.endReplaceGroup();
            if (header == null) {
                header = KeyedStrings.resourceInGroup(composer, -1260373721, R.string.vod_free_more_titles, composer, false);
            } else {
                composer.startReplaceableGroup(-1260376883);
                composer.endReplaceGroup();
            }
            TextStyle headerStyle = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).title;
            long headerColor = colors.textSecondary;
            // The header's semantics block is remembered once, like the one in TitleText. empty is
            // kept in a local because the poster loop below compares against it as well.
            Object semantics = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (semantics == empty) {
                semantics = new DispatchAction2((byte) 17);
                composer.updateRememberedValue(semantics);
            }
            SkyText.text(header, FocusModifiers.semanticsClick(base, false, (ValueCallback) semantics), headerColor, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131064);
            composer.endNode();
            Modifier fullWidth = ModifierUtils.fraction(base, 1.0F);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdaters.set(setLocalMap, composer, boxLocalMap);
            ComposerHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdaters.set(setModifier, composer, boxModifier);
            // The blur modifier is only applied on Android 12 (API 31) and newer
            boolean blurSupported;
            if (Build.VERSION.SDK_INT >= 31) {
                blurSupported = true;
            } else {
                blurSupported = false;
            }
            FlowPolicy postersPolicy = FlowLayouts.flowLayout(new SpacingSpec(16.0F, true, new ShapeSpec((byte) 24)), Alignments.TOP,
                    composer, 0);
            int postersKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap postersLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier postersModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(setMeasurePolicy, composer, postersPolicy);
            NodeUpdaters.set(setLocalMap, composer, postersLocalMap);
            ComposerHelpers.setKeyHash(postersKeyHash, composer, setKeyHash, composer);
            NodeUpdaters.set(setModifier, composer, postersModifier);
            composer.startReplaceableGroup(355433061);
            for (String posterUrl : (List<String>) posterUrls) {
                // Each poster is 110 dp wide at 2:3 (about 165 dp tall) and clipped to 8 dp
                // corners. On API 31 and newer it is also blurred by 12 in both directions.
                Modifier posterSize = AspectModifiers.aspectRatio(ModifierUtils.width(base, 110.0F), 0.6666667F);
                ((Dimens) composer.consume(ThemeLocals.DIMENS)).getClass();
                Modifier posterModifier = BrushModifiers.clip(posterSize, Shapes.rounded(8.0F))
                        .then(blurSupported ? BlurModifiers.blur(base, 12.0F, 12.0F) : base);
                // rememberedValue inside the loop reads the next slot position on each pass. Every
                // poster therefore gets its own remembered layer block, in list order.
                Object layer = composer.rememberedValue();
                if (layer == empty) {
                    layer = new BlurLayerBlock((byte) 5, blurSupported);
                    composer.updateRememberedValue(layer);
                }
                RemoteImages.image(posterUrl, "", UiHelpers.graphicsLayer(posterModifier, (ValueCallback) layer), null, null, composer,
                        48, 24);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The overlay box is positioned with a center-aligned child modifier inside the poster
            // box. Its gradient goes from 75% neutral at 0, through 20% at 0.7, to opaque neutral
            // at 1.0.
            BoxChildModifier overlay = new BoxChildModifier(Alignments.CENTER, true);
            Pair[] stops = new Pair[3];
            Float firstStop = 0.0F;
            long black = BasicColors.NEUTRAL;
            long firstColor = Color2.withAlpha(0.75F, black);
            Color first = Color2.box(firstColor);
            stops[0] = new Pair(firstStop, first);
            Float middleStop = 0.7F;
            long middleColor = Color2.withAlpha(0.2F, black);
            Color middle = Color2.box(middleColor);
            stops[1] = new Pair(middleStop, middle);
            Float lastStop = 1.0F;
            Color last = Color2.box(black);
            stops[2] = new Pair(lastStop, last);
            Boxes.box(0, composer, BrushModifiers.background(overlay, Gradients.linear(stops)));
            Alignment centerStart = Alignments.CENTER_START;
            // The message column is aligned to the center-start of the box, with 24 dp of leading
            // padding and a width bound of 420. Its lock message and unlock button are spaced 12
            // dp apart.
            Modifier messageModifier = ModifierUtils.sizeIn(
                    ModifierExt.paddingEdges(BoxScopes.INSTANCE.align(base, centerStart), 24.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 420.0F, 1);
            MeasurePolicy messagePolicy = LayoutHelper.rememberLayout(new SpacingSpec(12.0F, true, new ShapeSpec((byte) 24)), start,
                    composer, 0);
            int messageKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap messageLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier messageMaterialized = ModifierMaterializer.materialize(composer, messageModifier);
            NodeHelper.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(setMeasurePolicy, composer, messagePolicy);
            NodeUpdaters.set(setLocalMap, composer, messageLocalMap);
            ComposerHelpers.setKeyHash(messageKeyHash, composer, setKeyHash, composer);
            NodeUpdaters.set(setModifier, composer, messageMaterialized);
            String lockedText = Strings.resource(R.string.vod_free_group_locked, composer);
            TextStyle titleStyle = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).title;
            SkyText.text(lockedText, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                    131066);
            // dirty >> 3 & 0x70 moves onUnlock (bits 7-9) into the button's second slot, the same
            // place FavoriteButton gives its callback.
            ButtonFactory.textButton(Strings.resource(R.string.designsystem_premium_view, composer), onUnlock, null, null,
                    R.drawable.ic_sky_premium, false, false, composer, dirty >> 3 & 0x70, 236);
            // Three nodes are still open at this point: the message column, the poster box and the
            // outer column. This call is the only place they are closed, so any node added or
            // removed above must keep it in step.
            ComposerHelpers.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new LockedGroupBlock(groupName, posterUrls, onUnlock, changed, (byte) 1);
        scope.updateScope(block);
    }

    /**
     * Lays out a full-screen details page. With a poster slot, the page uses PosterImage as its
     * background and places the poster card beside the content in wide layouts or above it in
     * narrow ones, followed by the slot's own content. Without a poster, the page shows an
     * optional backdrop in the top-end corner and a back button, with a title row in wide layouts.
     * Both paths run content with LocalVodInsets provided and pin PlayerOverlay to the bottom
     * center. backdropUrl is only read on the path without a poster.
     */
    public static final void DetailsScreen(String title, String backdropUrl, ActionCallback onBack, PlayerSession player,
            PosterSlot poster, ComposableLambda content, Composer composer, int changed) {
        Alignment bottomCenter = Alignments.BOTTOM_CENTER;
        Alignment.Horizontal start = Alignments.START;
        Float fullStop = 1.0F;
        composer.startRestartGroup(-2059927987);
        int dirty;
        // Each of the six slots is compared only when the caller left its bits clear. MovieScreen
        // and SeriesScreen pass onBack's bits and 0x30000 for content, so here only title,
        // backdropUrl, player and poster are actually compared.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(backdropUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(player) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(poster) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ScreenInfo.currentWindowInfo(composer);
            Dimens dimens = ScreenInfo.currentDimens(composer);
            InsetsValues insets = ModifierExt.windowInsets(composer);
            FillModifier fill = ModifierUtils.FILL_MAX;
            // The root box fills the screen with the themed background, and every later child
            // stacks over it.
            Modifier rootModifier = BasicColors.withBackground(composer, fill);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy rootPolicy = Boxes.boxPolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
            NodeHelper.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            ComposeNodeSetter.Factory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
            NodeUpdaters.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalMap = NodeSetters.LOCAL_MAP;
            NodeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.KEY_HASH;
            NodeUpdaters.set(setKeyHash, composer, keyHashValue);
            NodeUpdaters.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            NodeUpdaters.set(setModifier, composer, materialized);
            composer.startReplaceableGroup(24707424);
            ProvidableCompositionLocal insetsLocal = LocalVodInsets;
            Modifier.Companion base = ModifierCompanion.DEFAULT;
            BoxScope boxScope = BoxScopes.INSTANCE;
            if (poster != null) {
                String posterUrl = (String) poster.url;
                composer.startReplaceableGroup(24677973);
                // The poster URL may be null, in which case PosterImage and CardTitle fall back to
                // title-seeded colors. A null title becomes an empty seed, since seededColor needs
                // a non-null string.
                PosterImage(posterUrl, title != null ? title : "", composer, 0);
                // Content padding is applied in three layers: system bars first, then the window
                // insets read above, then the horizontal screen padding and vertical padding from
                // the current dimens.
                Modifier contentModifier = ModifierExt.paddingSymmetric(
                        ModifierExt.insetsPadding(VodComponents.systemBarsPadding(fill), insets, true), dimens.screenPadding,
                        dimens.verticalPadding);
                MeasurePolicy columnPolicy = LayoutHelper.rememberLayout(new SpacingSpec(16.0F, true, new ShapeSpec((byte) 24)), start,
                        composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdaters.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdaters.set(setLocalMap, composer, columnLocalMap);
                ComposerHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                NodeUpdaters.set(setModifier, composer, columnModifier);
                // dirty & 0x380 passes onBack's slot unchanged, because onBack is also the third
                // argument of iconButton.
                ButtonFactory.iconButton(R.drawable.ic_sky_arrow_back, Strings.resource(R.string.vod_back, composer), onBack, null, 0L,
                        0L, composer, dirty & 0x380, 56);
                // isWideLayout picks the layout. A row holds the 220 dp card and a weighted info
                // column with the title and content; the narrow path stacks a 160 dp card above
                // the content.
                if (ScreenInfo.isWideLayout(composer)) {
                    composer.startReplaceableGroup(-569076158);
                    FlowPolicy rowPolicy = FlowLayouts.flowLayout(new SpacingSpec(32.0F, true, new ShapeSpec((byte) 24)), Alignments.TOP,
                            composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdaters.set(setLocalMap, composer, rowLocalMap);
                    ComposerHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdaters.set(setModifier, composer, rowModifier);
                    // 384 marks CardTitle's modifier slot as known, so the fixed-width modifier is
                    // not compared on each run.
                    CardTitle(posterUrl, title == null ? "" : title, ModifierUtils.width(base, PosterWidthTv), composer, 384);
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy infoPolicy = LayoutHelper.rememberLayout(new SpacingSpec(16.0F, true, new ShapeSpec((byte) 24)), start,
                            composer, 0);
                    int infoKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier infoModifier = ModifierMaterializer.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.set(setMeasurePolicy, composer, infoPolicy);
                    NodeUpdaters.set(setLocalMap, composer, infoLocalMap);
                    ComposerHelpers.setKeyHash(infoKeyHash, composer, setKeyHash, composer);
                    NodeUpdaters.set(setModifier, composer, infoModifier);
                    // The title is drawn in the info column next to the card and skipped when
                    // null. Its group keys differ per branch, as elsewhere.
                    if (title == null) {
                        composer.startReplaceableGroup(2104266156);
                    } else {
                        composer.startReplaceableGroup(2104266157);
                        TitleText(title, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The content lambda runs with LocalVodInsets set to the same insets used for
                    // the padding above, so anything inside that reads the local gets them too.
                    UiHelpers.provide(insetsLocal.provides(insets),
                            ComposableLambdas.rememberLambda(-1160758335, new ContentAction(content, (byte) 3), composer), composer, 56);
                    // Closes what only the wide branch opened beyond the shared column: the info
                    // column, the row and the branch group. Both branches then continue in the
                    // same column.
                    ComposerHelpers.endGroups(composer, true, true, false);
                } else {
                    composer.startReplaceableGroup(-568527799);
                    CardTitle(posterUrl, title == null ? "" : title, ModifierUtils.width(base, PosterWidth).then(new CardCustomModifier()),
                            composer, 0);
                    UiHelpers.provide(insetsLocal.provides(insets),
                            ComposableLambdas.rememberLambda(-1459451662, new ContentAction(content, (byte) 4), composer), composer, 56);
                    composer.endReplaceGroup();
                }
                // The poster slot's own content is invoked in the padded column, with the column
                // scope and flags 6, after the card and the page content.
                ComposableLambda posterContent = (ComposableLambda) poster.content;
                Integer posterFlags = 6;
                posterContent.invoke(ColumnScopes.INSTANCE, composer, posterFlags);
                composer.endNode();
                // The overlay is aligned to the bottom center of the root box, with system-bar
                // padding and the dimens' vertical padding at the bottom. dirty >> 9 & 0xe moves
                // player's slot (bits 10-12) into the overlay's first slot.
                PlayerUtils.PlayerOverlay(player,
                        ModifierExt.paddingEdges(VodComponents.systemBarsPadding(boxScope.align(base, bottomCenter)), 0.0F, 0.0F, 0.0F,
                                dimens.verticalPadding, 7),
                        composer, dirty >> 9 & 0xe);
                // These calls close the poster-branch group and then the group opened at 782. The
                // path without a poster closes only the latter, at 973.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(26159835);
                composer.endReplaceGroup();
                if (backdropUrl != null) {
                    composer.startReplaceableGroup(26210675);
                    // Wide layouts show the backdrop over 66% of the width and 62% of the height.
                    // Other layouts use the full width and 45% of the height. In both cases the
                    // backdrop is anchored to the top-end corner of the root box.
                    Modifier backdropModifier = ModifierUtils.heightFraction(
                            ModifierUtils.fraction(boxScope.align(base, Alignments.TOP_END), ScreenInfo.isWideLayout(composer) ? 0.66F : 1.0F),
                            ScreenInfo.isWideLayout(composer) ? 0.62F : 0.45F);
                    MeasurePolicy backdropPolicy = Boxes.boxPolicy(topStart, false);
                    int backdropKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap backdropLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier backdropMaterialized = ModifierMaterializer.materialize(composer, backdropModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.set(setMeasurePolicy, composer, backdropPolicy);
                    NodeUpdaters.set(setLocalMap, composer, backdropLocalMap);
                    ComposerHelpers.setKeyHash(backdropKeyHash, composer, setKeyHash, composer);
                    NodeUpdaters.set(setModifier, composer, backdropMaterialized);
                    // The flags pass the backdrop URL's slot (bits 4-6 shifted into the first
                    // slot) together with 0x1b0 for the fixed arguments.
                    RemoteImages.image(backdropUrl, "", fill, null, null, composer, dirty >> 3 & 0xe | 0x1b0, 24);
                    // The linear overlay runs from opaque neutral at 0, through 55% at 0.45, to
                    // transparent at 1.0. The radial overlay that follows is clear up to 0.55 and
                    // opaque at the edge.
                    Pair[] stops = new Pair[3];
                    Float firstStop = 0.0F;
                    long black = BasicColors.NEUTRAL;
                    Color first = Color2.box(black);
                    stops[0] = new Pair(firstStop, first);
                    Float middleStop = 0.45F;
                    long middleColor = Color2.withAlpha(0.55F, black);
                    Color middle = Color2.box(middleColor);
                    stops[1] = new Pair(middleStop, middle);
                    long transparent = Color2.TRANSPARENT;
                    Color last = Color2.box(transparent);
                    stops[2] = new Pair(fullStop, last);
                    Boxes.box(0, composer, BrushModifiers.background(fill, Gradients.linear(stops)));
                    Float radialStart = 0.55F;
                    Color radialTransparent = Color2.box(transparent);
                    Pair radialFirst = new Pair(radialStart, radialTransparent);
                    Color radialBlack = Color2.box(black);
                    Boxes.box(0, composer, BrushModifiers.background(fill,
                            Gradients.radial(new Pair[]{radialFirst, new Pair(fullStop, radialBlack)}, 0.0F, 0.0F, 14)));
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(26741147);
                    composer.endReplaceGroup();
                }
                Modifier contentModifier = ModifierExt.paddingSymmetric(
                        ModifierExt.insetsPadding(VodComponents.systemBarsPadding(fill), insets, true), dimens.screenPadding,
                        dimens.verticalPadding);
                MeasurePolicy columnPolicy = LayoutHelper.rememberLayout(new SpacingSpec(16.0F, true, new ShapeSpec((byte) 24)), start,
                        composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdaters.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdaters.set(setLocalMap, composer, columnLocalMap);
                ComposerHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                NodeUpdaters.set(setModifier, composer, columnModifier);
                // Back button and title share a row only in wide layouts with a non-null title.
                // Otherwise only the back button is placed, and the title is not drawn by this
                // method.
                if (ScreenInfo.isWideLayout(composer) && title != null) {
                    composer.startReplaceableGroup(958057164);
                    FlowPolicy rowPolicy = FlowLayouts.flowLayout(new SpacingSpec(24.0F, true, new ShapeSpec((byte) 24)),
                            Alignments.CENTER_VERTICALLY, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdaters.set(setLocalMap, composer, rowLocalMap);
                    ComposerHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdaters.set(setModifier, composer, rowModifier);
                    ButtonFactory.iconButton(R.drawable.ic_sky_arrow_back, Strings.resource(R.string.vod_back, composer), onBack, null,
                            0L, 0L, composer, dirty & 0x380, 56);
                    // dirty & 0xe forwards the title slot, so TitleText skips its own comparison
                    // of title.
                    TitleText(title, composer, dirty & 0xe);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(958348037);
                    ButtonFactory.iconButton(R.drawable.ic_sky_arrow_back, Strings.resource(R.string.vod_back, composer), onBack, null,
                            0L, 0L, composer, dirty & 0x380, 56);
                    composer.endReplaceGroup();
                }
                UiHelpers.provide(insetsLocal.provides(insets),
                        ComposableLambdas.rememberLambda(391585809, new ContentAction(content, (byte) 5), composer), composer, 56);
                composer.endNode();
                PlayerUtils.PlayerOverlay(player,
                        ModifierExt.paddingEdges(VodComponents.systemBarsPadding(boxScope.align(base, bottomCenter)), 0.0F, 0.0F, 0.0F,
                                dimens.verticalPadding, 7),
                        composer, dirty >> 9 & 0xe);
                composer.endReplaceGroup();
            }
            // Closes the root box opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailsScreenBlock(title, backdropUrl, onBack, player, poster, content, changed, (byte) 2));
        }
    }

    /**
     * Adds up to three titled rows below the details. A cast row appears when details.cast is
     * non-empty, a related row when bundle.related is non-empty, and a row of a person's titles
     * when personCredits is set. Nothing at all is drawn while bundle.details is null, not even
     * the related rows.
     */
    public static final void RelatedContent(VodDetailsBundle bundle, ValueCallback onCastClick, ValueCallback onItemClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-501261794);
        int dirty = changed | (composer.changed(bundle) ? 4 : 2) | (composer.changedInstance(onCastClick) ? 32 : 16)
                | (composer.changedInstance(onItemClick) ? 256 : 128);
        ScopeUpdateScope scope;
        RelatedContentBlock block;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            DetailsInfo details = bundle.details;
            List related = bundle.related;
            // This early return ends the restart group and registers the block, the same pattern
            // as in MetadataLine and LockedGroup.
            if (details == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new RelatedContentBlock(bundle, onCastClick, onItemClick, changed, (byte) 0);
                    scope.updateScope(block);
                    return;
                }
                return;
            }
            if (!details.cast.isEmpty()) {
                composer.startReplaceableGroup(511363839);
                SectionHeader(Strings.resource(R.string.vod_modern_cast_crew, composer), composer, 0);
                SpacingSpec spacing = new SpacingSpec(12.0F, true, new ShapeSpec((byte) 24));
                LazyListOptions contentPadding = UiUtils.defaultContentPadding();
                Modifier modifier = UiUtils.defaultModifier();
                // The cast row content is rebuilt when details changes or when onCastClick's slot
                // reads changed (32). Otherwise the remembered LazyListContent is reused.
                boolean invalid = composer.changed(details) | (dirty & 0x70) == 32;
                Object castContent = composer.rememberedValue();
                if (invalid || castContent == Composers.EMPTY) {
                    castContent = new LazyListContent(details, onCastClick, (byte) 0);
                    composer.updateRememberedValue(castContent);
                }
                Coroutines2.LazyRow(modifier, null, contentPadding, spacing, null, null, false, null, (ValueCallback) castContent, composer,
                        0, 490);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(511676164);
                composer.endReplaceGroup();
            }
            if (!related.isEmpty()) {
                composer.startReplaceableGroup(511715534);
                SectionHeader(Strings.resource(R.string.vod_more_like_this, composer), composer, 0);
                // dirty >> 3 & 0x70 moves onItemClick (bits 7-9) into ItemRow's second slot. The
                // list slot is left clear, so ItemRow compares the list itself.
                ItemRow(related, onItemClick, composer, dirty >> 3 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(511828932);
                composer.endReplaceGroup();
            }
            PersonCredits credits = bundle.personCredits;
            if (credits == null) {
                composer.startReplaceableGroup(511849205);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(511849206);
                // The header fills vod_more_with with credits.person.name, and the row lists
                // credits.titles with the same item callback.
                SectionHeader(Strings.format(R.string.vod_more_with, new Object[]{credits.person.name}, composer), composer, 0);
                ItemRow(credits.titles, onItemClick, composer, dirty >> 3 & 0x70);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new RelatedContentBlock(bundle, onCastClick, onItemClick, changed, (byte) 1);
        scope.updateScope(block);
    }

    /**
     * Entry point for a movie's details. It gets a MovieDetailViewModel under a key built from
     * movie: and the id, and collects its state flows. From the loaded movie it derives the title,
     * poster slot and backdrop, then passes them to DetailsScreen with a MovieDetailsContent body.
     * While the person state holds credits, a person dialog is also shown.
     */
    public static final void MovieScreen(long movieId, ValueCallback onItemClick, ActionCallback onBack, BiCallback onDetailAction,
            ActionCallback onSecondaryAction, ValueCallback onOpenTitle, BiCallback onPlay, ActionCallback onPosterAction,
            MovieDetailViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(624895502);
        // 0x2000000 sets bit 25, the low bit of the viewModel slot (bits 25-27). The skip pattern
        // 34153618 contains that bit too, so viewModel alone never forces the body to run.
        int dirty = changed | (composer.changed(movieId) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onDetailAction) ? 2048 : 1024)
                | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192) | (composer.changedInstance(onOpenTitle) ? 131072 : 65536)
                | (composer.changedInstance(onPlay) ? 1048576 : 524288) | 0x2000000;
        MovieDetailViewModel resolvedViewModel;
        if (composer.shouldExecute((0x2092493 & dirty) != 34153618, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composers.EMPTY;
            MovieDetailViewModel model;
            int resolvedDirty;
            // When bit 0 of changed is set and defaults are still valid, the defaults section is
            // skipped and the viewModel argument is reused. Otherwise the view model is looked up
            // from the store owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Mask 0xf1ffffff clears bits 25-27, dropping the viewModel slot once its value is
                // settled. Both branches do the same.
                resolvedDirty = dirty & 0xf1ffffff;
                model = viewModel;
            } else {
                // The key ties the view model to this id. Example: ids 42 and 43 give different
                // keys, so each gets its own instance in the same store owner.
                String key = KeyedStrings.concatKey("movie:", movieId);
                // The initializer is rebuilt only when movieId's slot reads changed (4) or nothing
                // is remembered yet, so a new factory always captures the current id.
                int idChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object init = composer.rememberedValue();
                if (idChanged != 0 || init == empty) {
                    init = new ViewModelInit(movieId, (byte) 15);
                    composer.updateRememberedValue(init);
                }
                ValueCallback initializer = (ValueCallback) init;
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                // Without a ViewModelStoreOwner in the composition, no view model can be obtained,
                // and Errors.error is called with a fixed message.
                if (owner == null) {
                    Errors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ExtrasFactory.create(StoreOwnerExt.viewModelStore(owner), composer);
                ViewModelFactory factory = BrushModifiers.createFactory(StoreOwnerExt.defaultFactory(owner), initializer);
                model = (MovieDetailViewModel) ViewModels.get(KClasses.of(MovieDetailViewModel.class), owner, key, extras, factory,
                        composer);
                resolvedDirty = dirty & 0xf1ffffff;
            }
            composer.endDefaults();
            State itemState = Coroutines2.collectAsState(model.itemState, composer);
            State favoriteState = Coroutines2.collectAsState(model.favoriteState, composer);
            State secondaryState = Coroutines2.collectAsState(model.secondaryState, composer);
            State detailsState = Coroutines2.collectAsState(model.detailsState, composer);
            State personState = Coroutines2.collectAsState(model.personState, composer);
            PlayerSession player = PlayerUtils.rememberStateHolder(composer);
            ValueCallback expandPlayer = VodComponents.createDownloadActions(player, composer);
            ValueCallback playerAction = VodComponents.trailerNoAppAction(player, composer);
            // (resolvedDirty & 0x380000) == 1048576 tests onPlay's slot (bits 19-21) for changed.
            // Together with itemState and playerAction, it decides when PrimaryAction is rebuilt.
            boolean primaryChanged = composer.changed(itemState) | (resolvedDirty & 0x380000) == 1048576 | composer.changed(playerAction);
            Object primary = composer.rememberedValue();
            if (primaryChanged || primary == empty) {
                primary = new PrimaryAction(onPlay, playerAction, itemState, (byte) 3);
                composer.updateRememberedValue(primary);
            }
            ValueCallback onPrimary = (ValueCallback) primary;
            LoadState loadState = (LoadState) itemState.getValue();
            // Any state other than LoadSuccess leaves movie null, including loading and error
            // states. Title, poster and backdrop are then all null, and DetailsScreen shows only
            // the back button and the content.
            boolean loaded = loadState instanceof LoadSuccess;
            String backdropUrl = null;
            LoadSuccess success;
            if (loaded) {
                success = (LoadSuccess) loadState;
            } else {
                success = null;
            }
            MovieDto movie;
            if (success != null) {
                movie = (MovieDto) success.data;
            } else {
                movie = null;
            }
            State trailerState = Coroutines2.collectAsState(model.trailerState, composer);
            MovieDto posterMovie;
            if (movie == null) {
                composer.startReplaceableGroup(1875358789);
                composer.endReplaceGroup();
                posterMovie = null;
            } else {
                composer.startReplaceableGroup(1875358790);
                // The poster slot exists only while LOCAL_FLAG's state is not enabled. With the
                // flag on, DetailsScreen takes the backdrop path even for a loaded movie.
                posterMovie = !((FlagState) composer.consume(FlagLocals.LOCAL_FLAG)).isEnabled() ? movie : null;
                composer.endReplaceGroup();
            }
            PosterSlot poster;
            if (posterMovie == null) {
                composer.startReplaceableGroup(1875409350);
                composer.endReplaceGroup();
                poster = null;
            } else {
                composer.startReplaceableGroup(1875409351);
                String posterUrl = posterMovie.posterUrl;
                // A null or blank poster URL becomes null, so PosterImage and CardTitle draw
                // seeded gradients for it.
                String url = posterUrl == null || StringHelpers.isBlank(posterUrl) ? null : posterUrl;
                // The poster content receives the movie, onOpenTitle and the trailer state.
                // SeriesScreen passes onPosterAction in this position instead.
                ComposableLambda posterContent = ComposableLambdas.rememberLambda(-1927176780,
                        new PosterContent(posterMovie, onOpenTitle, trailerState, (byte) 7), composer);
                poster = new PosterSlot(url, posterContent);
                composer.endReplaceGroup();
            }
            String title = movie != null ? movie.title : null;
            if (movie != null) {
                // Backdrop order: details.backdropUrl when non-null, even if blank; else the
                // movie's backdrop unless it is blank; else movie.posterUrl, which may itself be
                // null. DetailsScreen reads this only when poster is null.
                DetailsInfo details = ((VodDetailsBundle) detailsState.getValue()).details;
                String detailsBackdrop;
                if (details == null || (detailsBackdrop = details.backdropUrl) == null) {
                    String movieBackdrop = movie.backdropUrl;
                    if (movieBackdrop != null && !StringHelpers.isBlank(movieBackdrop)) {
                        backdropUrl = movieBackdrop;
                    }
                    if (backdropUrl == null) {
                        backdropUrl = movie.posterUrl;
                    }
                } else {
                    backdropUrl = detailsBackdrop;
                }
            }
            // MovieDetailsContent holds the callbacks, model, movie, poster and all collected
            // states. The flags keep onBack's slot and mark content with 0x30000, so DetailsScreen
            // compares neither.
            MovieDetailsContent detailsContent = new MovieDetailsContent(onItemClick, model, onPrimary, movie, poster, onOpenTitle,
                    itemState, detailsState, favoriteState, expandPlayer, onDetailAction, onSecondaryAction, secondaryState, trailerState);
            DetailsScreen(title, backdropUrl, onBack, player, poster, ComposableLambdas.rememberLambda(-1384126918, detailsContent, composer),
                    composer, resolvedDirty & 0x380 | 0x30000);
            PersonCredits credits = (PersonCredits) personState.getValue();
            if (credits == null) {
                composer.startReplaceableGroup(1876788881);
                composer.endReplaceGroup();
                resolvedViewModel = model;
            } else {
                composer.startReplaceableGroup(1876788882);
                // Person selection is rebuilt when the model instance changes or when
                // onOpenTitle's slot (bits 16-18) reads changed (131072).
                boolean selectChanged = composer.changedInstance(model) | (resolvedDirty & 0x70000) == 131072;
                Object select = composer.rememberedValue();
                if (selectChanged || select == empty) {
                    select = new PersonSelectAction(model, onOpenTitle, (byte) 1);
                    composer.updateRememberedValue(select);
                }
                ValueCallback onPersonItem = (ValueCallback) select;
                boolean modelChanged = composer.changedInstance(model);
                Object close = composer.rememberedValue();
                if (modelChanged || close == empty) {
                    // closePerson is wrapped as a reference to the model's no-argument method. It
                    // is rebuilt only when the model instance changes.
                    close = new MovieReferenceAction(0, model, MovieDetailViewModel.class, "closePerson", "closePerson()V", 0, (byte) 28);
                    composer.updateRememberedValue(close);
                }
                resolvedViewModel = model;
                // The dialog is composed only while personState holds credits. The empty group in
                // the other branch keeps both branches distinct.
                UiHelpers.personDialog(credits, onPersonItem, (ActionCallback) (FunctionRef) close, composer, 8);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries resolvedViewModel, so a rerun has the same instance in
            // hand instead of only the original argument.
            scope.updateScope(new ScreenUpdate(movieId, onItemClick, onBack, onDetailAction, onSecondaryAction, onOpenTitle, onPlay,
                    onPosterAction, resolvedViewModel, changed));
        }
    }

    /**
     * The series counterpart of MovieScreen. It looks up a SeriesDetailViewModel under a key built
     * from series: and the id, and also collects the episodes map. It builds a DownloadActions
     * bundle for episode cards and passes everything to DetailsScreen with a SeriesDetailsContent
     * body. A person dialog appears while credits are held.
     */
    public static final void SeriesScreen(long seriesId, BiCallback onEpisodeClick, ActionCallback onBack, BiCallback onDownload,
            ActionCallback onDownloadsClick, ValueCallback onOpenTitle, BiCallback onPlay, ActionCallback onPosterAction,
            SeriesDetailViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-462922537);
        // Unlike MovieScreen, onPosterAction is compared here (bits 22-24, 8388608 for changed),
        // and its bit 22 is part of the skip mask 0x2492493.
        int dirty = changed | (composer.changed(seriesId) ? 4 : 2) | (composer.changedInstance(onEpisodeClick) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onDownload) ? 2048 : 1024)
                | (composer.changedInstance(onDownloadsClick) ? 16384 : 8192) | (composer.changedInstance(onOpenTitle) ? 131072 : 65536)
                | (composer.changedInstance(onPlay) ? 1048576 : 524288) | (composer.changedInstance(onPosterAction) ? 8388608 : 4194304)
                | 0x2000000;
        SeriesDetailViewModel resolvedViewModel;
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composers.EMPTY;
            int resolvedDirty;
            // This mirrors MovieScreen's defaults handling, except that the view model goes
            // straight into resolvedViewModel.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & 0xf1ffffff;
                resolvedViewModel = viewModel;
            } else {
                String key = KeyedStrings.concatKey("series:", seriesId);
                int idChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object init = composer.rememberedValue();
                if (idChanged != 0 || init == empty) {
                    init = new ViewModelInit(seriesId, (byte) 14);
                    composer.updateRememberedValue(init);
                }
                ValueCallback initializer = (ValueCallback) init;
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    Errors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ExtrasFactory.create(StoreOwnerExt.viewModelStore(owner), composer);
                ViewModelFactory factory = BrushModifiers.createFactory(StoreOwnerExt.defaultFactory(owner), initializer);
                resolvedViewModel = (SeriesDetailViewModel) ViewModels.get(KClasses.of(SeriesDetailViewModel.class), owner, key, extras,
                        factory, composer);
                resolvedDirty = dirty & 0xf1ffffff;
            }
            composer.endDefaults();
            State itemState = Coroutines2.collectAsState(resolvedViewModel.itemState, composer);
            State favoriteState = Coroutines2.collectAsState(resolvedViewModel.favoriteState, composer);
            State secondaryState = Coroutines2.collectAsState(resolvedViewModel.secondaryState, composer);
            State episodesState = Coroutines2.collectAsState(resolvedViewModel.episodesState, composer);
            State detailsState = Coroutines2.collectAsState(resolvedViewModel.detailsState, composer);
            State personState = Coroutines2.collectAsState(resolvedViewModel.personState, composer);
            PlayerSession player = PlayerUtils.rememberStateHolder(composer);
            ValueCallback expandPlayer = VodComponents.createDownloadActions(player, composer);
            ValueCallback playerAction = VodComponents.trailerNoAppAction(player, composer);
            boolean primaryChanged = composer.changed(itemState) | (resolvedDirty & 0x380000) == 1048576 | composer.changed(playerAction);
            Object primary = composer.rememberedValue();
            if (primaryChanged || primary == empty) {
                primary = new PrimaryAction(onPlay, playerAction, itemState, (byte) 2);
                composer.updateRememberedValue(primary);
            }
            ValueCallback onPrimary = (ValueCallback) primary;
            Map episodesBySeason = (Map) episodesState.getValue();
            // The start-episode action depends on the model instance and expandPlayer, so it is
            // rebuilt when either changes.
            boolean startChanged = composer.changedInstance(resolvedViewModel) | composer.changed(expandPlayer);
            Object start = composer.rememberedValue();
            if (startChanged || start == empty) {
                start = new SeriesAction(resolvedViewModel, expandPlayer, (byte) 2);
                composer.updateRememberedValue(start);
            }
            ValueCallback onStartEpisode = (ValueCallback) start;
            boolean modelChanged = composer.changedInstance(resolvedViewModel);
            Object retry = composer.rememberedValue();
            if (modelChanged || retry == empty) {
                // retryDownload is wrapped as a one-argument reference on the model, taking a
                // string. It is rebuilt only for a new model instance.
                retry = new DownloadReferenceAction(1, resolvedViewModel, SeriesDetailViewModel.class, "retryDownload",
                        "retryDownload(Ljava/lang/String;)V", 0, (byte) 29);
                composer.updateRememberedValue(retry);
            }
            ValueCallback onRetryDownload = (ValueCallback) (FunctionRef) retry;
            // onDownload's slot is bits 10-12, where 2048 means changed. Apart from the first run,
            // that is the only trigger for building a new DownloadAction.
            int downloadChanged = (resolvedDirty & 0x1c00) == 2048 ? 1 : 0;
            Object download = composer.rememberedValue();
            if (downloadChanged != 0 || download == empty) {
                download = new DownloadAction(onDownload, (byte) 2);
                composer.updateRememberedValue(download);
            }
            BiCallback onDownloadEpisode = (BiCallback) download;
            // DownloadActions bundles the current episodes map with the start, retry and download
            // callbacks and onDownloadsClick. It is created anew on every run of this body.
            DownloadActions downloads = new DownloadActions(episodesBySeason, onStartEpisode, onRetryDownload, onDownloadEpisode,
                    onDownloadsClick);
            LoadState loadState = (LoadState) itemState.getValue();
            LoadSuccess success;
            if (loadState instanceof LoadSuccess) {
                success = (LoadSuccess) loadState;
            } else {
                success = null;
            }
            SeriesDto series;
            if (success != null) {
                series = (SeriesDto) success.data;
            } else {
                series = null;
            }
            State trailerState = Coroutines2.collectAsState(resolvedViewModel.trailerState, composer);
            SeriesDto posterSeries;
            if (series == null) {
                composer.startReplaceableGroup(216465788);
                composer.endReplaceGroup();
                posterSeries = null;
            } else {
                composer.startReplaceableGroup(216465789);
                // As in MovieScreen, the poster slot is made only while LOCAL_FLAG's state is not
                // enabled.
                if (!((FlagState) composer.consume(FlagLocals.LOCAL_FLAG)).isEnabled()) {
                    posterSeries = series;
                } else {
                    posterSeries = null;
                }
                composer.endReplaceGroup();
            }
            PosterSlot poster;
            if (posterSeries == null) {
                composer.startReplaceableGroup(216516318);
                composer.endReplaceGroup();
                poster = null;
            } else {
                composer.startReplaceableGroup(216516319);
                String posterUrl = posterSeries.posterUrl;
                String url = posterUrl == null || StringHelpers.isBlank(posterUrl) ? null : posterUrl;
                ComposableLambda posterContent = ComposableLambdas.rememberLambda(486139198,
                        new PosterContent(posterSeries, onPosterAction, trailerState, (byte) 6), composer);
                poster = new PosterSlot(url, posterContent);
                composer.endReplaceGroup();
            }
            String title = series != null ? series.title : null;
            String backdropUrl;
            if (series != null) {
                DetailsInfo details = ((VodDetailsBundle) detailsState.getValue()).details;
                // The backdrop follows the same order as in MovieScreen: details first, then a
                // non-blank series backdrop, then the series poster URL. It stays null until the
                // series has loaded.
                if (details == null || (backdropUrl = details.backdropUrl) == null) {
                    backdropUrl = series.backdropUrl;
                    if (backdropUrl == null || StringHelpers.isBlank(backdropUrl)) {
                        backdropUrl = null;
                    }
                    if (backdropUrl == null) {
                        backdropUrl = series.posterUrl;
                    }
                }
            } else {
                backdropUrl = null;
            }
            SeriesDetailsContent detailsContent = new SeriesDetailsContent(onEpisodeClick, resolvedViewModel, downloads, onPrimary, series,
                    poster, onOpenTitle, itemState, detailsState, favoriteState, secondaryState);
            DetailsScreen(title, backdropUrl, onBack, player, poster, ComposableLambdas.rememberLambda(1601815043, detailsContent, composer),
                    composer, resolvedDirty & 0x380 | 0x30000);
            PersonCredits credits = (PersonCredits) personState.getValue();
            if (credits == null) {
                composer.startReplaceableGroup(217447496);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(217447497);
                // The person selection action is rebuilt when the model changes or onOpenTitle's
                // slot (bits 16-18) reads changed. The close action depends on the model only.
                boolean selectChanged = composer.changedInstance(resolvedViewModel) | (resolvedDirty & 0x70000) == 131072;
                Object select = composer.rememberedValue();
                if (selectChanged || select == empty) {
                    select = new SeriesAction(resolvedViewModel, onOpenTitle, (byte) 3);
                    composer.updateRememberedValue(select);
                }
                ValueCallback onPersonItem = (ValueCallback) select;
                boolean closeChanged = composer.changedInstance(resolvedViewModel);
                Object close = composer.rememberedValue();
                if (closeChanged || close == empty) {
                    close = new SeriesReferenceAction(0, resolvedViewModel, SeriesDetailViewModel.class, "closePerson", "closePerson()V",
                            0, (byte) 1);
                    composer.updateRememberedValue(close);
                }
                UiHelpers.personDialog(credits, onPersonItem, (ActionCallback) (FunctionRef) close, composer, 8);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenUpdate(seriesId, onEpisodeClick, onBack, onDownload, onDownloadsClick, onOpenTitle, onPlay,
                    onPosterAction, resolvedViewModel, changed));
        }
    }

    /**
     * Lays out the body of a movie's details. It shows the title (except on TV), the plot or a
     * loading caption, and a metadata line of year, genres, runtime and rating. An optional
     * trailer preview follows, then a flow row built by DetailsContentBlock. A launched effect
     * keyed on whether a trailer and details exist runs a JobBlock with the shared FocusRequester
     * and the current insets.
     */
    public static final void VodDetailsContent(MovieDto movie, VodDetailsBundle bundle, boolean isLoading, ValueCallback onItemClick,
            ActionCallback onAction, ValueCallback onOpenTitle, ComposableLambda extraContent, Composer composer, int changed) {
        composer.startRestartGroup(-261462741);
        int dirty = changed | (composer.changed(movie) ? 4 : 2) | (composer.changed(bundle) ? 32 : 16) | (composer.changed(isLoading) ? 256 : 128)
                | (composer.changedInstance(onItemClick) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192)
                | (composer.changedInstance(onOpenTitle) ? 131072 : 65536);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            DetailsInfo details = bundle.details;
            Object cached = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            // Reuses the remembered FocusRequester, or obtains one from createDelayTimer on the
            // first run. The same object goes to the flow row content and to the launched effect.
            FocusRequester timer = (FocusRequester) (cached == empty ? ComposerHelpers.createDelayTimer(composer) : cached);
            ProvidableCompositionLocal flagLocal = FlagLocals.LOCAL_FLAG;
            FlagState flag = (FlagState) composer.consume(flagLocal);
            TrailerInfo trailer = movie.trailer;
            // An unavailable trailer is treated as none. This hides the preview and turns
            // hasTrailer false in the effect key.
            if (trailer == null || !trailer.isAvailable()) {
                trailer = null;
            }
            FlagState flags = (FlagState) composer.consume(flagLocal);
            // TV devices skip the title here, and the empty group gets its own key.
            if (composer.consume(ThemeLocals.DEVICE_TYPE) == DeviceType.TV) {
                composer.startReplaceableGroup(1834643895);
            } else {
                composer.startReplaceableGroup(2137391423);
                TitleText(movie.title, composer, 0);
            }
            composer.endReplaceGroup();
            String plot;
            // The plot prefers details.plot and falls back to movie.plot. When neither exists, a
            // loading caption appears only while isLoading, and nothing is shown otherwise.
            if (details == null || (plot = details.plot) == null) {
                plot = movie.plot;
            }
            Object shown;
            if (plot == null) {
                composer.startReplaceableGroup(1834681094);
                composer.endReplaceGroup();
                shown = null;
            } else {
                composer.startReplaceableGroup(1834681095);
                Caption(plot, composer, 0);
                composer.endReplaceGroup();
                shown = UnitValue.INSTANCE;
            }
            if (shown == null) {
                if (isLoading) {
                    composer.startReplaceableGroup(2137394557);
                    Caption(Strings.resource(R.string.vod_details_loading, composer), composer, 0);
                } else {
                    composer.startReplaceableGroup(2137396303);
                }
                composer.endReplaceGroup();
            }
            // The year prefers the movie's own value and then the details' value. It is printed as
            // a plain integer, so 2021 stays 2021.
            Integer year = movie.year;
            if (year == null) {
                if (details != null) {
                    year = details.year;
                } else {
                    year = null;
                }
            }
            String yearText = year != null ? String.valueOf(year.intValue()) : null;
            String genres;
            // Genres are the first two entries of details.genres joined with ', ', when that list
            // is non-empty. Example: [Drama, Crime, Thriller] gives 'Drama, Crime'. A null or
            // empty list, or missing details, falls back to movie.genre.
            if (details != null) {
                Collection genreList = details.genres;
                if (genreList != null) {
                    if (genreList.isEmpty()) {
                        genreList = null;
                    }
                    if (genreList != null) {
                        genres = Collections2.joinToString(Collections2.take(genreList, 2), ", ", null, null, null, 62);
                    } else {
                        genres = movie.genre;
                    }
                } else {
                    genres = movie.genre;
                }
            } else {
                genres = movie.genre;
            }
            Integer runtimeMinutes;
            Integer duration;
            // details.runtimeMinutes wins over movie.duration. Example: 118 minutes becomes 7080
            // seconds before formatting.
            if (details != null && (runtimeMinutes = details.runtimeMinutes) != null) {
                duration = runtimeMinutes.intValue() * 60;
            } else {
                duration = movie.duration;
            }
            // listOfNotNull drops missing parts, so a movie with only a known year yields a
            // one-item list for MetadataLine.
            ArrayList meta = ArrayUtils.listOfNotNull(new String[]{yearText, genres, Strings.formatDuration(composer, duration)});
            Number rating = movie.rating;
            if (rating == null) {
                if (details != null) {
                    rating = details.rating;
                } else {
                    rating = null;
                }
            }
            // The rating comes from the movie, else from the details. It is kept only while the
            // flag state is enabled, then formatted as a float through vod_rating.
            if (rating == null || !flags.isEnabled()) {
                rating = null;
            }
            String ratingText;
            if (rating == null) {
                composer.startReplaceableGroup(1835133415);
                composer.endReplaceGroup();
                ratingText = null;
            } else {
                composer.startReplaceableGroup(1835133416);
                ratingText = Strings.format(R.string.vod_rating, new Object[]{rating.floatValue()}, composer);
                composer.endReplaceGroup();
            }
            // defaults 8 marks showBadge as not passed, so MetadataLine forces it to false for
            // movies.
            MetadataLine(meta, ratingText, movie.quality, false, composer, 0, 8);
            if (flags.isEnabled()) {
                composer.startReplaceableGroup(2137411687);
                if (trailer == null) {
                    composer.startReplaceableGroup(1835252858);
                } else {
                    composer.startReplaceableGroup(1835252859);
                    // The trailer preview is 320 wide and appears only when the flag is enabled
                    // and a usable trailer exists.
                    TrailerPreviews.preview(trailer.source(), ModifierUtils.width(ModifierCompanion.DEFAULT, 320.0F), composer, 48, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1835310519);
            }
            composer.endReplaceGroup();
            // The flow row uses 12 dp for both spacings. Its content lambda receives the trailer,
            // timer, flags, callbacks, details, movie and extraContent.
            FlowRows.flowRow(null, new SpacingSpec(12.0F, true, new ShapeSpec((byte) 24)),
                    new SpacingSpec(12.0F, true, new ShapeSpec((byte) 24)), null, 0, 0,
                    ComposableLambdas.rememberLambda(750081360, new DetailsContentBlock(trailer, timer, flags, onItemClick, details,
                            onOpenTitle, movie, onAction, extraContent, (byte) 1), composer),
                    composer, 1572864, 57);
            InsetsValues insets = (InsetsValues) composer.consume(LocalVodInsets);
            Boolean hasTrailer = trailer != null;
            Boolean hasDetails = details != null;
            // The effect block is rebuilt when the insets change. LaunchedEffect restarts only
            // when hasTrailer or hasDetails changes, though, so a new block alone does not
            // relaunch an effect that is already running.
            boolean insetsChanged = composer.changed(insets);
            Object effect = composer.rememberedValue();
            if (insetsChanged || effect == empty) {
                effect = new JobBlock(timer, insets, null, (byte) 0);
                composer.updateRememberedValue(effect);
            }
            Coroutines2.LaunchedEffect(hasTrailer, hasDetails, (BiCallback) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VodDetailsContentBlock(movie, bundle, isLoading, onItemClick, onAction, onOpenTitle, extraContent,
                    changed));
        }
    }

    /**
     * Shows up to two rows of unlocked related items. The first holds same-group titles under a
     * header naming the group; the second holds same-year titles and needs year to be known.
     * Locked items are filtered out first, and a row whose filtered list is empty is omitted.
     */
    public static final void RelatedSections(String groupName, Integer year, RelatedLists related, ValueCallback onItemClick,
            Composer composer, int changed) {
        composer.startRestartGroup(922132632);
        int dirty = (composer.changed(groupName) ? 4 : 2) | changed | (composer.changed(year) ? 32 : 16)
                | (composer.changed(related) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Iterable groupItems = related.sameGroup;
            ArrayList freeGroupItems = new ArrayList<>();
            // Filtering keeps the input order. Example: A (locked), B, C give [B, C]. The same
            // filter runs for the year list below.
            for (Object item : groupItems) {
                if (!((VodItem) item).isLocked) {
                    freeGroupItems.add(item);
                }
            }
            Iterable yearItems = related.sameYear;
            ArrayList freeYearItems = new ArrayList<>();
            for (Object item : yearItems) {
                if (!((VodItem) item).isLocked) {
                    freeYearItems.add(item);
                }
            }
            if (!freeGroupItems.isEmpty()) {
                composer.startReplaceableGroup(642675315);
                String header = null;
                String name;
                if (groupName != null && !StringHelpers.isBlank(groupName)) {
                    name = groupName;
                } else {
                    name = null;
                }
                if (name == null) {
                    composer.startReplaceableGroup(642731982);
                } else {
                    composer.startReplaceableGroup(642731983);
                    header = Strings.format(R.string.vod_free_more_in_group, new Object[]{name}, composer);
                }
                composer.endReplaceGroup();
                // The header text follows the same fallback as in LockedGroup, including the keyed
                // group for the generic string.
                if (header == null) {
                    header = KeyedStrings.resourceInGroup(composer, 1406208613, R.string.vod_free_more_titles, composer, false);
                } else {
                    composer.startReplaceableGroup(1406205451);
                    composer.endReplaceGroup();
                }
                SectionHeader(header, composer, 0);
                // dirty >> 6 & 0x70 moves onItemClick (bits 10-12) into ItemRow's second slot. The
                // filtered list is new on each run, so its slot is left for ItemRow to compare.
                ItemRow(freeGroupItems, onItemClick, composer, dirty >> 6 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(642881930);
                composer.endReplaceGroup();
            }
            if (year != null && !freeYearItems.isEmpty()) {
                composer.startReplaceableGroup(642933266);
                SectionHeader(Strings.format(R.string.vod_also_from_year, new Object[]{year}, composer), composer, 0);
                ItemRow(freeYearItems, onItemClick, composer, dirty >> 6 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(643048586);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RelatedSectionsBlock(groupName, year, related, onItemClick, changed, (byte) 14));
        }
    }

    /**
     * Draws body-style secondary text bounded by 620. It is used for plots and the loading
     * message. 0x30 is added to the forwarded text slot for the fixed modifier.
     */
    public static final void Caption(String text, Composer composer, int changed) {
        composer.startRestartGroup(-2107769026);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).body;
            long color = ((SkyColors) composer.consume(ThemeLocals.COLORS)).textSecondary;
            SkyText.text(text, ModifierUtils.sizeIn(ModifierCompanion.DEFAULT, 0.0F, 620.0F, 1), color, 0L, null, 0L, null, 0L, 2, false,
                    3, 0, style, composer, dirty & 0xe | 0x30, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringBlock(text, changed, (byte) 6));
        }
    }

    /**
     * Draws a horizontal lazy row of items with 12 dp spacing and the shared default padding and
     * modifier. The item content is remembered and rebuilt only when items or onItemClick changes.
     */
    public static final void ItemRow(List items, ValueCallback onItemClick, Composer composer, int changed) {
        composer.startRestartGroup(-276226252);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of the items slot selects instance comparison: when it is set, items is
            // compared with changedInstance, otherwise with changed. Bits already set by the
            // caller skip the comparison entirely.
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SpacingSpec spacing = new SpacingSpec(12.0F, true, new ShapeSpec((byte) 24));
            LazyListOptions contentPadding = UiUtils.defaultContentPadding();
            Modifier modifier = UiUtils.defaultModifier();
            // invalid becomes 1 when items' slot reads changed (4), when instance comparison is
            // selected and changedInstance reports a different list, or when onItemClick's slot
            // reads changed (32).
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(items)) ? 0 : 1)
                    | ((dirty & 0x70) != 32 ? 0 : 1);
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == Composers.EMPTY) {
                content = new ItemRowContent((byte) 0, onItemClick, items);
                composer.updateRememberedValue(content);
            }
            Coroutines2.LazyRow(modifier, null, contentPadding, spacing, null, null, false, null, (ValueCallback) content, composer, 0, 490);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRowBlock(items, onItemClick, changed, (byte) 0));
        }
    }

    /**
     * Draws a title-style header in the secondary color with 12 dp of top padding. Its semantics
     * callback is remembered once, like TitleText's.
     */
    public static final void SectionHeader(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1839024816);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).title;
            long color = ((SkyColors) composer.consume(ThemeLocals.COLORS)).textSecondary;
            Modifier modifier = ModifierExt.paddingEdges(ModifierCompanion.DEFAULT, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            Object semantics = composer.rememberedValue();
            if (semantics == Composers.EMPTY) {
                semantics = new DispatchAction2((byte) 20);
                composer.updateRememberedValue(semantics);
            }
            SkyText.text(title, FocusModifiers.semanticsClick(modifier, false, (ValueCallback) semantics), color, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, style, composer, dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringBlock(title, changed, (byte) 8));
        }
    }

    /**
     * Lays out the body of a series' details. It shows the title, plot, metadata with runtime and
     * badge, and a flow row from SeasonInfoContent. Below that is the episode area: a spinner, a
     * failure or empty message, or a season picker with a lazy row of the chosen season's
     * episodes. The chosen season lives in saveable state and is checked against the seasons
     * present on each run.
     */
    public static final void SeasonScreen(SeriesDto series, VodDetailsBundle bundle, List episodes, boolean episodesLoading,
            boolean episodesFailed, BiCallback onEpisodeClick, ActionCallback onPlayClick, ActionCallback onRetryEpisodes,
            DownloadActions downloads, ValueCallback onOpenTitle, BiCallback onSeasonShown, Composer composer, int changed) {
        composer.startRestartGroup(-1268287110);
        int dirty = changed | (composer.changed(series) ? 4 : 2) | (composer.changed(bundle) ? 32 : 16)
                | (composer.changed(episodes) ? 256 : 128) | (composer.changed(episodesLoading) ? 2048 : 1024)
                | (composer.changed(episodesFailed) ? 16384 : 8192) | (composer.changedInstance(onEpisodeClick) ? 131072 : 65536)
                | (composer.changedInstance(onPlayClick) ? 1048576 : 524288)
                | (composer.changedInstance(onRetryEpisodes) ? 8388608 : 4194304)
                | (composer.changedInstance(downloads) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenTitle) ? 536870912 : 268435456);
        // Ten parameters fill bits 1-30 of dirty, so onSeasonShown gets its own word, dirty1, with
        // 4 for changed and 2 for same.
        int dirty1;
        if (composer.changed(onSeasonShown)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // The body runs when any of the ten slots in dirty is not same, when onSeasonShown changed
        // in dirty1, or when bit 0 is set.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // There are no defaults to compute here. The defaults group is still opened and
            // closed, and skipped on the restart path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            DetailsInfo details = bundle.details;
            // Only the first element of the returned pair, an episode, is used. It picks a
            // fallback season and keys the final effect.
            Pair nextEpisode = ModifierExt.selectEpisode(episodes);
            // The season of every episode is collected, then deduplicated through a set. Example:
            // seasons 1, 1, 2, 2, 2 leave two distinct values.
            ArrayList seasons = new ArrayList<>(CollectionUtils.sizeOrDefault(episodes, 10));
            Iterator iterator = episodes.iterator();
            while (iterator.hasNext()) {
                seasons.add(Integer.valueOf(((Episode) iterator.next()).season));
            }
            List seasonNumbers = Collections2.toList(Collections2.toSet(seasons));
            Object[] inputs = new Object[0];
            Object init = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (init == empty) {
                init = new DispatchAction3((byte) 22);
                composer.updateRememberedValue(init);
            }
            // Saveable state with no inputs, so the stored season survives recomposition until it
            // is changed. Its initial value comes from the remembered DispatchAction3.
            State selectedSeason = (State) SaveableState.remember(inputs, (ActionCallback) init, composer, 48);
            Integer season = (Integer) selectedSeason.getValue();
            // Keeps the saved season if it still exists, else falls back to the next episode's season or the first one
            resolveSeason: {
                // Example: a saved season 3 when only seasons 1 and 2 exist is dropped. If the
                // suggested episode is in season 2 the result is 2, else the first listed season.
                // With no episodes, season ends up null.
                if (season != null) {
                    if (!seasonNumbers.contains(season.intValue())) {
                        season = null;
                    }
                    if (season != null) {
                        break resolveSeason;
                    }
                }
                Episode next;
                if (nextEpisode != null && (next = (Episode) nextEpisode.getFirst()) != null) {
                    season = next.season;
                } else {
                    season = (Integer) Collections2.firstOrNull(seasonNumbers);
                }
            }
            Object cached = composer.rememberedValue();
            // The FocusRequester is obtained the same way as in VodDetailsContent and shared with
            // the flow row and the final effect.
            FocusRequester timer = (FocusRequester) (cached == empty ? ComposerHelpers.createDelayTimer(composer) : cached);
            FlagState flags = (FlagState) composer.consume(FlagLocals.LOCAL_FLAG);
            if (composer.consume(ThemeLocals.DEVICE_TYPE) == DeviceType.TV) {
                composer.startReplaceableGroup(-713171704);
            } else {
                composer.startReplaceableGroup(946825135);
                // The title is drawn on every device except TV, as in VodDetailsContent.
                TitleText(series.title, composer, 0);
            }
            composer.endReplaceGroup();
            String plot;
            // The plot prefers details.plot and then series.plot. Unlike movies, no loading
            // caption is shown here.
            if (details == null || (plot = details.plot) == null) {
                plot = series.plot;
            }
            if (plot == null) {
                composer.startReplaceableGroup(-713133513);
            } else {
                composer.startReplaceableGroup(-713133512);
                Caption(plot, composer, 0);
            }
            composer.endReplaceGroup();
            Integer year = series.year;
            if (year == null) {
                if (details != null) {
                    year = details.year;
                } else {
                    year = null;
                }
            }
            String yearText = year != null ? String.valueOf(year.intValue()) : null;
            String genres;
            if (details != null) {
                Collection genreList = details.genres;
                if (genreList != null) {
                    if (genreList.isEmpty()) {
                        genreList = null;
                    }
                    if (genreList != null) {
                        // Genres are picked as in VodDetailsContent: the first two non-empty
                        // detail genres joined with ', ', else series.genre.
                        genres = Collections2.joinToString(Collections2.take(genreList, 2), ", ", null, null, null, 62);
                    } else {
                        genres = series.genre;
                    }
                } else {
                    genres = series.genre;
                }
            } else {
                genres = series.genre;
            }
            Integer runtimeMinutes;
            Integer duration;
            // Only details.runtimeMinutes gives a runtime for a series. Example: 42 minutes
            // becomes 2520 seconds, which is formatted and then wrapped in vod_episode_runtime.
            if (details != null && (runtimeMinutes = details.runtimeMinutes) != null) {
                duration = runtimeMinutes.intValue() * 60;
            } else {
                duration = null;
            }
            String durationText = Strings.formatDuration(composer, duration);
            String runtimeText;
            if (durationText == null) {
                composer.startReplaceableGroup(-712873361);
                composer.endReplaceGroup();
                runtimeText = null;
            } else {
                Object[] runtimeArgs = {durationText};
                composer.startReplaceableGroup(-712873360);
                runtimeText = Strings.format(R.string.vod_episode_runtime, runtimeArgs, composer);
                composer.endReplaceGroup();
            }
            ArrayList meta = ArrayUtils.listOfNotNull(new String[]{yearText, genres, runtimeText});
            Number rating = series.rating;
            if (rating == null) {
                if (details != null) {
                    rating = details.rating;
                } else {
                    rating = null;
                }
            }
            // The rating follows the same rule as for movies: series value first, then details,
            // and kept only while the flag is enabled.
            if (rating == null || !flags.isEnabled()) {
                rating = null;
            }
            String ratingText;
            if (rating == null) {
                composer.startReplaceableGroup(-712724840);
                composer.endReplaceGroup();
                ratingText = null;
            } else {
                composer.startReplaceableGroup(-712724839);
                ratingText = Strings.format(R.string.vod_rating, new Object[]{rating.floatValue()}, composer);
                composer.endReplaceGroup();
            }
            // defaults 0 marks every argument as passed, so series.showBadge reaches MetadataLine
            // unchanged.
            MetadataLine(meta, ratingText, series.quality, series.showBadge, composer, 0, 0);
            // The flow row content gets the suggested episode pair, timer, flags, episode and
            // retry callbacks, the failure state, details and series.
            FlowRows.flowRow(null, new SpacingSpec(12.0F, true, new ShapeSpec((byte) 24)),
                    new SpacingSpec(12.0F, true, new ShapeSpec((byte) 24)), null, 0, 0,
                    ComposableLambdas.rememberLambda(-882245259, new SeasonInfoContent(nextEpisode, timer, flags, onEpisodeClick,
                            episodesFailed, onRetryEpisodes, details, onOpenTitle, series, onPlayClick), composer),
                    composer, 1572864, 57);
            // The branches are checked in order: spinner while an empty list is still loading,
            // then the failure message, then the empty message. Only a non-empty list shows the
            // header, picker and episodes.
            if (episodes.isEmpty() && episodesLoading) {
                composer.startReplaceableGroup(946877870);
                FlowPolicy rowPolicy = FlowLayouts.flowLayout(new SpacingSpec(12.0F, true, new ShapeSpec((byte) 24)),
                        Alignments.CENTER_VERTICALLY, composer, 48);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier.Companion base = ModifierCompanion.DEFAULT;
                Modifier materialized = ModifierMaterializer.materialize(composer, base);
                NodeHelper.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdaters.set(NodeSetters.MEASURE_POLICY, composer, rowPolicy);
                NodeUpdaters.set(NodeSetters.LOCAL_MAP, composer, localMap);
                Integer keyHashValue = keyHash;
                NodeUpdaters.set(NodeSetters.KEY_HASH, composer, keyHashValue);
                NodeUpdaters.applyKeyHash(composer);
                NodeUpdaters.set(NodeSetters.MODIFIER, composer, materialized);
                long accent = ((SkyColors) composer.consume(ThemeLocals.COLORS)).accent;
                // A 20 dp circular indicator in the accent color, with stroke 2, sits next to the
                // loading text in a vertically centered row.
                ProgressIndicators.circular(ModifierUtils.size(base, 20.0F), accent, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                SectionSubtitle(Strings.resource(R.string.vod_episodes_loading, composer), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (episodes.isEmpty() && episodesFailed) {
                composer.startReplaceableGroup(946888781);
                SectionSubtitle(Strings.resource(R.string.vod_episodes_failed, composer), composer, 0);
                composer.endReplaceGroup();
            } else if (episodes.isEmpty()) {
                composer.startReplaceableGroup(946891404);
                SectionSubtitle(Strings.resource(R.string.vod_episodes_empty, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-711030503);
                SectionHeader(Strings.resource(R.string.vod_modern_episodes, composer), composer, 0);
                // The season picker appears only when more than one distinct season exists. Its
                // content is rebuilt when the season list, the resolved season or the state holder
                // changes.
                if (seasonNumbers.size() > 1) {
                    composer.startReplaceableGroup(-710939425);
                    SpacingSpec seasonSpacing = new SpacingSpec(8.0F, true, new ShapeSpec((byte) 24));
                    LazyListOptions seasonPadding = UiUtils.defaultContentPadding();
                    Modifier seasonModifier = UiUtils.defaultModifier();
                    boolean seasonsChanged = composer.changedInstance(seasonNumbers) | composer.changed(season) | composer.changed(selectedSeason);
                    Object seasonContent = composer.rememberedValue();
                    if (seasonsChanged || seasonContent == empty) {
                        seasonContent = new SeasonSelectContent(seasonNumbers, season, selectedSeason, (byte) 1);
                        composer.updateRememberedValue(seasonContent);
                    }
                    Coroutines2.LazyRow(seasonModifier, null, seasonPadding, seasonSpacing, null, null, false, null,
                            (ValueCallback) seasonContent, composer, 0, 490);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-710640120);
                    composer.endReplaceGroup();
                }
                Boolean hasDetails = details != null;
                boolean keysChanged = composer.changed(details) | composer.changed(season);
                int seriesDirty = dirty & 0xe;
                // The scroll effect is rebuilt when details or season changes, when the series
                // slot reads changed (4), or when onSeasonShown's bits in dirty1 read changed.
                boolean scrollChanged = keysChanged | seriesDirty == 4
                        | ((dirty1 & 0xe ^ 6) > 4 && composer.changedInstance(onSeasonShown) || (dirty1 & 6) == 4);
                Object scroll = composer.rememberedValue();
                if (scrollChanged || scroll == empty) {
                    EpisodeScrollEffect scrollEffect = new EpisodeScrollEffect(details, season, series, onSeasonShown, null, (byte) 1);
                    composer.updateRememberedValue(scrollEffect);
                    scroll = scrollEffect;
                }
                // produce runs the remembered effect keyed on season and whether details exist.
                // The resulting State is passed into the list content and is one of its rebuild
                // keys.
                State scrollState = ProducedStates.produce(season, hasDetails, (BiCallback) scroll, composer);
                SpacingSpec episodeSpacing = new SpacingSpec(16.0F, true, new ShapeSpec((byte) 24));
                LazyListOptions episodePadding = UiUtils.defaultContentPadding();
                Modifier episodeModifier = UiUtils.defaultModifier();
                boolean episodesChanged = (dirty & 0x380) == 256;
                // The list content is rebuilt on a new season, episodes list (slot bits 7-9
                // reading 256), details, onEpisodeClick (131072), downloads (slot reading changed,
                // or a new instance), series or scroll state.
                boolean listChanged = composer.changed(season) | episodesChanged | composer.changed(details)
                        | (0x70000 & dirty) == 131072 | ((dirty & 0xe000000) == 67108864 || composer.changedInstance(downloads))
                        | seriesDirty == 4 | composer.changed(scrollState);
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    EpisodeListContent episodeList = new EpisodeListContent(episodes, season, details, onEpisodeClick, downloads, series,
                            scrollState);
                    composer.updateRememberedValue(episodeList);
                    listContent = episodeList;
                }
                Coroutines2.LazyRow(episodeModifier, null, episodePadding, episodeSpacing, null, null, false, null,
                        (ValueCallback) listContent, composer, 0, 490);
                composer.endReplaceGroup();
            }
            InsetsValues insets = (InsetsValues) composer.consume(LocalVodInsets);
            Episode next;
            Long nextEpisodeId;
            // The effect key uses the suggested episode's id, or null when there is none, together
            // with episodesFailed.
            if (nextEpisode != null && (next = (Episode) nextEpisode.getFirst()) != null) {
                nextEpisodeId = next.id;
            } else {
                nextEpisodeId = null;
            }
            Boolean failed = episodesFailed;
            boolean insetsChanged = composer.changed(insets);
            Object effect = composer.rememberedValue();
            // As in VodDetailsContent, only the insets rebuild the block, while LaunchedEffect
            // restarts only on a new nextEpisodeId or failure state.
            if (insetsChanged || effect == empty) {
                effect = new JobBlock(timer, insets, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            Coroutines2.LaunchedEffect(nextEpisodeId, failed, (BiCallback) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeasonScreenBlock(series, bundle, episodes, episodesLoading, episodesFailed, onEpisodeClick,
                    onPlayClick, onRetryEpisodes, downloads, onOpenTitle, onSeasonShown, changed));
        }
    }

    /**
     * Maps a string to an opaque color in the default color space, with a hue fixed per string and
     * the given lightness. The hue is hashCode mod 360, plus hueOffset, wrapped back into 0..360.
     * String.hashCode is defined by the language, so a title gets the same color on every run.
     * seed must not be null.
     */
    public static final long seededColor(String seed, float lightness, float hueOffset) {
        int colorModel = Color2.COLOR_MODEL;
        // Java's % keeps the sign of the dividend, so hash lies in -359..359. Example: a remainder
        // of -5 becomes 355, and with hueOffset 40 the sum 395 wraps to 35. A remainder of 120
        // with offset 0 stays 120.
        int hash = seed.hashCode() % 360;
        // Shifts a negative remainder into 0..360 before adding the offset
        float hue = (hash + (((hash ^ 0x168) & (-hash | hash)) >> 31 & 0x168) + hueOffset) % 360.0F;
        ColorSpaceRef colorSpace = ColorSpaces.DEFAULT;
        // The negated comparisons also reject NaN. A lightness outside 0..1 reaches Checks.fail
        // with the values in the message.
        if (!(0.0F <= hue) || !(hue <= 360.0F) || !(0.0F <= lightness) || !(lightness <= 1.0F)) {
            Checks.fail("HSL (" + hue + ", 0.45, " + lightness + ") must be in range (0..360, 0..1, 0..1)");
        }
        // The three channel calls give red, green and blue from the usual HSL terms n = 0, 8 and
        // 4. Alpha is fixed at 1.
        return ColorFactory.create(HslMath.channel(hue, lightness, 0), HslMath.channel(hue, lightness, 8),
                HslMath.channel(hue, lightness, 4), 1.0F, colorSpace);
    }
}
