/*
 * Holds the suspended state of PlaylistImporter.fetch: saved locals and a step label. s stores the
 * resumed result, sets the top bit of label and calls fetch again with itself.
 */
package unnamed;

public final class FetchContinuation extends ur0 {
    public Object result;
    public int label;
    public long timestamp;
    public ImportSource source;
    public ImportStep step;
    public final PlaylistImporter owner;

    public FetchContinuation(PlaylistImporter owner, ur0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetch(0L, null, this);
    }
}
