/*
 * Draws one channel's row in a programme guide: a row of half-hour time labels with an optional
 * title badge, then a fixed-height area where each programme covering part of the time window
 * becomes a rounded cell. Horizontal position comes from a single scale, milliseconds per pixel,
 * found by dividing windowMillis by the available width, so times convert to pixels as (time −
 * startTime) / millisPerPx. Tap and drag handlers receive state holders for the callbacks, the
 * scale and the start time. The area also draws a "now" line and, when a title is present, a
 * selection bar at its left edge. Every node is opened, filled in and closed in strict nesting
 * order on the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.lorreza.zapo.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.List;

/**
 * Composable content lambda that receives the layout constraints scope, the composer and the
 * changed-flags, with all inputs captured as fields.
 */
public final class ProgrammeTimeline implements Lambda3 {
    /**
     * Length of the visible time window in milliseconds, mapped onto the full available width.
     */
    public final long windowMillis;
    /**
     * Callback handed to the tap handler; when null no tap input is installed.
     */
    public final Lambda1 leadingOffset;
    /**
     * Callback handed to the drag handler; when null no drag input is installed.
     */
    public final Lambda1 trailingOffset;
    /**
     * Epoch milliseconds at the left edge of the window.
     */
    public final long startTime;
    /**
     * Used as the height of the time-label row, not as a cell width.
     */
    public final float itemWidth;
    /**
     * Height of the programme area below the label row.
     */
    public final float itemHeight;
    public final ZoneId timeZone;
    public final TimeFormatter timeLabels;
    public final String title;
    /**
     * Chooses the title badge background: the guide highlight colour when true, white otherwise.
     */
    public final boolean highlighted;
    /**
     * Programmes of type Programme, each with startTime, endTime, id and title; cells are drawn in
     * list order.
     */
    public final List programmes;
    /**
     * Epoch milliseconds used for live and past colouring and for the position of the now line.
     */
    public final long currentTimeMs;
    public final SkyColors colors;
    public final boolean hasFocus;
    public final Programme focusedProgramme;
    /**
     * Time compared with the focused programme's range to colour the selection bar.
     */
    public final long selectedTimeMs;
    /**
     * When non-null, its position marks the programme whose range contains it as playing.
     */
    public final Replay nowMarker;
    /**
     * Returns a Boolean per programme; true, unless the programme is playing, adds a replay icon
     * before its time.
     */
    public final Lambda1 replayable;

    public ProgrammeTimeline(long windowMillis, Lambda1 leadingOffset, Lambda1 trailingOffset, long startTime,
            float itemWidth, float itemHeight, ZoneId timeZone, TimeFormatter timeLabels, String title,
            boolean highlighted, List programmes, long currentTimeMs, SkyColors colors, boolean hasFocus,
            Programme focusedProgramme, long selectedTimeMs, Replay nowMarker, Lambda1 replayable) {
        this.windowMillis = windowMillis;
        this.leadingOffset = leadingOffset;
        this.trailingOffset = trailingOffset;
        this.startTime = startTime;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.timeZone = timeZone;
        this.timeLabels = timeLabels;
        this.title = title;
        this.highlighted = highlighted;
        this.programmes = programmes;
        this.currentTimeMs = currentTimeMs;
        this.colors = colors;
        this.hasFocus = hasFocus;
        this.focusedProgramme = focusedProgramme;
        this.selectedTimeMs = selectedTimeMs;
        this.nowMarker = nowMarker;
        this.replayable = replayable;
    }

