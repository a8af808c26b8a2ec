package unnamed;

import java.util.List;

public final class ResumeContinuation extends Continuation2 {
    public int label;
    public long offset;
    public List items;
    public Object result;
    public final ContentBatchSaver owner;

    public ResumeContinuation(
        ContentBatchSaver contentBatchSaver,
        Continuation2 continuation2
    ) {
        super(continuation2);
        this.owner = contentBatchSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so resolveIds continues from the saved label,
        // offset and items.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveIds(this);
    }
}
