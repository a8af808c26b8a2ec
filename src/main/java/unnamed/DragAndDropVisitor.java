/*
 * Visitor function that returns a FlowControl for each node in a traversal, with all nodes sharing
 * one DragState. The three-argument constructor builds the start visitor, which skips disabled
 * nodes and clears each node's target. The one-argument constructor builds the end visitor, which
 * marks the state inactive and stops the traversal on a cancelled event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragAndDropVisitor implements Function1 {
    public final byte variant;
    public final DragState state;

    public DragAndDropVisitor(DragAndDropEvent event, DragStartEvent startEvent, DragState dragState) {
        this.variant = 0;
        this.state = dragState;
    }

    public DragAndDropVisitor(DragState dragState) {
        this.variant = 1;
        this.state = dragState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        FlowControl flowControl = FlowControl.ContinueTraversal;
        DragState dragState = this.state;
        switch (variant) {
            case 0:
                DragStartEvent dragStartEvent = (DragStartEvent) obj;
                // A disabled node is skipped together with its whole subtree, and its target is
                // left untouched.
                if (!dragStartEvent.enabled) {
                    return FlowControl.SkipSubtreeAndContinueTraversal;
                }
                if (dragStartEvent.target != null) {
                    SemanticsNodeInteraction.check("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                dragStartEvent.target = null;
                dragState.active = dragState.active;
                return flowControl;
            default:
                // Any event that is not cancelled continues the traversal and leaves the state as
                // it is.
                if (((DragEndEvent) obj).cancelled) {
                    dragState.active = false;
                    return FlowControl.CancelTraversal;
                }
                return flowControl;
        }
    }
}