    /** The guide's form (PlayerGuideKt.Timeline): its callbacks as SingleArgCallback. */
    public ProgrammeTimeline(long windowMillis, SingleArgCallback leadingOffset, SingleArgCallback trailingOffset, long startTime,
            float itemWidth, float itemHeight, ZoneId timeZone, TimeFormatter timeLabels, String title,
            boolean highlighted, List programmes, long currentTimeMs, SkyColors colors, boolean hasFocus,
            Programme focusedProgramme, long selectedTimeMs, Replay nowMarker, SingleArgCallback replayable) {
        this(windowMillis, leadingOffset == null ? null : (Lambda1) leadingOffset::invoke,
                trailingOffset == null ? null : (Lambda1) trailingOffset::invoke, startTime, itemWidth, itemHeight, timeZone, timeLabels, title,
                highlighted, programmes, currentTimeMs, colors, hasFocus, focusedProgramme, selectedTimeMs, nowMarker,
                (Lambda1) replayable::invoke);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        ComposeContext composer = new ComposeContext((Composer) composerArg);
        // Compose changed-flags: when the scope's bits are unset it is compared and the result
        // recorded, and the group is skipped when nothing requires recomposition.
        int changed = (Integer) changedArg;
        long highlight = GuideColors.highlight;
        if ((changed & 6) == 0) {
            changed |= composer.changedObject(scope) ? 4 : 2;
        }
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return VoidResult.instance;
        }
        DensityScale density = (DensityScale) composer.readLocal(UiLocals.density);
        // Width floored at 1 px so the scale below never divides by zero; with a zero width, a 3 h
        // window gives 10,800,000 ms per pixel instead of infinity.
        float widthPx = ConstraintUtils.maxWidth(scope);
        if (widthPx < 1.0F) {
            widthPx = 1.0F;
        }
        // For example, a 3 h window (10,800,000 ms) over 1080 px gives 10,000 ms per pixel.
        float millisPerPx = windowMillis / widthPx;
        // The pointer handlers are given these state holders rather than the raw values, so they
        // are rebuilt only when a holder object changes.
        State tapCallbackState = ComposeUtils.rememberUpdated(leadingOffset, composer);
        State dragCallbackState = ComposeUtils.rememberUpdated(trailingOffset, composer);
        State scaleState = ComposeUtils.rememberUpdated(millisPerPx, composer);
        State startState = ComposeUtils.rememberUpdated(startTime, composer);

        // Outer column: time labels on top, programme cells below
        MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
        int columnKeyHash = Long.hashCode(composer.compositeKeyHash());
        CompositionLocalMap columnLocals = composer.currentLocalMap();
        Modifier columnModifier = ModifierMaterializer.materialize(composer, BaseModifier.empty);
        // Same node sequence used for every layout below: reuse or create the node, then set
        // measure policy, locals, key hash and modifier in this order; the matching endGroup(true)
        // closes it.
        composer.startReusableNode();
        if (composer.inserting()) {
            composer.createNode(LayoutNodes.factory);
        } else {
            composer.useNode();
        }
        ComposeUtils.setNodeValue(NodeSetters.setMeasurePolicy, composer, columnPolicy);
        ComposeUtils.setNodeValue(NodeSetters.setLocalMap, composer, columnLocals);
        NodeUpdates.applyKeyHash(columnKeyHash, composer, NodeSetters.setCompositeKeyHash, composer);
        ComposeUtils.setNodeValue(NodeSetters.setModifier, composer, columnModifier);

        Modifier labelRowModifier = Modifiers.clipToBounds(
                Sizes.height(Sizes.fillWidth(BaseModifier.empty, 1.0F), itemWidth));
        MeasurePolicy labelRowPolicy = Boxes.policy(Alignments.topStart, false);
        int labelRowKeyHash = Long.hashCode(composer.compositeKeyHash());
        CompositionLocalMap labelRowLocals = composer.currentLocalMap();
        Modifier labelRowMaterialized = ModifierMaterializer.materialize(composer, labelRowModifier);
        composer.startReusableNode();
        if (composer.inserting()) {
            composer.createNode(LayoutNodes.factory);
        } else {
            composer.useNode();
        }
        ComposeUtils.setNodeValue(NodeSetters.setMeasurePolicy, composer, labelRowPolicy);
        ComposeUtils.setNodeValue(NodeSetters.setLocalMap, composer, labelRowLocals);
        NodeUpdates.applyKeyHash(labelRowKeyHash, composer, NodeSetters.setCompositeKeyHash, composer);
        ComposeUtils.setNodeValue(NodeSetters.setModifier, composer, labelRowMaterialized);

