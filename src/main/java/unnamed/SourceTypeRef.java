package unnamed;

/**
 * The playlist form's submit for one source type, merged by R8 (trailing mode): 0 from the last
 * field's IME action, 1 from the submit button; both check and save the form.
 */
public final class SourceTypeRef implements ActionCallback {
    public final PlaylistViewModel viewModel;
    public final PlaylistSourceType type;
    public final byte mode;

    public SourceTypeRef(PlaylistViewModel viewModel, PlaylistSourceType type, byte mode) {
        this.viewModel = viewModel;
        this.type = type;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
            case 1:
                viewModel.submit(type);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("mode " + mode);
        }
    }
}
