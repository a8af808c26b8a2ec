package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda under the name the UI files call it by (f58.C(key, block, composer)); the
 * files keep the result as the runtime's ComposableLambdaImpl.
 */
public final class f58 {
    private f58() {
    }

    public static ComposableLambdaImpl C(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** An onboarding step's page: title, subtitle, back action and the step's content (see onboardingStepOf). */
    public static void d(String title, String subtitle, mz1 onBack, ComposableLambdaImpl content, Composer composer, int changed) {
        OnboardingFieldsKt.onboardingStepOf(title, subtitle, onBack, content, composer);
    }

    /** Flow.distinctUntilChanged(). */
    public static kotlinx.coroutines.flow.Flow o(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    // ktasks:
    /** CoroutineContext.plus (AppUtils.dataStoreDelegate's IO dispatcher and job). */
    public static kotlin.coroutines.CoroutineContext B(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    // jshared: a supervisor job with the main dispatcher, as createMainScope builds its context (MainScope()).
    public static unnamed.channels.ss0 B(z26 job, kotlinx.coroutines.MainCoroutineDispatcher dispatcher) {
        return unnamed.channels.ss0.of(job.job.plus(dispatcher));
    }
}
