/*
 * Builds lazy-list content for a settings screen from captured view state. It passes to the list
 * scope a panel block, then a block sized to the current SearchState list, then at most one
 * trailing block chosen by the search state's b flag and showPlaceholder.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.HashMap;
import java.util.List;

public final class SettingsListLambda2 implements oz1 {
    public final boolean showPlaceholder;
    public final Dimens colors;
    public final mz1 onItemClick;
    public final SkyColors typography;
    public final boolean enabled;
    public final String title;
    public final MutableState itemsState;
    public final SyncViewModel listState;
    public final oz1 predicate;
    public final HashMap cache;

    public SettingsListLambda2(boolean showPlaceholder, Dimens dimens, mz1 onItemClick, SkyColors typography, boolean enabled, String title, MutableState itemsState, SyncViewModel syncViewModel, oz1 predicate, HashMap map) {
        this.showPlaceholder = showPlaceholder;
        this.colors = dimens;
        this.onItemClick = onItemClick;
        this.typography = typography;
        this.enabled = enabled;
        this.title = title;
        this.itemsState = itemsState;
        this.listState = syncViewModel;
        this.predicate = predicate;
        this.cache = map;
    }

    @Override
    public final Object b(Object arg) {
        LazyListScope scope = (LazyListScope) arg;
        // Throws NullPointerException at once if the scope is null.
        scope.getClass();
        PanelLambda panelLambda = new PanelLambda(this.colors, this.onItemClick, this.typography, this.enabled, this.title);
        rt2.a0(scope, null, new dz2((byte) 24), new ComposableLambdaImpl(594085153, true, panelLambda), 5);
        MutableState searchState = this.itemsState;
        // The list is read once, so the count and the key and content lambdas below all share the
        // same list object.
        List list = ((SearchState) searchState.getValue()).a;
        rt2.b0(scope, list.size(), new yc(new dz2((byte) 25), list, (byte) 19), new d61(list, (byte) 14), new ComposableLambdaImpl(-1117249557, true, new x52(list, this.listState, this.itemsState, this.predicate, this.cache)));
        // There are three outcomes: b true adds the nl3 block; b false with showPlaceholder false
        // adds a17.a; b false with showPlaceholder true adds nothing after the items.
        if (((SearchState) searchState.getValue()).b) {
            rt2.a0(scope, null, new dz2((byte) 26), new ComposableLambdaImpl(-1804598042, true, new nl3(this.typography, (byte) 0)), 5);
        } else if (!this.showPlaceholder) {
            rt2.a0(scope, null, new dz2((byte) 27), a17.a, 5);
        }
        return kl6.a;
    }
}
