package unnamed;

import androidx.compose.runtime.Composer;
import com.lorreza.skyiptv.core.common.AppError;
import kotlin.Unit;

/** Recomposes OnboardingSteps.errorBanner, merged by R8 (trailing mode: 0 after the early return, 1 after the banner; both the same call). */
public final class ErrorBannerRestart implements SuspendFunction2 {
    public final AppError error;
    public final int changed;
    public final byte mode;

    public ErrorBannerRestart(AppError error, int changed, byte mode) {
        this.error = error;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        OnboardingSteps.errorBanner(error, (Composer) composer, Preconditions3.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
