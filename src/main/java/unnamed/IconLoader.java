package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawables (vector ones too) by resource id; one instance for the process. */
public final class IconLoader {
    public static IconLoader instance;

    public final Drawable load(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
