/*
 * Shared reflective field updaters that let callers compare-and-set the volatile fields of
 * SlotHolder and SlotNode without wrapping each field in an atomic object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** The field updaters over SlotHolder and SlotNode that EpgUiUtils' atomic helpers use. */
public final class SlotUpdaters {
    /**
     * The class only carries static fields.
     */
    private SlotUpdaters() {
    }

    /**
     * The field names are strings checked when this class initialises: renaming thread, next,
     * nodes, states or value, or making one non-volatile, makes initialisation throw.
     */
    public static final AtomicReferenceFieldUpdater<SlotNode, Thread> threadUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SlotNode.class, Thread.class, "thread");
    public static final AtomicReferenceFieldUpdater<SlotNode, SlotNode> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SlotNode.class, SlotNode.class, "next");
    /**
     * The three SlotHolder updaters are shared by every holder instance.
     */
    public static final AtomicReferenceFieldUpdater<SlotHolder, SlotNode> nodesUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SlotHolder.class, SlotNode.class, "nodes");
    public static final AtomicReferenceFieldUpdater<SlotHolder, SlotState> statesUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SlotHolder.class, SlotState.class, "states");
    public static final AtomicReferenceFieldUpdater<SlotHolder, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SlotHolder.class, Object.class, "value");
}
