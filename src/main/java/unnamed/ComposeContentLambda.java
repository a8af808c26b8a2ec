/*
 * Draws one of three pieces of composable content for a selectable item, with the variant fixed by
 * which constructor built the object. Variant 0 draws only an icon. Variant 1 draws a padded row
 * holding an icon and a single-line label. Variant 2 draws a row holding an icon and an optional
 * label, with tighter padding when there is no label. In each variant `key` is passed to
 * `CloseableHelpers.painterResource` for the icon, and `selected` picks the colours. All three
 * first fold whether `selected` changed into the changed flags, then either emit content or skip
 * the group.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class ComposeContentLambda implements Action4 {
    /**
     * Only the constructors set this: (int, SkyColors, String) gives 0, (SkyColors, int, String)
     * gives 1, and (String, int, Color) gives 2, which the default branch handles.
     */
    public final byte type;
    public final int key;
    /**
     * Holds `SkyColors` for variants 0 and 1, and a `Color` that may be null for variant 2.
     */
    public final Object state;
    /**
     * In variant 0 this is the icon's content description, in variant 1 the visible text, and in
     * variant 2 optional text whose absence also shrinks the padding.
     */
    public final String label;

    public ComposeContentLambda(int key, SkyColors state, String label) {
        this.type = 0;
        this.key = key;
        this.state = state;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        // The factory used to create a new layout node when the composer is inserting rather than
        // reusing one.
        NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
        switch (this.type) {
            case 0: {
                SkyColors tokens = (SkyColors) this.state;
                int flags = this.key;
                // The first argument is ignored; the second is the selected state, the third the
                // composer and the fourth the changed flags.
                boolean selected = (Boolean) o2;
                Composer composer2 = (Composer) o3;
                int intValue = (Integer) o4;
                // If the caller did not already report whether `selected` changed, the composer is
                // asked and the answer is ORed into the flags for the skip test below.
                if ((intValue & 48) == 0) {
                    intValue |= composer2.changed(selected) ? 32 : 16;
                }
                // The body runs unless the flags show nothing changed and the composer allows
                // skipping. In that case `skipToGroupEnd` keeps the earlier output.
                if (composer2.shouldExecute((intValue & 145) != 144, intValue & 1)) {
                    Painter painter = CloseableHelpers.painterResource(flags, composer2, 0);
                    long color = selected ? tokens.onAccent : tokens.textPrimary;
                    // The icon is drawn 2 units wider than the default icon size.
                    Modifier size = SizeModifiers.width(UUID.Companion, IconDefaults.size + 2.0F);
                    IconComposable.icon(painter, this.label, size, color, composer2, 392, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SkyColors tokens2 = (SkyColors) this.state;
                int flags2 = this.key;
                boolean selected = (Boolean) o2;
                Composer composer3 = (Composer) o3;
                int changedFlags3 = (Integer) o4;
                if ((changedFlags3 & 48) == 0) {
                    changedFlags3 |= composer3.changed(selected) ? 32 : 16;
                }
                if (composer3.shouldExecute((changedFlags3 & 145) != 144, changedFlags3 & 1)) {
                    Modifier padding = ApiCallRunner.padding(UUID.Companion, 16.0F, 12.0F, 24.0F, 12.0F);
                    Alignment.Vertical chipShape = Alignments.CENTER_VERTICALLY;
                    // The row's measure policy places children 12 units apart and centres them
                    // vertically.
                    MeasurePolicy surface = Surfaces.rememberSurface(new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 24)), chipShape, composer3, 48);
                    // The long compound key hash is folded into an int before it is stored on the
                    // node.
                    int currentCompositeKeyHash = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier resolved = ModifierResolver.resolveModifier(composer3, padding);
                    ComposeUiNode.Companion composeHolder = ComposeUiNode.Companion;
                    composeHolder.getClass();
                    // Opens a node that must be closed by `endNode` below. A new node is created
                    // on first insertion, and otherwise the existing one is reused.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    JvmOverloads.set(UpdaterKeys.CONTENT, composer3, surface);
                    JvmOverloads.set(UpdaterKeys.LOCAL_MAP, composer3, currentCompositionLocalMap);
                    Integer keyHash = currentCompositeKeyHash;
                    JvmOverloads.set(UpdaterKeys.COMPOSITE_KEY_HASH, composer3, keyHash);
                    JvmOverloads.applyPending(composer3);
                    JvmOverloads.set(UpdaterKeys.MODIFIER, composer3, resolved);
                    long color = selected ? tokens2.onAccent : tokens2.textPrimary;
                    // The icon size comes from the theme's dimensions local, not from a fixed
                    // value.
                    float iconSize = ((Dimens) composer3.consume(SkyThemeLocals.LocalDimensions)).iconSize;
                    IconComposable.icon(CloseableHelpers.painterResource(flags2, composer3, 0), null, SizeModifiers.width(UUID.Companion, iconSize), color, composer3, 56, 0);
                    TextStyle style = ((SkyTypography) composer3.consume(SkyThemeLocals.LocalTypography)).bodyEmphasized();
                    TextKt.Text(this.label, null, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer3, 0, 24576, 114682);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Color tokens4 = (Color) this.state;
                int flags3 = this.key;
                boolean selected2 = (Boolean) o2;
                Composer composer4 = (Composer) o3;
                int changedFlags4 = (Integer) o4;
                if ((changedFlags4 & 48) == 0) {
                    changedFlags4 |= composer4.changed(selected2) ? 32 : 16;
                }
                if (composer4.shouldExecute((changedFlags4 & 145) != 144, changedFlags4 & 1)) {
                    String str2 = this.label;
                    // With label "Play" the padding is 12 on the left and 16 on the right. With a
                    // null label it is 8 on both sides, and it is always 8 on top and bottom.
                    Modifier padding = ApiCallRunner.padding(UUID.Companion, str2 == null ? 8.0F : 12.0F, 8.0F, str2 == null ? 8.0F : 16.0F, 8.0F);
                    Alignment.Vertical chipShape2 = Alignments.CENTER_VERTICALLY;
                    MeasurePolicy surface2 = Surfaces.rememberSurface(new SpacedArrangement(8.0F, true, new AlignmentFunction((byte) 24)), chipShape2, composer4, 48);
                    int currentCompositeKeyHash2 = Long.hashCode(composer4.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier resolved2 = ModifierResolver.resolveModifier(composer4, padding);
                    ComposeUiNode.Companion composeHolder2 = ComposeUiNode.Companion;
                    composeHolder2.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    JvmOverloads.set(UpdaterKeys.CONTENT, composer4, surface2);
                    JvmOverloads.set(UpdaterKeys.LOCAL_MAP, composer4, currentCompositionLocalMap2);
                    Integer keyHash2 = currentCompositeKeyHash2;
                    JvmOverloads.set(UpdaterKeys.COMPOSITE_KEY_HASH, composer4, keyHash2);
                    JvmOverloads.applyPending(composer4);
                    JvmOverloads.set(UpdaterKeys.MODIFIER, composer4, resolved2);
                    Painter painter3 = CloseableHelpers.painterResource(flags3, composer4, 0);
                    long tint;
                    // Selected items use a fixed colour constant. Otherwise the stored colour is
                    // used, and if none was given the tint is unspecified.
                    if (selected2) {
                        tint = Color2.of(4279308561L);
                    } else if (tokens4 != null) {
                        tint = Color2.unbox(tokens4);
                    } else {
                        tint = Color2.UNSPECIFIED;
                    }
                    IconComposable.icon(painter3, null, SizeModifiers.width(UUID.Companion, 20.0F), tint, composer4, 440, 0);
                    // The two branches open replaceable groups with different keys, so the
                    // composer can tell whether the label was shown. `endReplaceGroup` closes
                    // whichever was opened.
                    if (str2 != null) {
                        composer4.startReplaceableGroup(-562893106);
                        // The label's typography is copied with only the font weight changed to
                        // medium.
                        TextStyle style = ma6.a(((SkyTypography) composer4.consume(SkyThemeLocals.LocalTypography)).label, 0L, 0L, FontWeight.Companion.getMedium(), null, null, 0L, null, null, 0L, null, null, 16777211);
                        // While selected, the text takes the same fixed colour as the icon tint.
                        TextKt.Text(str2, null, selected2 ? Color2.of(4279308561L) : Color2.UNSPECIFIED, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer4, 0, 27648, 106490);
                    } else {
                        composer4.startReplaceableGroup(-562704750);
                    }
                    composer4.endReplaceGroup();
                    // Closes the node opened by `startReusableNode`, and must run on every path
                    // that opened it.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1, the row with an icon and a visible label.
     */
    public ComposeContentLambda(SkyColors state, int key, String label) {
        this.type = 1;
        this.state = state;
        this.key = key;
        this.label = label;
    }

    /**
     * Builds variant 2. A null `state` leaves the unselected icon untinted, and a null `label`
     * omits the text.
     */
    public ComposeContentLambda(String label, int key, Color state) {
        this.type = 2;
        this.label = label;
        this.key = key;
        this.state = state;
    }
}
