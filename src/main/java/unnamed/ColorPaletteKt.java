/*
 * Builds Compose UI for media cards: a full-width clickable surface, an album card, a circular
 * accent chip, a skeleton loading placeholder and a thin progress track, plus an eight-color
 * palette and two shared sizes. Each of the five main composables opens a restart group, packs
 * per-parameter change bits from the composer, and runs its body only when some input changed or
 * skipping is refused; otherwise it skips to the group end. Each then registers a block that
 * repeats the same call when the composer returns a scope for that group. Colors come from the
 * ThemeLocals composition locals, and a TV device type or layout switches several sizes.
 * ProgramImage and RatingRow forward unchanged to ArtistChip and ProgressBadge.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Declares only static members and is abstract, so it is used without creating instances.
 */
public abstract class ColorPaletteKt {

    /**
     * Built once in the static block: one Color for each of the eight values below, in the same
     * order.
     */
    public static final ArrayList presetColors;
    /**
     * LoadingIndicator passes this to ModifierUtils.size for its row placeholder on TV layouts; 64
     * is used otherwise.
     */
    public static final float iconSize = 34.0f;
    /**
     * The TV alternative to 80: AlbumCard passes it to AlbumCardContent, and LoadingIndicator's
     * row uses it as the thumbnail width.
     */
    public static final float largeIconSize = 56.0f;

