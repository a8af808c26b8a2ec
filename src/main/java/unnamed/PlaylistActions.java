package unnamed;

/**
 * The Xtream step's actions on its view model, merged by R8 (trailing mode): 0 from the last
 * field's IME action, 1 from the sign-in button; both sign in and save the account.
 */
public final class PlaylistActions implements ActionCallback {
    public final PlaylistViewModel viewModel;
    public final byte mode;

    public PlaylistActions(PlaylistViewModel viewModel, byte mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
            case 1:
                viewModel.submit(PlaylistSourceType.XTREAM);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("mode " + mode);
        }
    }
}
