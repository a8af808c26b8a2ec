package unnamed;

import android.app.Activity;

/** The splash screen from API 31 (the library picks the platform splash screen itself). */
public class ImageLoader2V31 extends ImageLoader2 {
    public ImageLoader2V31(Activity activity) {
        super(activity);
    }
}
