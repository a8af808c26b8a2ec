package unnamed;

import androidx.compose.runtime.Composer;
import com.lorreza.skyiptv.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's composable bodies, picked by mode: the root content set in onCreate (mode 4), and
 * the restart lambdas of reminderPrompt (0, 1) and cloudBackupPrompt (2, 3), which run the prompt
 * again with the flags of its last run.
 */
public final class ActivityContent implements Function2 {
    public final MainActivity activity;
    public final int changed;
    public final byte mode;

    public ActivityContent(MainActivity activity) {
        this(activity, 0, (byte) 4);
    }

    public ActivityContent(MainActivity activity, int changed, byte mode) {
        this.activity = activity;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        switch (mode) {
            case 0:
            case 1:
                activity.reminderPrompt(Preconditions3.changedFlags(changed | 1), composer);
                break;
            case 2:
            case 3:
                activity.cloudBackupPrompt(Preconditions3.changedFlags(changed | 1), composer);
                break;
            default:
                root(composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Nothing is composed until the settings are read (the splash screen stays up meanwhile). Then
     * the analytics user properties are set, again whenever the UI style or premium changes, and
     * the screen is composed in the app theme: ScreenContentLambda2 variant 2 with the screen's
     * configuration (ScreenConfig), the UI style, whether premium is active, and the activity.
     */
    private void root(Composer composer, int flags) {
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MainActivity activity = this.activity;
            MainViewModel viewModel = activity.getViewModel();
            SettingsState state = (SettingsState) Coroutines2.collectAsState(viewModel.settingsStore.state, composer).getValue();
            PremiumState premium = (PremiumState) Coroutines2.collectAsState(viewModel.premium, composer).getValue();
            if (state == null) {
                composer.startReplaceGroup(-1125843706);
                composer.endReplaceGroup();
                return;
            }
            composer.startReplaceGroup(-1125790112);
            UiStyle uiStyle = state.settings.uiStyle;
            boolean active = premium.isActive();
            boolean invalid = composer.changedInstance(activity) | composer.changed(uiStyle) | composer.changed(active);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Sentinels.UNINITIALIZED) {
                effect = new MainActivityJob(activity, uiStyle, active);
                composer.updateRememberedValue(effect);
            }
            Coroutines2.launchedEffectTwoKeys(uiStyle, active, (Function2) effect, composer);
            // The screen: the browse screen with the reminder and backup prompts (and the TV
            // screensaver) in the app theme of the settings, with the routes' screens provided.
            PlayState lock = (PlayState) Coroutines2.collectAsState(activity.parentalControl.state, composer).getValue();
            ScreenConfig config = ScreenConfig.of(state.settings, lock);
            ScreenContentLambda2 screen = new ScreenContentLambda2(config, uiStyle, active, activity);
            AppRouteScreens.withScreens(state.settings, activity.deviceType, activity.updateManager, premium, Scope2.composableLambda(-1360470263, screen, composer), composer);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
    }
}
