/*
 * Zero-argument callback that starts a ClearHistoryJob for the item's id in the scope's lifecycle
 * coroutine scope, then invokes onDone and returns Unit. The variant byte only picks which job
 * variant is launched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearHistoryAction implements Function0 {
    public final byte variant;
    public final Channel2 item;
    public final Function0 onDone;
    public final HistoryScope scope;

    public ClearHistoryAction(HistoryScope historyScope, Channel2 channel2, Function0 function0, byte variant) {
        this.variant = variant;
        this.scope = historyScope;
        this.item = channel2;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.onDone;
        Channel2 channel2 = this.item;
        // Variant 0 launches the job with byte 1, and every other variant launches it with byte 2;
        // both paths then run the same onDone step.
        switch (variant) {
            case 0:
                HistoryScope historyScope = this.scope;
                // The mask 3 leaves the first two optional launch arguments, passed here as null,
                // at their defaults.
                Coroutines.launch$default(ScopeProvider.getLifecycleScope(historyScope), null, null, new ClearHistoryJob(historyScope, channel2.id, null, (byte) 1), 3);
                function0.invoke();
                return unit;
            default:
                HistoryScope historyScope2 = this.scope;
                Coroutines.launch$default(ScopeProvider.getLifecycleScope(historyScope2), null, null, new ClearHistoryJob(historyScope2, channel2.id, null, (byte) 2), 3);
                function0.invoke();
                return unit;
        }
    }
}
