package unnamed;

/** The premium screen's system back handler: runs the screen's back callback (case 4). */
public final class BackLambda implements ActionCallback {
    public final ActionCallback handleBack;
    public final byte mode;

    public BackLambda(ActionCallback handleBack, byte mode) {
        this.handleBack = handleBack;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 4:
                return handleBack.invoke();
            default:
                throw new IllegalStateException("BackLambda mode " + mode);
        }
    }
}
