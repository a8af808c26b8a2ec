package unnamed;

import androidx.compose.runtime.Composer;

import com.lorreza.zapo.R;

/**
 * How a premium feature is shown (ComposableLambdaDispatcher kind 14): its icon, its title, and
 * the icon's tint (unspecified: the icon's own colours).
 */
public final class PremiumFeatures {
    public static final long TINT = Color2.UNSPECIFIED;

    private PremiumFeatures() {
    }

    public static int iconOf(PremiumFeature feature) {
        switch (feature) {
            case CLOUD_BACKUP:
            default:
                return R.drawable.ic_sky_cloud;
        }
    }

    public static String titleOf(PremiumFeature feature, Composer composer) {
        switch (feature) {
            case CLOUD_BACKUP:
            default:
                return zl5.X(R.string.designsystem_premium_backup, composer);
        }
    }
}
