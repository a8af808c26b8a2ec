/*
 * Captures every argument of one PremiumScreens.showPremiumOverview call (the account, the cloud
 * state, two flags, five callbacks and the extra content), so invoke can make the same call again
 * with a composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Recomposes PremiumScreens.showPremiumOverview with its arguments. */
public final class OverviewRestart implements SuspendFunction2 {
    public final PremiumAccount account;
    public final CloudSyncState cloud;
    public final boolean isAvailable;
    public final boolean isBusy;
    public final ActionCallback onLogin;
    public final ActionCallback onCreate;
    public final ActionCallback onManage;
    public final ActionCallback onDelete;
    public final ActionCallback onLogout;
    public final BiOperation extraContent;
    public final int changed;

    public OverviewRestart(PremiumAccount account, CloudSyncState cloud, boolean isAvailable, boolean isBusy,
            ActionCallback onLogin, ActionCallback onCreate, ActionCallback onManage, ActionCallback onDelete,
            ActionCallback onLogout, BiOperation extraContent, int changed) {
        this.account = account;
        this.cloud = cloud;
        this.isAvailable = isAvailable;
        this.isBusy = isBusy;
        this.onLogin = onLogin;
        this.onCreate = onCreate;
        this.onManage = onManage;
        this.onDelete = onDelete;
        this.onLogout = onLogout;
        this.extraContent = extraContent;
        // The caller's changed flags are kept as given; invoke sets bit 0 on them only at call
        // time.
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second invoke argument is unused; arguments go through in constructor order, so any
        // change to showPremiumOverview's parameters means changing this class too.
        PremiumScreens.showPremiumOverview(account, cloud, isAvailable, isBusy, onLogin, onCreate, onManage, onDelete,
                onLogout, extraContent, (Composer) composer, Preconditions3.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
