/*
 * Packs twenty small callbacks into one three-argument function object. The kind byte, fixed at
 * construction, picks the behavior, and each branch casts the captured state and the three
 * arguments to the types that kind expects. Most kinds are composable bodies: they receive a
 * Composer and a changed bitmask, skip when the mask and the composer allow it, and otherwise emit
 * layout nodes, text, icons or remembered values. The other kinds are measure blocks that return a
 * layout result, selection or pointer handlers, modifier factories, or one-shot release and error
 * callbacks. Kind 16 wraps movable content in new kind 11 dispatchers and caches them per key, so
 * the two kinds work together to keep keyed content alive as it moves. Branches that read
 * remembered slots must read them in the same order on every composition, because the composer
 * matches slots by position.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import android.os.Bundle;

import com.lorreza.zapo.R;

import java.util.List;
import java.util.Set;

/**
 * Instances are immutable. Kind and state are set once in a constructor and every call dispatches
 * on them, so one instance always behaves the same way.
 */
public final class ComposableLambdaDispatcher implements Action3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 19 have their own cases; every other value,
     * including negatives, runs the default entry-owner branch.
     */
    public final byte kind;
    /**
     * The object the chosen branch casts and works on, for example a UiStyle for kind 0 or a
     * Mutex2 for kind 12. If the state's type does not match the kind, the cast fails with
     * ClassCastException when invoke runs.
     */
    public final Object state;

    /**
     * Builds the kind 12 instance that releases the given mutex when invoked; only the mutex is
     * kept as state.
     */
    public ComposableLambdaDispatcher(Mutex2 mutex, LockRequest request) {
        this.kind = 12;
        this.state = mutex;
    }

    /**
     * Returns Unit for composable and callback kinds, a Boolean for kind 3, a String for kind 6, a
     * Modifier for kinds 8 and 19, and the result of MeasureContext.layout for kinds 10 and 18.
     * For composable kinds the arguments are an optional first parameter, the Composer, and an
     * Integer changed mask. Bit 0 of the mask forces execution; the higher bit groups record
     * whether each input is known to be the same or different.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Node factory handed to createNode whenever the composer is inserting a new layout node
        // rather than reusing one.
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        // Passed as the alignment-lines map to the layout calls in kinds 10 and 18, which report
        // no alignment lines.
        EmptyLinesMap noAlignmentLines = EmptyLinesMap.INSTANCE;
        // Compared by identity against rememberedValue(). A match means the slot has never been
        // written, so the branch must compute the value and store it.
        Object empty = Sentinels.UNINITIALIZED;
        // Starting modifier for children that add their own size and drawing; kinds 7 and 8 also
        // build their returned modifiers on it.
        Modifier modifier = ModifierRoot.EMPTY;
        // OR'd into the changed mask when the composer reports the first parameter unchanged; 4 is
        // OR'd in when it changed.
        int unchangedBits = 2;
        boolean handled = true;
        kotlin.Unit done = UnitResult.INSTANCE;
        // Used only in the expression zero != 0, which is always false, inside several skip
        // checks.
        int zero = 0;
        // Local copy of the field that each branch casts to its own type.
        Object state = this.state;
        switch (this.kind) {
            case 0:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeSetter setPolicy = NodeSetters.SET_POLICY;
                    OutlineShape rectangle = BasicShapes.RECTANGLE;
                    // Kind 0 draws a block-only mock-up of a screen in a constraints scope. It
                    // picks one of two layouts by UiStyle and sizes everything from the scope's
                    // maximum width.
                    UiStyle style = (UiStyle) state;
                    ConstraintsScope scope = (ConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    PointAlignment topStart = Alignments.TOP_START;
                    RowAlignment top = Alignments.TOP;
                    RowAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    ColumnAlignment start = Alignments.START;
                    // The scope's change bits are unknown (0), so they are resolved here: 4 if the
                    // composer sees a different scope, 2 if it is equal. The skip check below
                    // relies on this.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Masks the force bit, the scope's low bit and bit 4. The value 18 means the
                    // scope is unchanged and nothing forces a run, so shouldExecute may let the
                    // composer skip. Example: changed 18 masks to 18 and may skip; changed 20
                    // masks to 16 and always runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // All sizes are relative to a 40th of the available width
                        float unit = scope.maxWidth() / 40.0F;
                        // Example: a maxWidth of 400 gives unit 10, so the outer padding is 20,
                        // the spacing 10 and the header bar 24 high. The two styles open replace
                        // groups with different keys, so switching style replaces the whole
                        // subtree instead of patching it.
                        if (style == UiStyle.CLASSIC) {
                            composer.startReplaceGroup(923429782);
                            long frameColor = ColorFactory.fromLong(4291228722L);
                            // The background is applied before the padding, so the fill covers the
                            // padding area as well as the content.
                            Modifier outer = ApiCallRunner.padding(
                                    DrawModifiers.background(SizeModifiers.FILL_SIZE, ColorFactory.fromLong(4279111441L), rectangle),
                                    unit * 2.0F);
                            MeasurePolicy columnPolicy = ColumnPolicies.create(
                                    new SpacedArrangement(unit, true, new AlignmentLambda((byte) 24)), start, composer, 0);
                            // Inline node emission: the key hash, the current locals and the
                            // materialized modifier are read before startReusableNode. The node is
                            // then created on first insertion or reused on recomposition, and
                            // policy, locals, key hash and modifier are written into it in that
                            // order. Children emitted before the matching endNode become this
                            // node's children, and the same sequence repeats for every node below.
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierSupport.materialize(composer, outer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeSupport.setNodeValue(setPolicy, composer, columnPolicy);
                            RuntimeSupport.setNodeValue(setLocals, composer, locals);
                            ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                            RuntimeSupport.setNodeValue(setModifier, composer, materialized);
                            // Header row: a 2.4-unit rounded square followed by an 8-unit-wide bar
                            // of the same height, both centred vertically.
                            MeasurePolicy rowPolicy = RowPolicies.create(
                                    new SpacedArrangement(unit, true, new AlignmentLambda((byte) 24)), centerVertically, composer, 48);
                            int keyHash1 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                            Modifier materialized1 = ModifierSupport.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeSupport.setNodeValue(setPolicy, composer, rowPolicy);
                            RuntimeSupport.setNodeValue(setLocals, composer, locals1);
                            ComposeHelpers.setKeyHash(keyHash1, composer, setKeyHash, composer);
                            RuntimeSupport.setNodeValue(setModifier, composer, materialized1);
                            float barHeight = 2.4F * unit;
                            BoxLayouts.box(0, composer, DrawModifiers.background(
                                    DrawModifiers.clip(SizeModifiers.size(modifier, barHeight), RoundShapes.rounded(unit / 2.0F)),
                                    frameColor, rectangle));
                            BoxLayouts.box(0, composer, DrawModifiers.background(
                                    DrawModifiers.clip(SizeModifiers.height(SizeModifiers.width(modifier, unit * 8.0F), barHeight),
                                            RoundShapes.rounded(unit)),
                                    ColorFactory.fromLong(4280296231L), rectangle));
                            // Closes the header row; the outer column stays open for the sections
                            // below.
                            composer.endNode();
                            // The section loop runs inside its own replace group, so the children
                            // it emits are tracked as one unit.
                            composer.startReplaceGroup(-69448100);
                            // Two sections, each a faded label bar 6 units wide and 0.8 units
                            // high, followed by a row of four cells.
                            for (int row = 0; row < 2; row++) {
                                float labelWidth = 6.0F * unit;
                                BoxLayouts.box(0, composer, DrawModifiers.background(
                                        SizeModifiers.height(SizeModifiers.width(modifier, labelWidth), 0.8F * unit),
                                        ColorValue.withAlpha(0.7F, frameColor), rectangle));
                                MeasurePolicy cellsPolicy = RowPolicies.create(
                                        new SpacedArrangement(unit, true, new AlignmentLambda((byte) 24)), top, composer, 0);
                                int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                                Modifier materialized2 = ModifierSupport.materialize(composer, modifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                RuntimeSupport.setNodeValue(setPolicy, composer, cellsPolicy);
                                RuntimeSupport.setNodeValue(setLocals, composer, locals2);
                                ComposeHelpers.setKeyHash(keyHash2, composer, setKeyHash, composer);
                                RuntimeSupport.setNodeValue(setModifier, composer, materialized2);
                                composer.startReplaceGroup(-487695219);
                                // Each cell takes an equal weight of the row width and is 6 units
                                // tall. With unit 10 and a 360-wide row, three 10-wide gaps leave
                                // 330, so each cell is 82.5 wide.
                                for (int cell = 0; cell < 4; cell++) {
                                    Modifier cellModifier = DrawModifiers.background(
                                            DrawModifiers.clip(SizeModifiers.height(new LayoutWeightElement(1.0F, true), labelWidth),
                                                    RoundShapes.rounded(unit)),
                                            ColorFactory.fromLong(4280296231L), rectangle);
                                    // Each cell is a top-start box holding one faded circle 1.6
                                    // units across, inset by one unit of padding.
                                    LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(topStart, false);
                                    int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                                    Modifier materialized3 = ModifierSupport.materialize(composer, cellModifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    RuntimeSupport.setNodeValue(setPolicy, composer, boxPolicy);
                                    RuntimeSupport.setNodeValue(setLocals, composer, locals3);
                                    ComposeHelpers.setKeyHash(keyHash3, composer, setKeyHash, composer);
                                    RuntimeSupport.setNodeValue(setModifier, composer, materialized3);
                                    BoxLayouts.box(0, composer, DrawModifiers.background(
                                            DrawModifiers.clip(SizeModifiers.size(ApiCallRunner.padding(modifier, unit), 1.6F * unit),
                                                    RoundShapes.CIRCLE),
                                            ColorValue.withAlpha(0.35F, frameColor), rectangle));
                                    // Closes the cell box; after the loop, endReplaceGroup and
                                    // endNode close the cell group and then the row.
                                    composer.endNode();
                                }
                                composer.endReplaceGroup();
                                composer.endNode();
                            }
                            ComposeHelpers.endNestedGroups(composer, false, true, false);
                        } else {
                            // Any style other than CLASSIC gets a tab header, a bordered gradient
                            // panel with two text-like bars, and a row of six tiles.
                            composer.startReplaceGroup(924585834);
                            Modifier outer = ApiCallRunner.padding(
                                    DrawModifiers.background(SizeModifiers.FILL_SIZE, ColorFactory.fromLong(4279703579L), rectangle),
                                    unit * 2.0F);
                            MeasurePolicy columnPolicy = ColumnPolicies.create(
                                    new SpacedArrangement(unit, true, new AlignmentLambda((byte) 24)), start, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierSupport.materialize(composer, outer);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeSupport.setNodeValue(setPolicy, composer, columnPolicy);
                            RuntimeSupport.setNodeValue(setLocals, composer, locals);
                            ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                            RuntimeSupport.setNodeValue(setModifier, composer, materialized);
                            // Header gap of 1.5 units, reused below as the padding that places the
                            // bars inside the panel.
                            float gap = 1.5F * unit;
                            MeasurePolicy rowPolicy = RowPolicies.create(
                                    new SpacedArrangement(gap, true, new AlignmentLambda((byte) 24)), centerVertically, composer, 48);
                            int keyHash1 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                            Modifier materialized1 = ModifierSupport.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeSupport.setNodeValue(setPolicy, composer, rowPolicy);
                            RuntimeSupport.setNodeValue(setLocals, composer, locals1);
                            ComposeHelpers.setKeyHash(keyHash1, composer, setKeyHash, composer);
                            RuntimeSupport.setNodeValue(setModifier, composer, materialized1);
                            // blockWidth and blockHeight are reused for the second bar inside the
                            // panel, so the two blocks share their size.
                            float blockWidth = 4.0F * unit;
                            Modifier blockModifier = SizeModifiers.width(modifier, blockWidth);
                            float blockHeight = 1.2F * unit;
                            BoxLayouts.box(0, composer, DrawModifiers.background(
                                    SizeModifiers.height(blockModifier, blockHeight), ColorValue.WHITE, rectangle));
                            composer.startReplaceGroup(795100165);
                            // Four tabs, each 3.5 by 1.4 units; only the first is solid white, the
                            // rest use a translucent colour.
                            for (int tab = 0; tab < 4; tab++) {
                                BoxLayouts.box(0, composer,
                                        DrawModifiers.background(DrawModifiers.clip(
                                                SizeModifiers.height(SizeModifiers.width(modifier, unit * 3.5F), unit * 1.4F),
                                                RoundShapes.rounded(unit)),
                                        tab == 0 ? ColorValue.WHITE : ColorFactory.fromInt(1090519039), rectangle));
                            }
                            composer.endReplaceGroup();
                            // Closes the header row; the outer column stays open.
                            composer.endNode();
                            // The panel spans the full width and is 11 units tall. It is clipped
                            // and bordered with the same one-unit corner radius so the border
                            // follows the clip; with unit 10 the border is 2 wide.
                            Modifier panel = DrawModifiers.clip(
                                    SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 11.0F * unit),
                                    RoundShapes.rounded(unit));
                            long white = ColorValue.WHITE;
                            Modifier bordered = ApiCallRunner.border(panel, unit / 5.0F, white, RoundShapes.rounded(unit));
                            ColorValue[] colors = new ColorValue[2];
                            long startColor = ColorFactory.fromLong(4280953905L);
                            colors[0] = new ColorValue(startColor);
                            long endColor = ColorFactory.fromLong(4283062904L);
                            colors[1] = new ColorValue(endColor);
                            List list = ComposeUtils.listOfArray(colors);
                            // Horizontal gradient from x = 0 to x = infinity, offsets packed as two float bit patterns
                            long startX = Float.floatToRawIntBits(0.0F);
                            int startY = Float.floatToRawIntBits(0.0F);
                            long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                            int endY = Float.floatToRawIntBits(0.0F);
                            // Each packed offset holds x in the high 32 bits and y in the low 32
                            // bits. Masking y with 0xffffffff stops a negative int from
                            // sign-extending into the x half.
                            Modifier gradient = DrawModifiers.brushBackground(bordered,
                                    new GradientBrush(list, null, startX << 32 | startY & 0xffffffffL,
                                    endY & 0xffffffffL | endX << 32));
                            // The panel box aligns its children to the top start, so only a child
                            // that sets its own alignment moves; the text column below aligns
                            // itself to the bottom start.
                            LayoutPolicy panelPolicy = BoxLayouts.boxPolicy(topStart, false);
                            int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                            Modifier materialized2 = ModifierSupport.materialize(composer, gradient);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeSupport.setNodeValue(setPolicy, composer, panelPolicy);
                            RuntimeSupport.setNodeValue(setLocals, composer, locals2);
                            ComposeHelpers.setKeyHash(keyHash2, composer, setKeyHash, composer);
                            RuntimeSupport.setNodeValue(setModifier, composer, materialized2);
                            // Bottom-start alignment plus 1.5 units of padding places the two bars
                            // in the panel's lower-left corner, spaced half a unit apart.
                            Modifier aligned = ApiCallRunner.padding(
                                    BoxScopeImpl.INSTANCE.align(modifier, Alignments.BOTTOM_START), gap);
                            float halfUnit = unit / 2.0F;
                            MeasurePolicy textPolicy = ColumnPolicies.create(
                                    new SpacedArrangement(halfUnit, true, new AlignmentLambda((byte) 24)), start, composer, 0);
                            int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                            Modifier materialized3 = ModifierSupport.materialize(composer, aligned);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeSupport.setNodeValue(setPolicy, composer, textPolicy);
                            RuntimeSupport.setNodeValue(setLocals, composer, locals3);
                            ComposeHelpers.setKeyHash(keyHash3, composer, setKeyHash, composer);
                            RuntimeSupport.setNodeValue(setModifier, composer, materialized3);
                            BoxLayouts.box(0, composer, DrawModifiers.background(
                                    SizeModifiers.height(SizeModifiers.width(modifier, 9.0F * unit), unit * 1.4F), white, rectangle));
                            BoxLayouts.box(0, composer, DrawModifiers.background(
                                    DrawModifiers.clip(SizeModifiers.height(SizeModifiers.width(modifier, blockWidth), blockHeight),
                                            RoundShapes.rounded(unit / 3.0F)),
                                    ColorFactory.fromLong(4292927712L), rectangle));
                            // The first endNode closes the text column and the second closes the
                            // panel box.
                            composer.endNode();
                            composer.endNode();
                            // Six tiles share the row width by equal weight and fill the available
                            // height, each with half-unit rounded corners.
                            MeasurePolicy tilesPolicy = RowPolicies.create(
                                    new SpacedArrangement(unit, true, new AlignmentLambda((byte) 24)), top, composer, 0);
                            int keyHash4 = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                            Modifier materialized4 = ModifierSupport.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            RuntimeSupport.setNodeValue(setPolicy, composer, tilesPolicy);
                            RuntimeSupport.setNodeValue(setLocals, composer, locals4);
                            ComposeHelpers.setKeyHash(keyHash4, composer, setKeyHash, composer);
                            RuntimeSupport.setNodeValue(setModifier, composer, materialized4);
                            composer.startReplaceGroup(-1512393128);
                            for (int tile = 0; tile < 6; tile++) {
                                BoxLayouts.box(0, composer,
                                        DrawModifiers.background(DrawModifiers.clip(
                                                SizeModifiers.fillHeight(new LayoutWeightElement(1.0F, true), 1.0F),
                                                RoundShapes.rounded(halfUnit)),
                                        ColorFactory.fromLong(4280953905L), rectangle));
                            }
                            // Closes, in order, the tile group, the tile row, the outer column and
                            // this style's replace group.
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Nothing changed and skipping is allowed, so the composer keeps this
                        // group's previous output.
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    // Kind 1 shows the item's text in the theme's body style and secondary colour;
                    // the first argument is not read.
                    TextItem item = (TextItem) state;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Mask 0x11 checks the force bit and bit 4, and 16 means nothing changed. So
                    // changed 16 may skip, while 17 always runs.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : zero != 0, changed & 1)) {
                        String text = item.text;
                        TextStyle style = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).body;
                        TextViews.text(text, null, ((SkyColors) composer.consume(ThemeLocals.COLORS)).secondaryText, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    // Kind 2 forwards the throwable to the handler and returns Unit.
                    FailureHandler handler = (FailureHandler) state;
                    Throwable error = (Throwable) first;
                    handler.handle(error);
                    return done;
                }
            case 3:
                {
                    // Kind 3 applies a selection request of a start and an end offset. A false
                    // third argument means the offsets are in transformed text, so both are first
                    // mapped back through the host's offset mapping.
                    TextSelectionHost host = (TextSelectionHost) state;
                    int startOffset = (Integer) first;
                    int endOffset = (Integer) second;
                    boolean original = (Boolean) third;
                    if (!original) {
                        startOffset = host.offsets.originalOffset(startOffset);
                    }
                    if (!original) {
                        endOffset = host.offsets.originalOffset(endOffset);
                    }
                    // Returns true only when a new selection is sent to onChange. An inactive
                    // host, an unchanged range or an out-of-range offset returns false.
                    if (host.active) {
                        long selection = host.current.selection;
                        int stability = TextRanges.STABLE;
                        // The current selection is packed with start in the high 32 bits and end
                        // in the low 32. Example: a current selection of 3..7 and a request of
                        // 3..7 ends here with false.
                        if (startOffset != (int) (selection >> 32) || endOffset != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(startOffset, endOffset);
                            HandleState none = HandleState.None;
                            // Both offsets must lie between 0 and the text length, checked via min
                            // and max, so a reversed range such as 7..3 is accepted. With a text
                            // length of 5, a request of 2..9 fails, clears the flags and returns
                            // false.
                            if (min >= 0 && Math.max(startOffset, endOffset) <= host.current.text.raw.length()) {
                                // Handles are shown only for a non-empty range given in
                                // transformed offsets. A collapsed range, or one given in original
                                // offsets, deactivates the flags and resets the handle to None.
                                if (!original && startOffset != endOffset) {
                                    host.flags.show(true);
                                } else {
                                    SelectionFlags flags = host.flags;
                                    flags.setActive(false);
                                    flags.setHandle(none);
                                }
                                // The new value keeps the current text and replaces only the
                                // selection range; its third field is null.
                                host.session.onChange.accept(
                                        new FieldValue(host.current.text, Dimens.range(startOffset, endOffset), null));
                            } else {
                                SelectionFlags flags = host.flags;
                                flags.setActive(false);
                                flags.setHandle(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    // Kind 4 runs the wrapped two-argument content with the composer and a zero
                    // changed mask, or skips when allowed.
                    Action2 content = (Action2) state;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        content.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 5:
                {
                    // Kind 5 feeds each pointer change's position into the tracker's velocity
                    // estimator; the first and third arguments are not read.
                    PointerTracker tracker = (PointerTracker) state;
                    PointerChange change = (PointerChange) second;
                    long position = change.position;
                    tracker.tracker.addPoint(position, VelocityModes.STANDARD);
                    return done;
                }
            case 6:
                {
                    // Kind 6 computes a string through the provider inside a replace group, so the
                    // provider's slots form their own group.
                    TextProvider provider = (TextProvider) state;
                    LabelScope scope = (LabelScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    composer.startReplaceGroup(1237257084);
                    // The mask 0xe keeps only the bits that describe the scope parameter and drops
                    // the force bit.
                    String text = (String) provider.invoke(scope, composer, changed & 0xe);
                    composer.endReplaceGroup();
                    return text;
                }
            case 7:
                {
                    // Kind 7 renders one list row from the entry. Its modifier combines the
                    // entry's optional focus requester with whatever content returns for the
                    // entry's leading value.
                    Action3 content = (Action3) state;
                    RowEntry entry = (RowEntry) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Same resolution of unknown change bits as kind 0, here for the entry.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(entry) ? 4 : unchangedBits;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        int iconRes = entry.iconRes;
                        String title = entry.title;
                        Action0 onClick = entry.onClick;
                        FocusRequester focus = entry.focus;
                        // Without a focus requester, or if focusRequester returns null, the row
                        // keeps the empty modifier.
                        if (focus != null) {
                            Modifier focused = ModifierExtras.focusRequester(modifier, focus);
                            if (focused != null) {
                                modifier = focused;
                            }
                        }
                        // The content's modifier is chained after the focus modifier, so the focus
                        // requester comes first in the chain.
                        ListRows.row(iconRes, title, onClick,
                                modifier.then((Modifier) content.invoke(entry.leading, composer, 0)), entry.subtitle,
                                entry.trailing, false, composer, 0, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 8:
                {
                    // Kind 8 returns a modifier that binds the named element to a focus handle
                    // from the registry and reports focus changes under the same key.
                    FocusRegistry registry = (FocusRegistry) state;
                    String name = (String) first;
                    Composer composer = (Composer) second;
                    composer.startReplaceGroup(-1353502760);
                    // Names are prefixed, so "home" becomes "top:home"; the handle lookup and the
                    // focus callback both use this key.
                    String key = "top:".concat(name);
                    Modifier focused = FocusModifiers.onFocus(
                            ModifierExtras.focusRequester(modifier, registry.handleFor(key)),
                            new KeyedLambda(registry, key, (byte) 25));
                    composer.endReplaceGroup();
                    return focused;
                }
            case 9:
                {
                    // Kind 9 shows the favourites hint string in body style and secondary colour,
                    // with the theme's horizontal padding and 16 of vertical padding.
                    Dimens spacing = (Dimens) state;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : zero != 0, changed & 1)) {
                        String hint = Preconditions3.stringRes(R.string.home_modern_favorites_hint, composer);
                        TextStyle style = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).body;
                        long color = ((SkyColors) composer.consume(ThemeLocals.COLORS)).secondaryText;
                        TextViews.text(hint, ApiCallRunner.paddingSymmetric(modifier, spacing.horizontalPadding, 16.0F), color, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 10:
                {
                    // Kind 10 measures the child wider than the incoming maximum by the node's
                    // extra width, but reports the layout at the original maximum width.
                    ExtraWidthModifier node = (ExtraWidthModifier) state;
                    MeasureContext scope = (MeasureContext) first;
                    MeasureTarget measurable = (MeasureTarget) second;
                    PackedConstraints constraints = (PackedConstraints) third;
                    // Example: a maxWidth of 300 and an extra of 12.4, rounded to 12, measure the
                    // child at exactly 312 wide while the layout reports 300.
                    int extra = ComposeUtils.roundToInt(node.extra);
                    long packed = constraints.value;
                    int minWidth = PackedConstraints.maxWidth(packed) + extra;
                    long packedAgain = constraints.value;
                    PlacedItem placed = measurable.measure(
                            PackedConstraints.copy(packed, minWidth, PackedConstraints.maxWidth(packedAgain) + extra, 0, 0, 12));
                    // The layout height is the child's measured height, and the placement callback
                    // receives both the child and the extra amount.
                    return scope.layout(PackedConstraints.maxWidth(packedAgain), placed.height, noAlignmentLines,
                            new OffsetPlacement(placed, extra, (byte) 3));
                }
            case 11:
                {
                    // Kind 11 inserts the movable content with the first argument as its
                    // parameter; kind 16 creates these instances.
                    MovableContent content = (MovableContent) state;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When the parameter's bits are unknown, bit 8 of the mask chooses between
                    // comparing by instance identity (changedInstance) and by equality (changed).
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : unchangedBits;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        composer.insertMovableContent(content, first);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 12:
                {
                    // Kind 12 clears the mutex's owner slot before unlocking with a null owner, so
                    // the owner is already reset when the lock becomes free.
                    Mutex2 mutex = (Mutex2) state;
                    Mutex2.OWNER.set(mutex, null);
                    mutex.unlock(null);
                    return done;
                }
            case 13:
                {
                    // Kind 13 lists a phone setup summary as detail rows. The state must be a
                    // PhoneSetupSummary, or the cast fails.
                    PhoneSetupState setup = (PhoneSetupState) state;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        PhoneSetupSummary summary = (PhoneSetupSummary) setup;
                        String server = summary.server;
                        // Present and absent values open replace groups with different keys, so
                        // adding or removing a row does not shift the slots of the rows after it.
                        if (server == null) {
                            composer.startReplaceGroup(1923742013);
                        } else {
                            composer.startReplaceGroup(1923742014);
                            PhoneOnboardingScreens.detailRow(
                                    Preconditions3.stringRes(R.string.onboarding_phone_server, composer), server, composer, 0);
                        }
                        composer.endReplaceGroup();
                        String username = summary.username;
                        if (username == null) {
                            composer.startReplaceGroup(1923839291);
                        } else {
                            composer.startReplaceGroup(1923839292);
                            PhoneOnboardingScreens.detailRow(
                                    Preconditions3.stringRes(R.string.onboarding_phone_username, composer), username, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Only the passwordSet flag is read for this row; a fixed masked string
                        // stands in for the value.
                        if (summary.passwordSet) {
                            composer.startReplaceGroup(-2016147388);
                            // The password itself is never shown
                            PhoneOnboardingScreens.detailRow(
                                    Preconditions3.stringRes(R.string.onboarding_phone_password, composer),
                                    "\u2022\u2022\u2022\u2022\u2022\u2022", composer, 48);
                        } else {
                            // An empty group is opened so both branches leave the same group
                            // structure.
                            composer.startReplaceGroup(1924005762);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 14:
                {
                    // Kind 14 lays out a row holding the feature's tinted icon and a column with
                    // the feature title as a headline and the standard premium-required body text.
                    PremiumFeature feature = (PremiumFeature) state;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Row spacing 16 and column spacing 8 are fixed, while the icon size comes
                        // from the theme's spacing values.
                        MeasurePolicy rowPolicy = RowPolicies.create(
                                new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 24)), Alignments.TOP, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        RuntimeSupport.setNodeValue(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        RuntimeSupport.setNodeValue(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        // This node writes its key hash with setNodeValue followed by
                        // finishKeyHash, where the other nodes use ComposeHelpers.setKeyHash.
                        RuntimeSupport.setNodeValue(setKeyHash, composer, keyHashValue);
                        RuntimeSupport.finishKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        RuntimeSupport.setNodeValue(setModifier, composer, materialized);
                        Painter painter = Painters.painterResource(PremiumFeatures.iconOf(feature), composer, 0);
                        long tint = PremiumFeatures.TINT;
                        IconViews.icon(painter, null,
                                SizeModifiers.size(modifier, ((Dimens) composer.consume(ThemeLocals.SPACING)).iconSize), tint,
                                composer, 3128, 0);
                        MeasurePolicy columnPolicy = ColumnPolicies.create(
                                new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 24)), Alignments.START, composer, 0);
                        int keyHash1 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ModifierSupport.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeSupport.setNodeValue(setPolicy, composer, columnPolicy);
                        RuntimeSupport.setNodeValue(setLocals, composer, locals1);
                        ComposeHelpers.setKeyHash(keyHash1, composer, setKeyHash, composer);
                        RuntimeSupport.setNodeValue(setModifier, composer, materialized1);
                        String title = PremiumFeatures.titleOf(feature, composer);
                        ProvidableCompositionLocal typography = ThemeLocals.TYPOGRAPHY;
                        TextStyle titleStyle = ((SkyTypography) composer.consume(typography)).headline();
                        ProvidableCompositionLocal colors = ThemeLocals.COLORS;
                        TextViews.text(title, null, ((SkyColors) composer.consume(colors)).primaryText, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        String body = Preconditions3.stringRes(R.string.designsystem_premium_required_body, composer);
                        TextStyle bodyStyle = ((SkyTypography) composer.consume(typography)).body;
                        TextViews.text(body, null, ((SkyColors) composer.consume(colors)).secondaryText, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // The first endNode closes the text column and the second closes the row.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 15:
                {
                    // Kind 15 hands the entry's key, and a content lambda built around the entry,
                    // to the host.
                    KeyedHost host = (KeyedHost) state;
                    KeyedEntry entry = (KeyedEntry) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(entry) ? 4 : unchangedBits;
                    }
                    // Same skip rule as kind 0: a masked value of 18 means the entry is unchanged
                    // and nothing forces a run.
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : zero != 0, changed & 1)) {
                        host.content(entry.key, SessionListener.remember(121262920, new EntryLambda(entry, (byte) 1), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 16:
                {
                    // Kind 16 renders each entry's content through a per-key movable wrapper, so
                    // the content's state follows its key when entries reorder. Excluded keys
                    // render nothing.
                    ContentCache cache = (ContentCache) state;
                    KeyedEntry entry = (KeyedEntry) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(entry) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Object key = entry.key;
                        // The excluded key set comes from a composition local. An excluded entry
                        // still opens and closes an empty group with a different key, so the slot
                        // layout stays consistent.
                        if (!((Set) composer.consume(KeySetLocals.EXCLUDED)).contains(key)) {
                            composer.startReplaceGroup(1574916499);
                            // The movable group is keyed by the entry key, so the remembered slot
                            // read below belongs to that key.
                            composer.startMovableGroup(1159182959, key);
                            Object remembered = composer.rememberedValue();
                            // On first composition for a key, the wrapper comes from the shared
                            // cache and is created and stored only if absent. A later composition
                            // with the same key therefore reuses the same movable content.
                            if (remembered == empty) {
                                Object cached = cache.get(key);
                                if (cached == null) {
                                    MovableContent movable = new MovableContent(MovableContents.INVOKE);
                                    // The new dispatcher is kind 11, which inserts this movable
                                    // content with the parameter passed in by the caller.
                                    ComposableLambdaDispatcher dispatcher = new ComposableLambdaDispatcher(movable, (byte) 11);
                                    cached = new ComposableLambdaHolder(1032736913, true, dispatcher);
                                    cache.put(key, cached);
                                }
                                remembered = (Action3) cached;
                                composer.updateRememberedValue(remembered);
                            }
                            ((Action3) remembered).invoke(
                                    SessionListener.remember(-804085656, new EntryLambda(entry, (byte) 2), composer), composer, 54);
                            // These two calls close the movable group and then the outer replace
                            // group, the reverse of the order they were opened.
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1576267665);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 17:
                {
                    // Kind 17 releases the handle and returns Unit.
                    ReleaseHandle handle = (ReleaseHandle) state;
                    handle.release();
                    return done;
                }
            case 18:
                {
                    // Kind 18 measures the child with a minimum height read from the height source
                    // on every measure pass, and sizes the layout to the child.
                    Action0 heightSource = (Action0) state;
                    MeasureContext scope = (MeasureContext) first;
                    MeasureTarget measurable = (MeasureTarget) second;
                    PackedConstraints constraints = (PackedConstraints) third;
                    // Example: a height of 48 at a density of 2 rounds to 96 px, which is then
                    // constrained against the incoming constraints.
                    float height = ((DpValue) heightSource.invoke()).value;
                    long packed = constraints.value;
                    // An unspecified (NaN) height means no minimum
                    int minHeight = ConstraintMath.constrainHeight(
                            !DpValue.same(height, Float.NaN) ? scope.roundToPx(height) : zero, packed);
                    // The child is measured under constraints copied from the incoming ones with
                    // the computed minimum height; its own size becomes the layout size.
                    PlacedItem placed = measurable.measure(PackedConstraints.copy(constraints.value, 0, 0, minHeight, 0, 11));
                    return scope.layout(placed.width, placed.height, noAlignmentLines, new PlaceLambda(placed, (byte) 14));
                }
            case 19:
                {
                    // Kind 19 is a modifier factory. It remembers a size state that starts at zero
                    // and attaches two callbacks sharing that state: one bound to the flag state
                    // and one to the current density.
                    MutableState flag = (MutableState) state;
                    Modifier target = (Modifier) first;
                    Composer composer = (Composer) second;
                    composer.startReplaceGroup(1980580247);
                    DensityRef density = (DensityRef) composer.consume(UiLocals.DENSITY);
                    // Three remembered slots are read in a fixed order: size, flag callback,
                    // density callback. Reordering them would hand each slot another slot's value.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = RuntimeSupport.stateOf(new PackedSize(0L));
                        composer.updateRememberedValue(remembered);
                    }
                    StateHolder size = (StateHolder) remembered;
                    // The flag callback is rebuilt only when the flag instance changes; the size
                    // state is kept across rebuilds.
                    boolean flagChanged = composer.changedInstance(flag);
                    Object flagAction = composer.rememberedValue();
                    if (flagChanged || flagAction == empty) {
                        flagAction = new FlagLambda(flag, size, (byte) 11);
                        composer.updateRememberedValue(flagAction);
                    }
                    Action0 onFlag = (Action0) flagAction;
                    // Density is compared by equality, so a new but equal density object keeps the
                    // old callback.
                    boolean densityChanged = composer.changed(density);
                    Object densityAction = composer.rememberedValue();
                    if (densityChanged || densityAction == empty) {
                        densityAction = new DensityLambda(density, size, (byte) 0);
                        composer.updateRememberedValue(densityAction);
                    }
                    Action1 onDensity = (Action1) densityAction;
                    PropertyKey handleKey = SelectionKeys.HANDLE;
                    Modifier attached = ModifierSupport.attach(target, new PairLambda(onFlag, onDensity, (byte) 13));
                    composer.endReplaceGroup();
                    return attached;
                }
            default:
                {
                    // The default kind gives each entry an owner tied to a per-key record in the
                    // host's registry, registers a cleanup for it, and provides it to the entry's
                    // content.
                    EntryStoreHost host = (EntryStoreHost) state;
                    KeyedEntry entry = (KeyedEntry) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // Same resolution of unknown change bits as the other entry kinds.
                        changed |= composer.changed(entry) ? 4 : unchangedBits;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : zero != 0, changed & 1)) {
                        Object key = entry.key;
                        LifecycleSource source = (LifecycleSource) composer.consume(LifecycleLocals.CURRENT);
                        // The non-short-circuit | makes all three changed calls run, since each
                        // one reads and updates its own slot. With ||, a true first result would
                        // skip the others and shift every later slot.
                        boolean inputsChanged = composer.changed(host) | composer.changed(key) | composer.changed(source);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            Bundle arguments = host.arguments;
                            ArgumentCodec codec = host.codec;
                            OwnerFactory factory = host.factory;
                            KeyedMap entries = host.registry().entries;
                            Object record = entries.get(key);
                            // The record is created once per key and stored, so later owners for
                            // the same key share its store.
                            if (record == null) {
                                record = new EntryRecord(key);
                                entries.set(key, record);
                            }
                            EntryStore store = ((EntryRecord) record).store;
                            // Without a lifecycle source a plain owner is built; with one, the
                            // owner also gets the source's lifecycle and saved-state registry.
                            if (source == null) {
                                remembered = new PlainEntryOwner(store, factory, codec, arguments);
                            } else {
                                LifecycleRef lifecycle = source.lifecycle();
                                StateRegistry registry = source.savedState();
                                remembered = new LifecycleEntryOwner(lifecycle, store, registry, factory, codec, arguments);
                            }
                            composer.updateRememberedValue(remembered);
                        }
                        EntryOwner owner = (EntryOwner) remembered;
                        // Again | rather than ||, so both changedInstance calls consume their
                        // slots.
                        boolean instancesChanged = composer.changedInstance(host) | composer.changedInstance(key);
                        Object cleanup = composer.rememberedValue();
                        // The cleanup callback is rebuilt whenever the host or key instance
                        // changes, and it captures both.
                        if (instancesChanged || cleanup == empty) {
                            cleanup = new EntryCleanup(host, key, (byte) 6);
                            composer.updateRememberedValue(cleanup);
                        }
                        Effects.disposable(owner, (Action1) cleanup, composer);
                        // The entry's content runs with the owner provided through
                        // OwnerLocals.CURRENT.
                        LocalProviders.provide(OwnerLocals.CURRENT.provides(owner),
                                SessionListener.remember(1108866301, new EntryLambda(entry, (byte) 3), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }

    /**
     * General constructor used for every kind. The caller must pass state of the type the chosen
     * kind casts to.
     */
    public ComposableLambdaDispatcher(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
