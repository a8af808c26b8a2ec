/*
 * Modifier element whose node starts with Config.DEFAULT_SCHEME in all three scheme fields and
 * ThemeColors.DEFAULT_COLOR as its color. All instances are equal and share one hash. update only
 * reapplies the default color, taking the holder's scheme when the color actually changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

// Modifier element that attaches a ThemeColorNode bound to the default theme color.
final class ThemeColorElement extends ModifierNodeElement {
  public ThemeColorElement() {
  }

  @Override
  public final Modifier.Node create() {
    ThemeColor color = ThemeColors.DEFAULT_COLOR;
    DefaultScheme scheme = Config.DEFAULT_SCHEME;
    ThemeColorNode themeColorNode = new ThemeColorNode();
    themeColorNode.scheme = scheme;
    themeColorNode.defaultScheme = scheme;
    themeColorNode.activeScheme = scheme;
    themeColorNode.color = color;
    return themeColorNode;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof ThemeColorElement)) {
      return false;
    }
    return true;
  }

  @Override
  public final void update(Modifier.Node node) {
    ThemeColorNode themeColorNode = (ThemeColorNode)node;
    ThemeColor colorSpec = ThemeColors.DEFAULT_COLOR;
    // Nothing happens when the node already holds the default color; refresh runs only if a holder
    // exists and its scheme differs from activeScheme.
    if(themeColorNode.color != colorSpec) {
      themeColorNode.color = colorSpec;
      ThemeHolder signal = themeColorNode.holder;
      if(signal != null) {
        ThemeScheme scheme = signal.scheme;
        if(!Objects2.equals(scheme, themeColorNode.activeScheme)) {
          themeColorNode.activeScheme = scheme;
          themeColorNode.refresh();
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    return ThemeColors.DEFAULT_COLOR.hashCode();
  }
}
