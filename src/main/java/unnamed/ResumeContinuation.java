package unnamed;

import java.util.List;

public final class ResumeContinuation extends Continuation2 {
    public int label;
    public long offset;
    public List items;
    public Object result;
    public final ContentBatchSaver owner;

    public final CloudBackupManager manager;

    public ProgressListener listener;

    public Object pendingValue;

    public ResumeContinuation(
        ContentBatchSaver contentBatchSaver,
        Continuation2 continuation2
    ) {
        super(continuation2);
        this.owner = contentBatchSaver;
        this.manager = null;
    }

    public ResumeContinuation(CloudBackupManager cloudBackupManager,Continuation2 suspendLambda) {
        super(suspendLambda);
        this.manager = cloudBackupManager;
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so resolveIds continues from the saved label,
        // offset and items.
        // Setting the sign bit marks this frame as resumed, so requestWithRefresh continues from
        // label rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        if (this.manager != null) {
            return this.manager.requestWithRefresh(null, null, this);
        }
        return this.owner.resolveIds(this);
    }
}