        long start = startTime;
        long end = start + windowMillis;
        // First half-hour mark after the window start
        long tick = Math.floorDiv(start, 1800000L) * 1800000L + 1800000L;
        // Wraps the loop so a varying number of labels stays inside one group.
        composer.startReplaceGroup(-442001394);
        while (tick < end) {
            ZonedDateTime time = Instant.ofEpochMilli(tick).atZone(timeZone);
            // Midnight ticks show a date instead of a time, in label style and the highlight
            // colour; all other ticks use body style in half-transparent white.
            boolean midnight = time.getHour() == 0 && time.getMinute() == 0;
            String label;
            if (midnight) {
                label = timeLabels.formatDate(tick);
            } else {
                label = timeLabels.formatTime(tick);
            }
            TextStyling labelStyle;
            if (midnight) {
                // Each branch opens its own group so switching between them does not disturb the
                // slot table.
                composer.startReplaceGroup(-441990526);
                labelStyle = ((TypeScale) composer.readLocal(TypeScales.localTypeScale)).labelStyle();
            } else {
                composer.startReplaceGroup(-441989540);
                labelStyle = ((TypeScale) composer.readLocal(TypeScales.localTypeScale)).bodyStyle;
            }
            composer.endGroup(false);
            long labelColor;
            if (midnight) {
                labelColor = highlight;
            } else {
                labelColor = ColorValues.withAlpha(0.5F, ColorValues.white);
            }
            Modifier alignedLabel = BoxAligner.instance.align(BaseModifier.empty, Alignments.centerStart);
            // The remembered offset lambda is keyed on start, scale and tick; if any changes it is
            // rebuilt so the label moves to the new pixel position.
            boolean offsetInvalid = composer.changedLong(start) | composer.changedFloat(millisPerPx)
                    | composer.changedLong(tick);
            Object labelOffset = composer.rememberedValue();
            if (offsetInvalid || labelOffset == ComposerConstants.empty) {
                labelOffset = new TickOffset(millisPerPx, tick, start);
                composer.updateRememberedValue(labelOffset);
            }
            Texts.text(label, Modifiers.offsetBy(alignedLabel, (Lambda1) labelOffset), labelColor, 0L, null, 0L,
                    null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114680);
            tick += 1800000L;
        }
        composer.endGroup(false);

