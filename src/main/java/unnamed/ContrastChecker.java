/*
 * Decides whether an image would read poorly against a background colour. It shrinks the image to
 * 48x48 and counts opaque pixels that have low contrast with the background and are greyish or
 * dark. Each answer is kept per url in a 512-entry LRU cache, including the false answer recorded
 * when analysis throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

public abstract class ContrastChecker {
    public static final long backgroundColor = ColorFactory.fromArgb(4293454833L);
    public static final LruCache<String, Boolean> resultCache = new LruCache<>(512);

    /**
     * Samples the bitmap at 48x48 and reports whether enough of its opaque pixels are too close to the
     * given background (low contrast ratio and either greyish or dark). Results are cached per url.
     */
    public static boolean isLowContrast(String url, Bitmap bitmap, int background) {
        Object outcome;
        boolean lowContrast;
        // These getClass calls fail fast with a NullPointerException on a null url or bitmap,
        // before the cache is used.
        url.getClass();
        bitmap.getClass();
        LruCache<String, Boolean> lruCache = resultCache;
        Boolean cached = lruCache.get(url);
        if (cached != null) {
            return cached.booleanValue();
        }
        try {
            Bitmap bitmap2 = bitmap;
            // Hardware bitmaps cannot be read back with getPixels, so from API 26 they are first
            // copied into a software ARGB_8888 bitmap.
            if (Build.VERSION.SDK_INT >= 26 && bitmap2.getConfig() == Bitmap.Config.HARDWARE) {
                bitmap2 = bitmap2.copy(Bitmap.Config.ARGB_8888, false);
            }
            Bitmap bitmap3 = bitmap2;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap3, 48, 48, true);
            scaled.getClass();
            // 2304 is 48 times 48, one int per pixel of the scaled image.
            int[] pixels = new int[2304];
            scaled.getPixels(pixels, 0, 48, 0, 0, 48, 48);
            // Only intermediate bitmaps made here are recycled; the caller's bitmap is left alone.
            if (scaled != bitmap3) {
                scaled.recycle();
            }
            if (bitmap3 != bitmap) {
                bitmap3.recycle();
            }
            double bgLum = Queries.luminance(background);
            int visiblePixels = 0;
            int lowContrastPixels = 0;
            for (int i = 0; i < 2304; i++) {
                int pixel = pixels[i];
                // A pixel counts as visible when its alpha is at least 128; more transparent
                // pixels are ignored entirely.
                if (pixel >>> 24 >= 128) {
                    visiblePixels++;
                    int r = (pixel >> 16) & 255;
                    int g = (pixel >> 8) & 255;
                    int b = pixel & 255;
                    double pxLum = Queries.luminance(pixel);
                    // The contrast ratio is (brighter + 0.05) / (darker + 0.05), so it ranges from
                    // 1 for identical luminance up to 21 for black against white.
                    double ratio = (Math.max(pxLum, bgLum) + 0.05d) / (Math.min(pxLum, bgLum) + 0.05d);
                    int max = Math.max(r, Math.max(g, b));
                    int min = Math.min(r, Math.min(g, b));
                    double saturation = max == 0 ? 0.0d : (double) (max - min) / max;
                    // A pixel is low-contrast when its ratio is below 4 and it is either weakly
                    // saturated (below 0.4) or dark (brightest channel below 115).
                    if (ratio < 4.0d && (saturation < 0.4d || max < 115)) {
                        lowContrastPixels++;
                    }
                }
            }
            // 2073.6 is 90% of 2304, so an image that is more than 90% opaque is never flagged.
            // Otherwise at least 15% of the visible pixels must be low-contrast; for example, 1000
            // visible pixels need 150 or more.
            if (visiblePixels != 0 && visiblePixels <= 2073.6d && lowContrastPixels >= visiblePixels * 0.15d) {
                lowContrast = true;
            } else {
                lowContrast = false;
            }
            outcome = Boolean.valueOf(lowContrast);
        } catch (Throwable th) {
            outcome = new ResultFailure(th);
        }
        // A failure is recorded as false, so that url is not analysed again while its entry stays
        // in the cache.
        Boolean result = (Boolean) (outcome instanceof ResultFailure ? Boolean.FALSE : outcome);
        lruCache.put(url, result);
        return result.booleanValue();
    }
}
