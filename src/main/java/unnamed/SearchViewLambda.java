/*
 * Two composable bodies in one class, chosen by kind according to the constructor used. Kind 0
 * shows PlayerUtils2.ToggleSwitch for the listView state with both callbacks. Any other kind draws
 * a search button and a view-toggle button through IconGlyph.draw, each wired to its callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lorreza.zapo.R;
import kotlin.Unit;

public final class SearchViewLambda implements c02 {
    public final byte kind;
    public final boolean listView;
    public final mz1 onSearch;
    public final mz1 onToggleView;

    public SearchViewLambda(boolean listView, mz1 onSearch, mz1 onToggleView, int i) {
        this.kind = 0;
        this.listView = listView;
        this.onSearch = onSearch;
        this.onToggleView = onToggleView;
    }

    public SearchViewLambda(mz1 onSearch, mz1 onView, boolean listView) {
        this.kind = 1;
        this.onSearch = onSearch;
        this.listView = listView;
        this.onToggleView = onView;
    }

    @Override
    public final Object o(Object composer, Object flags) {
        byte b = this.kind;
        Unit unit = kl6.a;
        boolean z = this.listView;
        switch (b) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Integer) flags).getClass();
                int changed = zl5.a0(1);
                PlayerUtils2.ToggleSwitch(z, this.onSearch, this.onToggleView, currentComposer, changed);
                return unit;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                // Skips recomposition when the low two flag bits equal 2; otherwise both buttons
                // are drawn.
                if (currentComposer.shouldExecute((((Integer) flags).intValue() & 3) != 2, ((Integer) flags).intValue() & 1)) {
                    IconGlyph.draw(R.drawable.ic_sky_search, zl5.X(R.string.channels_search, currentComposer), this.onSearch, null, 0L, 0L, currentComposer, 0, 56);
                    // The toggle's icon and label follow listView: true shows ic_sky_view_list
                    // with channels_view_list, false shows ic_sky_grid_view with
                    // channels_view_grid.
                    IconGlyph.draw(z ? R.drawable.ic_sky_view_list : R.drawable.ic_sky_grid_view, zl5.X(z ? R.string.channels_view_list : R.string.channels_view_grid, currentComposer), this.onToggleView, null, 0L, 0L, currentComposer, 0, 56);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