        // The title badge sits at the bottom-left of the label row; a null title still opens an
        // empty group to keep the group structure identical.
        if (title != null) {
            composer.startReplaceGroup(-816321901);
            TextStyling titleStyle = ((TypeScale) composer.readLocal(TypeScales.localTypeScale)).labelStyle();
            long titleColor = ColorMaker.fromArgb(4279308561L);
            Modifier alignedTitle = BoxAligner.instance.align(BaseModifier.empty, Alignments.bottomStart);
            long titleBackground;
            if (highlighted) {
                titleBackground = highlight;
            } else {
                titleBackground = ColorValues.white;
            }
            Modifier titleModifier = ModifierKit.paddingSymmetric(
                    Modifiers.background(alignedTitle, titleBackground, Corners.rounded(6.0F)), 8.0F, 1.0F);
            Texts.text(title, titleModifier, titleColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle,
                    composer, 384, 24576, 114680);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-815784981);
            composer.endGroup(false);
        }
        // Closes the label-row box node.
        composer.endGroup(true);

        Modifier areaModifier = Modifiers.clipToBounds(
                Sizes.height(Sizes.fillWidth(BaseModifier.empty, 1.0F), itemHeight));
        Modifier tapModifier;
        if (leadingOffset != null) {
            composer.startReplaceGroup(-1013285420);
            boolean tapInvalid = composer.changedObject(tapCallbackState) | composer.changedObject(scaleState);
            Object tapHandler = composer.rememberedValue();
            if (tapInvalid || tapHandler == ComposerConstants.empty) {
                // The handler is remembered and replaced only when the callback or scale holder
                // changes; the pointerInput key is constant, so the handler instance drives
                // restarts.
                tapHandler = new TapHandler(tapCallbackState, scaleState, (byte) 1);
                composer.updateRememberedValue(tapHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
            tapModifier = PointerInputs.pointerInput(BaseModifier.empty, VoidResult.instance, handler);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1012911095);
            composer.endGroup(false);
            tapModifier = BaseModifier.empty;
        }
        // The area is clipped to its height, then the tap and drag inputs are chained in that
        // order.
        Modifier tappableArea = areaModifier.then(tapModifier);
        Modifier dragModifier;
        if (trailingOffset != null) {
            composer.startReplaceGroup(521519854);
            boolean dragInvalid = composer.changedObject(dragCallbackState) | composer.changedObject(startState)
                    | composer.changedObject(scaleState);
            Object dragHandler = composer.rememberedValue();
            if (dragInvalid || dragHandler == ComposerConstants.empty) {
                dragHandler = new DragHandler(dragCallbackState, startState, scaleState);
                composer.updateRememberedValue(dragHandler);
            }
            dragModifier = PointerInputs.pointerInput(BaseModifier.empty, VoidResult.instance,
                    (PointerInputEventHandler) dragHandler);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(521522937);
            composer.endGroup(false);
            dragModifier = BaseModifier.empty;
        }
        Modifier areaWithInput = tappableArea.then(dragModifier);

        MeasurePolicy areaPolicy = Boxes.policy(Alignments.topStart, false);
        int areaKeyHash = Long.hashCode(composer.compositeKeyHash());
        CompositionLocalMap areaLocals = composer.currentLocalMap();
        Modifier areaMaterialized = ModifierMaterializer.materialize(composer, areaWithInput);
        composer.startReusableNode();
        if (composer.inserting()) {
            composer.createNode(LayoutNodes.factory);
        } else {
            composer.useNode();
        }
        ComposeUtils.setNodeValue(NodeSetters.setMeasurePolicy, composer, areaPolicy);
        ComposeUtils.setNodeValue(NodeSetters.setLocalMap, composer, areaLocals);
        NodeUpdates.applyKeyHash(areaKeyHash, composer, NodeSetters.setCompositeKeyHash, composer);
        ComposeUtils.setNodeValue(NodeSetters.setModifier, composer, areaMaterialized);

        List list = programmes;
        boolean anyVisible = false;
        // Decides whether any programme overlaps the window [start, end); if none do, a "no
        // programme" message is shown at the left of the area instead.
        if (list == null || !list.isEmpty()) {
            for (Programme programme : (List<Programme>) list) {
                if (programme.endTime > start && programme.startTime < end) {
                    anyVisible = true;
                    break;
                }
            }
        }
        if (anyVisible) {
            composer.startReplaceGroup(-1931318636);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1931663356);
            String noProgramme = Strings.resolve(R.string.player_no_programme, composer);
            TextStyling noProgrammeStyle = ((TypeScale) composer.readLocal(TypeScales.localTypeScale)).bodyStyle;
            long noProgrammeColor = ColorValues.withAlpha(0.55F, ColorValues.white);
            Modifier noProgrammeModifier = ModifierKit.paddingDefault(
                    BoxAligner.instance.align(BaseModifier.empty, Alignments.centerStart), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            Texts.text(noProgramme, noProgrammeModifier, noProgrammeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    noProgrammeStyle, composer, 384, 0, 131064);
            composer.endGroup(false);
        }

        // Gap subtracted from each cell's width to separate neighbours, and the minimum width in
        // pixels needed to show text.
        float gapPx = density.dpToPx(4.0F);
        float minTextPx = density.dpToPx(44.0F);
        composer.startReplaceGroup(-893575832);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Programme programme = (Programme) iterator.next();
            long programmeStart = programme.startTime;
            long programmeEnd = programme.endTime;
            // Pixel edges relative to the window start; a programme that began 20 min before the
            // start at 10,000 ms/px gets left = −120.
            float left = (programmeStart - start) / millisPerPx;
            float right = (programmeEnd - start) / millisPerPx;
            float cellWidth;
            // Skips programmes wholly left of the window, wholly right of it, or narrower than the
            // gap once it is subtracted.
            if (right <= 0.0F || left >= widthPx || (cellWidth = right - left - gapPx) <= 0.0F) {
                continue;
            }
            boolean live = programme.isLiveAt(currentTimeMs);
            boolean past = programmeEnd <= currentTimeMs;
            Replay replay = nowMarker;
            boolean playing = replay != null && replay.position >= programmeStart && replay.position < programmeEnd;
            // Focus matches by programme id, so only the focused programme's cell is drawn as
            // focused.
            boolean focused = hasFocus && focusedProgramme != null && focusedProgramme.id == programme.id;
            Shape cellShape = Corners.rounded(10.0F);
            // Keeps the text inside the visible part of a cell that starts before the window
            float maxShift = cellWidth - minTextPx;
            if (maxShift < 0.0F) {
                maxShift = 0.0F;
            }
            // Pushes the text right by the part of the cell hidden left of the edge, capped so at
            // least minTextPx of width remains; with left = −120 and cellWidth = 400, minTextPx =
            // 132 gives a shift of 120.
            float textShift = Ranges.clamp(-left, 0.0F, maxShift);
            boolean leftChanged = composer.changedFloat(left);
            Object cellOffset = composer.rememberedValue();
            if (leftChanged || cellOffset == ComposerConstants.empty) {
                // Remembered per cell and rebuilt only when this cell's left edge changes.
                cellOffset = new OffsetLambda(left, (byte) 0);
                composer.updateRememberedValue(cellOffset);
            }
            Modifier cellModifier = Modifiers.clip(Sizes.fillHeight(
                    Sizes.width(Modifiers.offsetBy(BaseModifier.empty, (Function1) cellOffset), density.pxToDp(cellWidth)),
                    1.0F), cellShape);
            // Fill priority is focused, then playing, then live, then past, then upcoming.
            long fill;
            if (focused) {
                fill = ColorValues.white;
            } else if (playing) {
                fill = ColorValues.withAlpha(0.18F, GuideColors.highlight);
            } else {
                fill = live ? ColorValues.withAlpha(0.2F, colors.accent)
                        : past ? ColorValues.withAlpha(0.07F, ColorValues.white)
                                : ColorValues.withAlpha(0.12F, ColorValues.white);
            }
            Modifier filledCell = Modifiers.background(cellModifier, fill, RectangleShapes.rectangle);
            // Only playing and live cells get a 2 dp border, in highlight and accent colour
            // respectively; a focused cell has none.
            Modifier border;
            if (focused) {
                border = BaseModifier.empty;
            } else if (playing) {
                border = ModifierKit.border(BaseModifier.empty, 2.0F, highlight, cellShape);
            } else if (live) {
                border = ModifierKit.border(BaseModifier.empty, 2.0F, colors.accent, cellShape);
            } else {
                border = BaseModifier.empty;
            }
            // Left padding adds the text shift converted to dp, so content starts at the visible
            // part of the cell.
            Modifier paddedCell = ModifierKit.paddingEach(filledCell.then(border),
                    density.pxToDp(textShift) + 12.0F, 4.0F, 12.0F, 4.0F);

            MeasurePolicy cellPolicy = ColumnPolicies.measurePolicy(Arrangements.center, Alignments.start, composer, 6);
            int cellKeyHash = Long.hashCode(composer.compositeKeyHash());
            CompositionLocalMap cellLocals = composer.currentLocalMap();
            Modifier cellMaterialized = ModifierMaterializer.materialize(composer, paddedCell);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(LayoutNodes.factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(NodeSetters.setMeasurePolicy, composer, cellPolicy);
            ComposeUtils.setNodeValue(NodeSetters.setLocalMap, composer, cellLocals);
            NodeUpdates.applyKeyHash(cellKeyHash, composer, NodeSetters.setCompositeKeyHash, composer);
            ComposeUtils.setNodeValue(NodeSetters.setModifier, composer, cellMaterialized);

            // Text is drawn only when the width left after the shift exceeds minTextPx; otherwise
            // the cell stays an empty coloured block.
            if (cellWidth - textShift > minTextPx) {
                composer.startReplaceGroup(165471427);
                long titleColor = focused ? ColorMaker.fromArgb(4279308561L)
                        : ColorValues.withAlpha(past && !playing ? 0.75F : 1.0F, ColorValues.white);
                long timeColor;
                if (focused) {
                    timeColor = ColorMaker.fromArgb(4282006850L);
                } else {
                    timeColor = ColorValues.withAlpha(0.6F, ColorValues.white);
                }
                String programmeTitle = programme.title;
                TextStyling titleStyle = ((TypeScale) composer.readLocal(TypeScales.localTypeScale)).labelStyle();
                Texts.text(programmeTitle, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                        composer, 0, 24960, 110586);

                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(
                        new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 24)), Alignments.centerVertically,
                        composer, 54);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash());
                CompositionLocalMap rowLocals = composer.currentLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, BaseModifier.empty);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(LayoutNodes.factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeValue(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.setNodeValue(NodeSetters.setLocalMap, composer, rowLocals);
                NodeUpdates.applyKeyHash(rowKeyHash, composer, NodeSetters.setCompositeKeyHash, composer);
                ComposeUtils.setNodeValue(NodeSetters.setModifier, composer, rowMaterialized);

                // replayable is only called for cells wide enough to show text.
                if ((Boolean) replayable.invoke(programme) && !playing) {
                    composer.startReplaceGroup(2129683649);
                    Painter replayIcon = Painters.fromResource(R.drawable.ic_sky_replay, composer, 0);
                    Modifier iconModifier = Sizes.size(BaseModifier.empty, 14.0F);
                    IconViews.icon(replayIcon, null, iconModifier, timeColor, composer, 440, 0);
                } else {
                    composer.startReplaceGroup(2129769178);
                }
                composer.endGroup(false);
                String timeLabel;
                // A playing programme shows a play symbol and the playing text instead of its
                // start time, in highlight colour unless focused.
                if (playing) {
                    composer.startReplaceGroup(622894748);
                    timeLabel = "\u25b6 " + Strings.resolve(R.string.player_guide_playing, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(622896759);
                    composer.endGroup(false);
                    timeLabel = timeLabels.formatTime(programmeStart);
                }
                TextStyling timeStyle = ((TypeScale) composer.readLocal(TypeScales.localTypeScale)).bodyStyle;
                Texts.text(timeLabel, null, playing && !focused ? highlight : timeColor, 0L, null, 0L, null, 0L, 2,
                        false, 1, 0, timeStyle, composer, 0, 24960, 110586);
                // Closes the inner time row node, then the text group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(166691897);
                composer.endGroup(false);
            }
            // Closes this programme's cell node.
            composer.endGroup(true);
        }
        composer.endGroup(false);

        // The now line is drawn only when the current time falls within the window, inclusive of
        // both edges.
        float nowX = (currentTimeMs - start) / millisPerPx;
        if (0.0F <= nowX && nowX <= widthPx) {
            composer.startReplaceGroup(-893457097);
            boolean nowChanged = composer.changedFloat(nowX);
            Object nowOffset = composer.rememberedValue();
            if (nowChanged || nowOffset == ComposerConstants.empty) {
                // Remembered offset rebuilt when nowX changes, as the current time moves.
                nowOffset = new OffsetLambda(nowX, (byte) 1);
                composer.updateRememberedValue(nowOffset);
            }
            Boxes.emptyBox(0, composer, Modifiers.background(Sizes.fillHeight(
                    Sizes.width(Modifiers.offsetBy(BaseModifier.empty, (Function1) nowOffset), 2.0F), 1.0F),
                    colors.accent, RectangleShapes.rectangle));
        } else {
            composer.startReplaceGroup(-1927265324);
        }
        composer.endGroup(false);

        // The selection bar appears only with a title; it changes colour when focus is held and
        // the focused programme contains selectedTimeMs, with an end-exclusive range.
        if (title != null) {
            composer.startReplaceGroup(-1927204998);
            boolean selectedInFocus;
            if (hasFocus && focusedProgramme != null) {
                long focusStart = focusedProgramme.startTime;
                long selected = selectedTimeMs;
                selectedInFocus = focusStart <= selected && focusedProgramme.endTime > selected;
            } else {
                selectedInFocus = false;
            }
            Boxes.emptyBox(0, composer, Modifiers.background(Sizes.fillHeight(
                    Sizes.width(BoxAligner.instance.align(BaseModifier.empty, Alignments.bottomStart), 3.0F), 1.0F),
                    selectedInFocus ? ColorMaker.fromArgb(4279308561L) : ColorValues.white, Corners.rounded(2.0F)));
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1926810988);
            composer.endGroup(false);
        }
        // Closes the programme area box, then the outer column.
        composer.endGroup(true);
        composer.endGroup(true);
        return VoidResult.instance;
    }
}
