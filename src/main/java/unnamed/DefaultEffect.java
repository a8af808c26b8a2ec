/*
 * Emits a remembered item: emit casts operation argument 0 to RememberedItem, appends it to the
 * tracker's pending list, then registers it with the tracker's observers.
 */
package unnamed;

public final class DefaultEffect extends LayoutSpec {
    public static final DefaultEffect DEFAULT = new DefaultEffect(0, 1, 1);

    public DefaultEffect(int first, int second, int third) {
        super(first, second, third);
    }

    @Override // unnamed.LayoutSpec
    public final void emit(OperationArgs args, NodeApplier applier, SlotEditor boundary, RememberTracker owner, ChannelSource type) {
        RememberedItem item = (RememberedItem) args.getObject(0);
        owner.pending.add(item);
        owner.observers.register(item);
    }
}
