/*
 * Immutable pair holding a color set and a typography value, both set once in the constructor.
 */
package unnamed;

public final class ThemeStyle {
    public final BrushModifiers typography;
    public final ListenerHelper colors;


    public ThemeStyle(ListenerHelper listenerHelper, BrushModifiers brushModifiers) {
        colors = listenerHelper;
        typography = brushModifiers;
    }

}
