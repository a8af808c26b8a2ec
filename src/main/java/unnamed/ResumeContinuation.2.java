package unnamed;

public final class ResumeContinuation extends Continuation2 {

    public final CloudBackupManager manager;

    public ProgressListener listener;

    public Object pendingValue;

    public Object result;

    public int label;

    public ResumeContinuation(CloudBackupManager cloudBackupManager,Continuation2 suspendLambda) {
        super(suspendLambda);
        this.manager = cloudBackupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so requestWithRefresh continues from
        // label rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.manager.requestWithRefresh(null, null, this);
    }
}
