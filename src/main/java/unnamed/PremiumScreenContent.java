package unnamed;

import android.os.Build;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The premium screen's body under its scaffold: the page of pageState (overview, sign-in, account
 * creation or deletion) over the view model's account, cloud row, error and busy states.
 */
public final class PremiumScreenContent implements BiOperation, kotlin.jvm.functions.Function3 {
    public final PremiumViewModel viewModel;
    public final MutableState pageState;
    public final boolean loginOnly;
    public final ActionCallback onBack;
    public final ActionCallback navigateBack;
    public final State accountState;
    public final State busyState;
    public final State cloudState;
    public final State errorState;

    public PremiumScreenContent(PremiumViewModel viewModel, MutableState pageState, boolean loginOnly, ActionCallback onBack,
            ActionCallback navigateBack, State accountState, State busyState, State cloudState, State errorState) {
        this.viewModel = viewModel;
        this.pageState = pageState;
        this.loginOnly = loginOnly;
        this.onBack = onBack;
        this.navigateBack = navigateBack;
        this.accountState = accountState;
        this.busyState = busyState;
        this.cloudState = cloudState;
        this.errorState = errorState;
    }

    /** The frame's column content form (scope, composer, changed): the same content (rt19). */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PremiumAccount account = (PremiumAccount) accountState.getValue();
        boolean busy = (Boolean) busyState.getValue();
        PremiumError error = (PremiumError) errorState.getValue();
        PremiumPage page = (PremiumPage) pageState.getValue();
        switch (page) {
            case LOGIN:
            case CREATE: {
                composer.startReplaceGroup(1);
                boolean isCreate = page == PremiumPage.CREATE;
                BiOperation onSubmit = (email, password) -> {
                    viewModel.submit(isCreate, (String) email, (String) password, () -> {
                        done();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                PremiumScreens.showPremiumAuthForm(isCreate, Build.MODEL, busy, error, onSubmit, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case DELETE: {
                composer.startReplaceGroup(2);
                Function1 onDelete = password -> {
                    viewModel.deleteAccount((String) password, () -> {
                        pageState.setValue(PremiumPage.OVERVIEW);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                ActionCallback onCancel = () -> showPage(PremiumPage.OVERVIEW);
                PremiumScreens.showPremiumDelete(account.email, busy, error, onDelete, onCancel, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            default: {
                composer.startReplaceGroup(3);
                ActionCallback onLogin = () -> showPage(PremiumPage.LOGIN);
                ActionCallback onCreate = () -> showPage(PremiumPage.CREATE);
                ActionCallback onManage = () -> {
                    viewModel.refresh();
                    return Unit.INSTANCE;
                };
                ActionCallback onDelete = () -> showPage(PremiumPage.DELETE);
                ActionCallback onLogout = () -> {
                    viewModel.signOut();
                    return Unit.INSTANCE;
                };
                PremiumScreens.showPremiumOverview(account, (CloudSyncState) cloudState.getValue(),
                        viewModel.isAvailable(), busy, onLogin, onCreate, onManage, onDelete, onLogout, null, composer, 0);
                composer.endReplaceGroup();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private Object showPage(PremiumPage page) {
        viewModel.clearError();
        pageState.setValue(page);
        return Unit.INSTANCE;
    }

    /** After a sign-in or a new account: a login-only screen closes, else the overview shows. */
    private void done() {
        if (loginOnly) {
            onBack.invoke();
        } else {
            pageState.setValue(PremiumPage.OVERVIEW);
        }
    }
}
