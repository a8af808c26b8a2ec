/*
 * Draws the body of a tile inside a row scope, taking the tile's active state and the
 * recomposition flags on each call. It opens three nested layout nodes: an outer padded node, an
 * inner row, and an icon box. The inner row holds the icon box, a weighted spacer and the count
 * badge; the outer node then adds another spacer and the title text. Background and icon color
 * depend on tint, selected and active, and a locked tile swaps its icon for the lock drawable.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.lorreza.zapo.R;

// Content of a tile: an icon box with an optional badge, followed by the title.
public final class TileContentLambda implements Action4 {
  public final float padding;
  public final SkyColors colors;
  public final String title;
  public final float iconBoxSize;
  public final Color tint;
  public final boolean selected;
  public final Integer badgeCount;
  public final boolean locked;
  public final int iconRes;
  public final Dimens dimens;

  public TileContentLambda(float padding, SkyColors colors, String title, float iconBoxSize, Color tint, boolean selected, Integer badgeCount, boolean locked, int iconRes, Dimens dimens) {
    this.padding = padding;
    this.colors = colors;
    this.title = title;
    this.iconBoxSize = iconBoxSize;
    this.tint = tint;
    this.selected = selected;
    this.badgeCount = badgeCount;
    this.locked = locked;
    this.iconRes = iconRes;
    this.dimens = dimens;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    RowScope rowScope = (RowScope)p1;
    boolean active = (Boolean)p2;
    Composer composer = (Composer)p3;
    int changed = (Integer)p4;
    rowScope.getClass();
    // When the caller left the bits for active (0x30) unset, active is compared with the previous
    // composition: 32 marks it changed, 16 unchanged.
    if((changed & 0x30) == 0) {
      changed |= (composer.changed(active) ? 32 : 16);
    }
    // Runs the body unless the masked flags equal 144 and the composer allows skipping; a skip
    // keeps the last output through skipToGroupEnd.
    if(composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
      Modifier modifier = Paddings.padding(Sizes.FILL, this.padding);
      RowMeasure columnMeasure = Rows.rememberRow(Arrangements.CENTER, Alignments.CENTER_HORIZONTAL, composer, 0);
      int keyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
      ComposerHelpers.INSTANCE.getClass();
      // Each startReusableNode pairs with one endNode below. createNode builds a node on first
      // insertion, and useNode reuses the existing one on recomposition.
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
      if(inserting) {
        composer.createNode(nodeFactory);
      }
      else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
      UpdaterOps.set(setMeasurePolicy, composer, columnMeasure);
      NodeSetter setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
      UpdaterOps.set(setLocalMap, composer, localMap);
      Integer integer = keyHash;
      KeyHashSetter setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH;
      UpdaterOps.set(setKeyHash, composer, integer);
      UpdaterOps.init(composer);
      NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
      UpdaterOps.set(setModifier, composer, materialized);
      Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;
      ComposedLayout rowLayout = Layouts.rememberLayout(Arrangements.START, rowAlignment, composer, 48);
      int keyHash1 = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
      Modifier.Companion companion = ModifierCompanion.INSTANCE;
      Modifier materialized1 = ModifierMaterializer.materialize(composer, companion);
      // The second node is a start-arranged row with vertically centered children, placed inside
      // the outer node.
      composer.startReusableNode();
      if(composer.getInserting()) {
        composer.createNode(nodeFactory);
      }
      else {
        composer.useNode();
      }
      UpdaterOps.set(setMeasurePolicy, composer, rowLayout);
      UpdaterOps.set(setLocalMap, composer, localMap1);
      PathFormatter.updateKeyHash(keyHash1, composer, setKeyHash, composer);
      UpdaterOps.set(setModifier, composer, materialized1);
      BoxAlignment boxAlignment = Alignments.BOX_CENTER;
      Modifier iconBox = Sizes.size(companion, this.iconBoxSize);
      long background;
      // A tint takes priority and is used at 18% alpha; otherwise the background is accentSoft
      // when selected and surfaceRaised when not.
      if(this.tint != null) {
        background = Color2.withAlpha(0.18f, Color2.unbox(this.tint));
      }
      else {
        background = this.selected ? this.colors.accentSoft : this.colors.surfaceRaised;
      }
      Modifier iconBackground = Backgrounds.background(iconBox, background, TileShapes.DEFAULT);
      BoxMeasure boxMeasure = BoxLayouts.boxMeasure(boxAlignment, false);
      int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
      Modifier materialized2 = ModifierMaterializer.materialize(composer, iconBackground);
      // The third node is the icon box, sized to iconBoxSize, with its single icon centered.
      composer.startReusableNode();
      if(composer.getInserting()) {
        composer.createNode(nodeFactory);
      }
      else {
        composer.useNode();
      }
      UpdaterOps.set(setMeasurePolicy, composer, boxMeasure);
      UpdaterOps.set(setLocalMap, composer, localMap2);
      PathFormatter.updateKeyHash(keyHash2, composer, setKeyHash, composer);
      UpdaterOps.set(setModifier, composer, materialized2);
      Painter painter = CloseableHelpers.painterResource(this.locked ? R.drawable.ic_sky_lock : this.iconRes, composer, 0);
      // The icon uses tint if present. Otherwise it uses accentContent only when neither selected
      // nor active, and textSecondary in all other cases. For example, tint null, selected false,
      // active true gives textSecondary.
      long iconColor = this.tint != null ? Color2.unbox(this.tint) : (!this.selected && !active ? this.colors.accentContent : this.colors.textSecondary);
      // The icon is 80% of dimens.iconSize; for example, 24 becomes 19.2.
      IconComposable.icon(painter, null, Sizes.size(companion, this.dimens.iconSize * 0.8f), iconColor, composer, 56, 0);
      // Closes the icon box so the spacer and badge sit beside it in the row.
      composer.endNode();
      SpacerHelpers.spacer(composer, new WeightSpec(1.0f, true));
      // The badge gets its own replaceable group; a null badgeCount is passed straight to
      // CountBadge.
      composer.startReplaceableGroup(-1360011377);
      UiUtils.CountBadge(this.badgeCount, 0, composer, null);
      composer.endReplaceGroup();
      // Closes the row; the title below belongs to the outer node.
      composer.endNode();
      SpacerHelpers.spacer(composer, new WeightSpec(1.0f, true));
      TextStyle textStyle = ((SkyTypography)composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).bodyEmphasized();
      long textColor = this.colors.textPrimary;
      TextViews.text(this.title, null, textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, textStyle, composer, 0, 24960, 110586);
      // Closes the outer node opened first, leaving the composer's node stack as it was before the
      // body ran.
      composer.endNode();
      return UnitValue.INSTANCE;
    }
    composer.skipToGroupEnd();
    return UnitValue.INSTANCE;
  }
}
