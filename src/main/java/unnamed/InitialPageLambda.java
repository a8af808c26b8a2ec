package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** The premium screen's first page, as its saveable state: the login page when asked, else the overview. */
public final class InitialPageLambda implements ActionCallback {
    public final boolean startInLogin;

    public InitialPageLambda(boolean startInLogin) {
        this.startInLogin = startInLogin;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(startInLogin ? PremiumPage.LOGIN : PremiumPage.OVERVIEW,
                SnapshotStateKt.structuralEqualityPolicy());
    }
}
