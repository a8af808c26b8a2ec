package unnamed;

/** A reference to SeriesDetailViewModel.retryDownload (a failed episode's download id), called through FunctionRef. */
public final class DownloadReferenceAction extends FunctionRef implements ValueCallback {
    public DownloadReferenceAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
    }

    @Override
    public Object invoke(Object value) {
        return callTarget(value);
    }
}