    static {
        // The values are converted in this order, so an index into presetColors matches the same
        // position in this array.
        Iterable iterable = ComposeUtils.listOfArray(new Long[]{4282080169L, 4281236843L, 4287515294L, 4289745978L, 4283068042L, 4286212654L, 4288429402L, 4281694591L});
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            // ColorUtils.color turns each long into a packed color value, and Color2.box wraps it
            // so the list holds Color objects.
            long color = ColorUtils.color(number.longValue());
            list.add(Color2.box(color));
        }
        presetColors = list;
    }

    /**
     * Draws one full-width clickable Surface whose content is a ChannelInfoContent built from
     * skyColors and every argument except modifier, function0 and function02. function0 is passed
     * as the Surface's first argument and function02 as its third.
     */
    public static final void ColorDot(String str, String str2, String str3, Function0 function0, Modifier modifier, Integer num, boolean z, Float f, Function0 function02, boolean z2, boolean z3, String str4, ContentQuality contentQuality2, Composer composer, int i) {
        // getClass() throws NullPointerException on a null receiver, so str and function0 must be
        // non-null; the other references may be null.
        str.getClass();
        function0.getClass();
        composer.startRestartGroup(1441827493);
        // Each parameter owns a three-bit slot above bit 0, with str lowest and z2 highest among
        // these ten. A changed value sets the slot's middle bit (4, 32, 256...) and an unchanged
        // one its low bit (2, 16, 128...). For example, with i = 0 and only str2 changed, the
        // first four slots give 2 | 32 | 128 | 1024.
        int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(str3) ? 256 : 128) | (composer.changedInstance(function0) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changed(num) ? 131072 : 65536) | (composer.changed(z) ? 1048576 : 524288)
                | (composer.changed(f) ? 8388608 : 4194304) | (composer.changedInstance(function02) ? 67108864 : 33554432) | (composer.changed(z2) ? 536870912 : 268435456);
        // The last three parameters spill into a second word; contentQuality2 is compared by
        // ordinal, with -1 standing for null.
        int dirty1 = (composer.changed(z3) ? 4 : 2) | (composer.changed(str4) ? 32 : 16) | (composer.changed(contentQuality2 == null ? -1 : contentQuality2.ordinal()) ? 256 : 128);
        // The condition is true when any slot lacks its low 'unchanged' bit or bit 0 of i is set,
        // so skipping is possible only when every input reports unchanged.
        if (composer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 147) != 146, dirty & 1)) {
            SkyColors skyColors = (SkyColors) composer.consume(ThemeLocals.skyColors);
            Modifier modifierChainFraction = ModifierUtils.fraction(modifier, 1.0f);
            // True only when str's slot holds 4 (changed). The listener is then rebuilt for the
            // new str; otherwise it is reused from the slot.
            boolean strChanged = (dirty & 14) == 4;
            Object objRememberedValue = composer.rememberedValue();
            if (strChanged || objRememberedValue == Sentinels.UNINITIALIZED) {
                objRememberedValue = new SongProgressListener(str, (byte) 5);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The flag words move function0's slot (bits 10 to 12) into Surface's first slot and
            // function02's slot (bits 25 to 27) into its third, which matches where they are
            // passed. Reordering Surface's arguments means changing these shifts.
            Comparisons.Surface(function0, SurfaceStateFactory.create(modifierChainFraction, true, (ProgressListener) objRememberedValue), function02, false, null, 0L, 0L, null, 0L, 0, null, null, false,
                    Scope2.composableLambda(-2096012980, new ChannelInfoContent(skyColors, str, str3, f, str2, str4, num, contentQuality2, z3, z2, z), composer), composer,
                    dirty >> 9 & 14 | dirty >> 18 & 896, 24576, 16376);
        } else {
            // Nothing is emitted when skipped, so the earlier output stays in place.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can restart on its own. The block captures every
        // argument and i so that the same call can be repeated.
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new SongRowBlock(str, str2, str3, function0, modifier, num, z, f, function02, z2, z3, str4, contentQuality2, i));
        }
    }

    /**
     * Has the same structure as ColorDot but also supports default arguments: bits in i2 choose
     * which trailing parameters fall back to their defaults. The Surface gets a rounded shape, and
     * sizes depend on whether the device type is TV.
     */
    public static final void AlbumCard(String str, String str2, String str3, Function0 function0, Modifier modifier, Integer num, boolean z, Float f, String str4, Function0 function02, boolean z2, boolean z3, String str5, Composer composer, int i, int i2) {
        str.getClass();
        function0.getClass();
        composer.startRestartGroup(2086646508);
        int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(str3) ? 256 : 128) | (composer.changedInstance(function0) ? 2048 : 1024);
        // Bits of i2 mark the parameters that take their default value
        int modifierDefault = i2 & 16;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both slot bits (24576 = 16384 | 8192). The low bit is
            // what the skip test checks, so a default counts as unchanged.
            dirty |= 24576;
        } else {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int numDefault = i2 & 32;
        if (numDefault != 0) {
            dirty |= 196608;
        } else {
            dirty |= composer.changed(num) ? 131072 : 65536;
        }
        int zDefault = i2 & 64;
        if (zDefault != 0) {
            dirty |= 1572864;
        } else {
            dirty |= composer.changed(z) ? 1048576 : 524288;
        }
        int fDefault = i2 & 128;
        Float f2 = f;
        if (fDefault != 0) {
            dirty |= 12582912;
        } else {
            dirty |= composer.changed(f) ? 8388608 : 4194304;
        }
        int str4Default = i2 & 256;
        if (str4Default != 0) {
            dirty |= 100663296;
        } else {
            dirty |= composer.changed(str4) ? 67108864 : 33554432;
        }
        int function02Default = i2 & 512;
        if (function02Default != 0) {
            dirty |= 805306368;
        } else {
            dirty |= composer.changedInstance(function02) ? 536870912 : 268435456;
        }
        int z2Default = i2 & 1024;
        int dirty1;
        if (z2Default != 0) {
            // 6 sets both bits of z2's slot, the same 'defaulted' pattern as above.
            dirty1 = 6;
        } else if (composer.changed(z2)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        int z3Default = i2 & 2048;
        if (z3Default != 0) {
            dirty1 |= 48;
        } else {
            dirty1 |= composer.changed(z3) ? 32 : 16;
        }
        int str5Default = i2 & 4096;
        if (str5Default != 0) {
            dirty1 |= 384;
        } else {
            dirty1 |= composer.changed(str5) ? 256 : 128;
        }
        Function0 function03;
        Integer num2;
        String str6;
        String str7;
        if (composer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 147) != 146, dirty & 1)) {
            // Defaults are resolved only when the body runs: modifier becomes the companion
            // Modifier, num, f, str4, function02 and str5 become null, and z, z2 and z3 become
            // false.
            if (modifierDefault != 0) {
                modifier2 = BoxOwner.modifierCompanion;
            }
            Integer numValue = null;
            if (numDefault == 0) {
                numValue = num;
            }
            if (zDefault != 0) {
                z = false;
            }
            if (fDefault != 0) {
                f2 = null;
            }
            if (str4Default != 0) {
                str6 = null;
            } else {
                str6 = str4;
            }
            function03 = function02Default != 0 ? null : function02;
            if (z2Default != 0) {
                z2 = false;
            }
            if (z3Default != 0) {
                z3 = false;
            }
            if (str5Default != 0) {
                str7 = null;
            } else {
                str7 = str5;
            }
            SkyColors skyColors = (SkyColors) composer.consume(ThemeLocals.skyColors);
            // On a TV device, f3 is 56 instead of 80 and the Surface's corner is 8 instead of 12.
            boolean z4 = composer.consume(ThemeLocals.deviceType) == DeviceType.TV;
            float f3 = z4 ? largeIconSize : 80.0f;
            Shape themeColorsDp = MaterialTheme.dp(z4 ? 8.0f : 12.0f);
            Modifier modifierChainFraction = ModifierUtils.fraction(modifier2, 1.0f);
            // As in ColorDot, the remembered listener (built with 6 rather than 5) is replaced
            // only when str changed.
            boolean strChanged = (dirty & 14) == 4;
            Object objRememberedValue = composer.rememberedValue();
            if (strChanged || objRememberedValue == Sentinels.UNINITIALIZED) {
                objRememberedValue = new SongProgressListener(str, (byte) 6);
                composer.updateRememberedValue(objRememberedValue);
            }
            num2 = numValue;
            // function02 sits one slot higher here than in ColorDot (bits 28 to 30), so it is
            // shifted by 21 instead of 18 to reach Surface's third slot.
            Comparisons.Surface(function0, SurfaceStateFactory.create(modifierChainFraction, true, (ProgressListener) objRememberedValue), function03, false, themeColorsDp, 0L, 0L, null, 0L, 0, null, null, false,
                    Scope2.composableLambda(2063316389, new AlbumCardContent(z4, num2, skyColors, str2, str, f3, str7, str3, f2, str6, z3, z2, z), composer), composer,
                    dirty >> 9 & 14 | dirty >> 21 & 896, 24576, 16360);
        } else {
            // The skipped branch keeps the raw arguments, so the restart block carries the same i2
            // and resolves the defaults again on its next run.
            composer.skipToGroupEnd();
            function03 = function02;
            str7 = str5;
            num2 = num;
            str6 = str4;
        }
        // Restarting passes modifier2 and the resolved values back, with i and i2 unchanged.
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new AlbumCardBlock(str, str2, str3, function0, modifier2, num2, z, f2, str6, function03, z2, z3, str7, i, i2));
        }
    }

    /**
     * Draws a circular accent-colored box around ComposeBlockLambda content, which receives str,
     * str2, str7 and six remembered states. It also tests whether the background is dark and
     * installs an effect that receives the image state, str8, the darkness result and the
     * background color.
     */
    public static final void ArtistChip(String str, String str2, Modifier modifier, String str3, Composer composer, int i, int i2) {
        // Only str2 is required to be non-null. str may be null, in which case mutableFlag2 starts
        // as true.
        str2.getClass();
        composer.startRestartGroup(956442010);
        int iChanged = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        // The modifier is compared only when i carries no bits in its slot; bits the caller
        // already set are used as given.
        if ((i & 384) == 0) {
            iChanged |= composer.changed(modifier) ? 256 : 128;
        }
        int str3Default = i2 & 8;
        String str5 = str3;
        // The 8 bit of i2 defaults str3 to null, and its slot gets both bits so it counts as
        // unchanged.
        if (str3Default != 0) {
            iChanged |= 3072;
        } else {
            iChanged |= composer.changed(str3) ? 2048 : 1024;
        }
        if (composer.shouldExecute((iChanged & 1171) != 1170, iChanged & 1)) {
            String str7 = null;
            if (str3Default != 0) {
                str5 = null;
            }
            // str7 keeps str3 only when it is non-blank and differs from str. With str "AB", a
            // str3 of "AB" or "  " gives null, while "CD" gives "CD".
            if (str5 != null && !StringHelpers.isNullOrBlank(str5) && !str5.equals(str)) {
                str7 = str5;
            }
            ArtistList artistList = ArtistState.artistList;
            int size = artistList.size();
            int room = iChanged & 14;
            boolean strChanged = room == 4;
            // These states are rebuilt when str changes or ArtistState.artistList changes size. A
            // content change that keeps the same size leaves the old states in place.
            boolean room2 = composer.changed(size) | strChanged;
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (room2 || objRememberedValue == empty) {
                objRememberedValue = Updaters.stateOf(null);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue;
            // | is the non-short-circuit OR, so every changed() call runs on each pass and the
            // composer reads its slots in the same order every time.
            boolean changed = room == 4 | composer.changed(artistList.size());
            Object objRememberedValue2 = composer.rememberedValue();
            if (changed || objRememberedValue2 == empty) {
                // Starts true when str is null or blank.
                objRememberedValue2 = Updaters.stateOf(str == null || StringHelpers.isNullOrBlank(str));
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableFlag2 = (MutableState) objRememberedValue2;
            int size3 = artistList.size();
            // This state and the next two are also reset when str7 changes.
            boolean changed2 = room == 4 | composer.changed(str7) | composer.changed(size3);
            Object objRememberedValue3 = composer.rememberedValue();
            if (changed2 || objRememberedValue3 == empty) {
                objRememberedValue3 = Updaters.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableFlag3 = (MutableState) objRememberedValue3;
            int size4 = artistList.size();
            boolean changed3 = room == 4 | composer.changed(str7) | composer.changed(size4);
            Object objRememberedValue4 = composer.rememberedValue();
            if (changed3 || objRememberedValue4 == empty) {
                objRememberedValue4 = Updaters.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableFlag4 = (MutableState) objRememberedValue4;
            ProvidableCompositionLocal accentKey = ThemeLocals.accent;
            Object accentValue = composer.consume(accentKey);
            // An accent with alpha zero or less is treated as absent, and the theme's surface
            // color is used for the darkness test instead.
            Color accent = (Color) (!(Color2.alpha(Color2.unbox((Color) accentValue)) > 0.0f) ? null : accentValue);
            long j;
            if (accent == null) {
                composer.startReplaceableGroup(17799809);
                j = ((SkyColors) composer.consume(ThemeLocals.skyColors)).surface;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(17797577);
                composer.endReplaceGroup();
                j = Color2.unbox(accent);
            }
            ColorSpaceInfo colorSpace = Color2.colorSpace(j);
            // The luminance step below casts to RgbColorSpace and uses its eotf. Any other color
            // model is reported through ErrorUtils.illegalArgument before that cast.
            if (!ColorModels.sameModel(colorSpace.model, 12884901888L)) {
                ErrorUtils.illegalArgument("The specified color must be encoded in an RGB color space. The supplied color space is "
                        .concat(ColorModels.describe(colorSpace.model)));
            }
            // Relative luminance of the background; dark backgrounds get the contrast check
            DoubleFunction eotf = ((RgbColorSpace) colorSpace).eotf;
            double red = eotf.apply(Color2.red(j));
            double green = eotf.apply(Color2.green(j));
            // Each channel is linearized by the eotf and then weighted by 0.2126, 0.7152 and
            // 0.0722. These weights sum to 1, so linear channels of 0.2 each give a luminance of
            // 0.2.
            float luminance = (float) (eotf.apply(Color2.blue(j)) * 0.0722 + (green * 0.7152 + red * 0.2126));
            if (luminance < 0.0f) {
                luminance = 0.0f;
            }
            boolean isDark;
            // The value is clamped to 0..1 and compared with 0.3. The 0.2 example above counts as
            // dark; linear white (1.0) does not.
            if ((luminance > 1.0f ? 1.0f : luminance) < 0.3f) {
                isDark = true;
            } else {
                isDark = false;
            }
            String str8;
            // Once mutableFlag3 turns true, str7 replaces str for the contrast lookup and for the
            // effect.
            if ((Boolean) mutableFlag3.getValue()) {
                str8 = str7;
            } else {
                str8 = str;
            }
            int size5 = artistList.size();
            boolean changed5 = room == 4 | composer.changed(str7) | composer.changed(size5);
            Object objRememberedValue5 = composer.rememberedValue();
            if (changed5 || objRememberedValue5 == empty) {
                objRememberedValue5 = Updaters.stateOf(null);
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableState mutableFlag5 = (MutableState) objRememberedValue5;
            boolean changed6 = composer.changed(str8);
            Object objRememberedValue6 = composer.rememberedValue();
            if (changed6 || objRememberedValue6 == empty) {
                // Starts true only when the background is dark and ContrastCache.results already
                // maps str8 to TRUE. A missing entry or a null str8 gives false.
                objRememberedValue6 = Updaters.stateOf(isDark && str8 != null && ObjectUtils.areEqual((Boolean) ContrastCache.results.get(str8), Boolean.TRUE));
                composer.updateRememberedValue(objRememberedValue6);
            }
            MutableState mutableFlag6 = (MutableState) objRememberedValue6;
            ImageData value = (ImageData) mutableFlag5.getValue();
            Boolean isDarkKey = isDark;
            // The effect block is rebuilt when the image state, isDark, str8, the contrast state
            // or the background color changes.
            boolean changed7 = composer.changed(mutableFlag5) | composer.changed(isDark) | composer.changed(str8) | composer.changed(mutableFlag6) | composer.changed(j);
            Object objRememberedValue7 = composer.rememberedValue();
            if (changed7 || objRememberedValue7 == empty) {
                objRememberedValue7 = new PlaylistStatusUpdater(isDark, str8, mutableFlag5, j, mutableFlag6, null);
                composer.updateRememberedValue(objRememberedValue7);
            }
            // installEffect receives the current image value, str8 and isDark together with the
            // remembered block.
            Coroutines2.installEffect(value, str8, isDarkKey, (SuspendFunction2) objRememberedValue7, composer);
            SkyColors skyColors = (SkyColors) composer.consume(ThemeLocals.skyColors);
            ((Dimens) composer.consume(ThemeLocals.dimens)).getClass();
            // The circle is painted with the accent read again from the composition local, not
            // with the surface fallback. A zero-alpha accent therefore paints a transparent
            // circle, even though the darkness test used the surface color.
            CoroutineFunctions.box(BrushModifiers.background(BrushModifiers.padding(modifier, MaterialTheme.dp(8.0f)), Color2.unbox((Color) composer.consume(accentKey)), AlignmentValue.circle), Alignments.Center,
                    Scope2.composableLambda(-436076048, new ComposeBlockLambda(str2, str, mutableFlag, mutableFlag5, mutableFlag2, str7, mutableFlag3, mutableFlag4, mutableFlag6), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The restart block receives str5, which holds null when str3 was defaulted and the
            // body ran.
            scopeUpdateRecordEndRestartGroup.updateScope(new ArtistChipBlock(str, str2, modifier, str5, i, i2, (byte) 0));
        }
    }

    /**
     * Draws a placeholder with no text or images. When z is true it draws a full-width layout
     * holding a 16:9 block, bars at 70% and 50% width and a small spacer; when false it draws a
     * sized layout holding a spacer, a 16:9 thumbnail and a 50% bar. The shapes are filled with
     * surfaceRaised on a surface-colored circle background.
     */
    public static final void LoadingIndicator(final boolean z, Modifier modifierChain, Composer composer, final int i) {
        NodeUpdater setModifier = NodeSetters.setModifier;
        IntNodeUpdater setId = NodeSetters.setId;
        NodeUpdater setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
        NodeUpdater setShape = NodeSetters.setShape;
        BasicShape circle = AlignmentValue.circle;
        composer.startRestartGroup(-1098033539);
        // The modifier's slot is forced to both bits, so only z and bit 0 of i decide whether the
        // body runs.
        int iChanged = i | 48;
        Modifier modifierChain2;
        if (composer.shouldExecute((iChanged & 19) != 18, iChanged & 1)) {
            SkyColors skyColorsCurrentSkyColors = ThemeHelpers.currentSkyColors(composer);
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            BoxOwner modifierCompanion = BoxOwner.modifierCompanion;
            // Each branch has its own replaceable group key, so switching z replaces the
            // placeholder instead of updating it in place.
            if (z) {
                composer.startReplaceableGroup(-1046104493);
                Modifier modifierChainFraction = ModifierUtils.fraction(modifierCompanion, 1.0f);
                ThemeHelpers.currentDimens(composer).getClass();
                Modifier modifierChainPadding = BrushModifiers.padding(modifierChainFraction, MaterialTheme.dp(16.0f));
                long j = skyColorsCurrentSkyColors.surface;
                long j2 = skyColorsCurrentSkyColors.surfaceRaised;
                Modifier modifierChainInner = XrApi.paddingAll(BrushModifiers.background(modifierChainPadding, j, circle), 12.0f);
                MeasurePolicy columnPolicy = AnimatedShape.rememberAnimatedShape(new SpringSpec(8.0f, true, null), Alignments.CenterStart, composer, 0);
                int hashCodeLong = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier modifierChainMaterialize = ModifierMaterializer.materialize(composer, modifierChainInner);
                Nodes.companion.getClass();
                // The node is created on first composition and reused afterwards. The measure
                // policy, composition locals, key hash and modifier are then set on it, and
                // everything emitted before endNode becomes its children.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setShape, composer, columnPolicy);
                Updaters.set(setCompositionLocalMap, composer, compositionLocalScope);
                Updaters.set(setId, composer, hashCodeLong);
                Updaters.endUpdate(composer);
                Updaters.set(setModifier, composer, modifierChainMaterialize);
                // 1.7777778 is 16/9, so a block 320 wide is 180 tall.
                Modifier modifierChainAspectRatio = AspectRatioModifiers.aspectRatio(ModifierUtils.fraction(modifierCompanion, 1.0f), 1.7777778f);
                ThemeHelpers.currentDimens(composer).getClass();
                SectionHeader.ColorDot(0, composer, BrushModifiers.background(BrushModifiers.padding(modifierChainAspectRatio, MaterialTheme.dp(8.0f)), j2, circle));
                SectionHeader.ColorDot(0, composer, BrushModifiers.background(ModifierUtils.size(ModifierUtils.fraction(modifierCompanion, 0.7f), 14.0f), j2, MaterialTheme.dp(4.0f)));
                SectionHeader.ColorDot(0, composer, BrushModifiers.background(ModifierUtils.size(ModifierUtils.fraction(modifierCompanion, 0.5f), 12.0f), j2, MaterialTheme.dp(4.0f)));
                Spacers.Spacer(composer, ModifierUtils.size(modifierCompanion, 3.0f));
                composer.endNode();
                composer.endReplaceGroup();
                modifierChain2 = modifierCompanion;
            } else {
                composer.startReplaceableGroup(-1045434924);
                // On TV layouts the size value is 34 (iconSize) instead of 64, with padding 12
                // around it.
                Modifier modifierChainPadding = BrushModifiers.padding(ModifierUtils.size(ModifierUtils.fraction(modifierCompanion, 1.0f), ThemeHelpers.isTvLayout(composer) ? iconSize : 64.0f), MaterialTheme.dp(12.0f));
                long j = skyColorsCurrentSkyColors.surface;
                long j2 = skyColorsCurrentSkyColors.surfaceRaised;
                Modifier modifierChainInner = XrApi.paddingHV(BrushModifiers.background(modifierChainPadding, j, circle), 12.0f, 0.0f, 2);
                Alignment.Vertical verticalAlignment = Alignments.CenterVertically;
                MeasurePolicy rowPolicy = AnimatedIndicator.rememberAnimatedIndicator(new SpringSpec(16.0f, true, null), verticalAlignment, composer, 48);
                int hashCodeLong = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier modifierChainMaterialize = ModifierMaterializer.materialize(composer, modifierChainInner);
                Nodes.companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setShape, composer, rowPolicy);
                Updaters.set(setCompositionLocalMap, composer, compositionLocalScope);
                Updaters.set(setId, composer, hashCodeLong);
                Updaters.endUpdate(composer);
                Updaters.set(setModifier, composer, modifierChainMaterialize);
                // The leading spacer is 44 wide on TV and 32 otherwise. The thumbnail after it is
                // 56 (largeIconSize) or 80 wide, at 16:9.
                float f = ThemeHelpers.isTvLayout(composer) ? 44.0f : 32.0f;
                modifierChain2 = modifierCompanion;
                Spacers.Spacer(composer, ModifierUtils.width(modifierChain2, f));
                SectionHeader.ColorDot(0, composer, BrushModifiers.background(AspectRatioModifiers.aspectRatio(ModifierUtils.width(modifierChain2, ThemeHelpers.isTvLayout(composer) ? largeIconSize : 80.0f), 1.7777778f), j2, MaterialTheme.dp(8.0f)));
                SectionHeader.ColorDot(0, composer, BrushModifiers.background(ModifierUtils.size(ModifierUtils.fraction(modifierChain2, 0.5f), 14.0f), j2, MaterialTheme.dp(4.0f)));
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, the restart block receives the caller's modifier unchanged.
            composer.skipToGroupEnd();
            modifierChain2 = modifierChain;
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new LoadingIndicatorBlock(z, modifierChain2, i, (byte) 2));
        }
    }

    /**
     * Draws a track of size 3 with padding 2 on a circle shape. A non-null f switches the track
     * color to surfaceFocused and adds an accent fill whose width fraction is f.
     */
    public static final void ProgressBadge(Float f, Modifier modifier, Composer composer, int i, int i2) {
        composer.startRestartGroup(915336648);
        int i3 = (composer.changed(f) ? 4 : 2) | i;
        int modifierDefault = i2 & 2;
        Modifier modifierChain = modifier;
        if (modifierDefault != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((19 & i3) != 18, i3 & 1)) {
            BoxOwner modifierCompanion = BoxOwner.modifierCompanion;
            if (modifierDefault != 0) {
                modifierChain = modifierCompanion;
            }
            SkyColors skyColors = (SkyColors) composer.consume(ThemeLocals.skyColors);
            Modifier modifierChainPadding = BrushModifiers.padding(ModifierUtils.size(ModifierUtils.fraction(modifierChain, 1.0f), 3.0f), MaterialTheme.dp(2.0f));
            // The track color depends only on whether f is null, not on its value.
            long j = f != null ? skyColors.surfaceFocused : skyColors.surface;
            BasicShape circle = AlignmentValue.circle;
            Modifier modifierChainBackground = BrushModifiers.background(modifierChainPadding, j, circle);
            ShapeHolder shapeHolderAlignBox = SectionHeader.alignBox(Alignments.Top, false);
            int hashCodeLong = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionLocalScopeCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierChainMaterialize = ModifierMaterializer.materialize(composer, modifierChainBackground);
            Nodes.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.setShape, composer, shapeHolderAlignBox);
            Updaters.set(NodeSetters.setCompositionLocalMap, composer, compositionLocalScopeCurrentCompositionLocalScope);
            Integer compositeKeyHash = hashCodeLong;
            Updaters.set(NodeSetters.setId, composer, compositeKeyHash);
            Updaters.endUpdate(composer);
            Updaters.set(NodeSetters.setModifier, composer, modifierChainMaterialize);
            if (f != null) {
                composer.startReplaceableGroup(-1231438159);
                // f is clamped to 0..1 before it is used as the width fraction: 0.25 fills a
                // quarter, 1.4 fills the whole track, and -0.1 gives zero width.
                SectionHeader.ColorDot(0, composer, BrushModifiers.background(ModifierUtils.size(ModifierUtils.fraction(modifierCompanion, MathUtil.coerceIn(f, 0.0f, 1.0f)), 3.0f), skyColors.accent, circle));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1231331488);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The restart block receives modifierChain, which is the companion Modifier when the
            // default bit was set and the body ran.
            scopeUpdateRecordEndRestartGroup.updateScope(new ProgressBadgeBlock(f, modifierChain, i, i2));
        }
    }

    /**
     * The guide card's programme image (ProgramCardContent's name for ArtistChip): its initials
     * badge until the image loads.
     */
    public static final void ProgramImage(String str, String str2, Modifier modifier, String str3, Composer composer, int i, int i2) {
        // i and i2 are passed on unchanged, so callers must use ArtistChip's bit layout, where the
        // 8 bit of i2 defaults str3.
        ArtistChip(str, str2, modifier, str3, composer, i, i2);
    }

    /** The guide card's rating row (ProgramCardContent's name for ProgressBadge). */
    public static final void RatingRow(Float f, Modifier modifier, Composer composer, int i, int i2) {
        // Passed on unchanged as well; the 2 bit of i2 defaults the modifier.
        ProgressBadge(f, modifier, composer, i, i2);
    }
}
