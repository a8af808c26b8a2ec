/*
 * Re-runs VodScreens.PosterImage with the image URL and title it was built with whenever Compose
 * restarts that composable's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VodScreens.PosterImage's restart block. */
public final class PosterImageBlock implements Function2 {
    private final int changed;
    private final String imageUrl;
    private final String title;

    public PosterImageBlock(byte kind, int changed, String imageUrl, String title) {
        this.changed = changed;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of the saved flags marks this as a forced re-run, and updateChangedFlags
        // adjusts them before they go back in.
        VodScreens.PosterImage(imageUrl, title, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
