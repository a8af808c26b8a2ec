/*
 * Holds the arguments of one SkyUiKt.DropDownMenu call so the menu can be composed again. o casts
 * its first argument to Composer and calls DropDownMenu with the stored modifier, expanded state,
 * transform origin state, scroll state, shape, container colour, shadow elevation and content,
 * then returns kl6.a. There is no mode field, so o always takes this single path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/** Restart lambda of SkyUiKt.DropDownMenu: runs it again with the captured arguments and the changed flags updated. */
public final class di3 implements c02 {
    public final Modifier modifier;
    public final nv3 expandedState;
    public final MutableState transformOriginState;
    public final xe5 scrollState;
    public final hn5 shape;
    public final long containerColor;
    public final float shadowElevation;
    public final ComposableLambdaImpl content;
    public final int changed;

    public di3(Modifier modifier, nv3 expandedState, MutableState transformOriginState, xe5 scrollState, hn5 shape, long containerColor, float shadowElevation, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.expandedState = expandedState;
        this.transformOriginState = transformOriginState;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.shadowElevation = shadowElevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        // The changed word passed on is the stored one with bit 1 set, routed through zl5.a0. The
        // changed argument given to o is not used.
        SkyUiKt.DropDownMenu(this.modifier, this.expandedState, this.transformOriginState, this.scrollState, this.shape, this.containerColor, this.shadowElevation, this.content, (Composer) composer, zl5.a0(this.changed | 1));
        return kl6.a;
    }
}
