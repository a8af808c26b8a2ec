/*
 * Answers, as a Boolean, whether the player state's current key matches the key of the selected
 * item. Kinds 0 and 1 are null-tolerant wrappers that return false for a null state and otherwise
 * run a kind 2 matcher; kind 2 does the comparison itself and needs a non-null state. The static
 * helper scrolls a LazyListState.
 */
package unnamed;

public final class SelectionMatcher implements ActionCallback {
    public final byte kind;
    public final PlayerState2 state;

    public SelectionMatcher(PlayerState2 playerState2, byte b) {
        this.kind = b;
        this.state = playerState2;
    }

    @Override
    public final Object invoke() {
        StateItem stateItem;
        switch (this.kind) {
            case 0:
                PlayerState2 playerState2 = this.state;
                return Boolean.valueOf(playerState2 != null ? ((Boolean) new SelectionMatcher(playerState2, (byte) 2).invoke()).booleanValue() : false);
            case 1:
                PlayerState2 playerState22 = this.state;
                return Boolean.valueOf(playerState22 != null ? ((Boolean) new SelectionMatcher(playerState22, (byte) 2).invoke()).booleanValue() : false);
            default:
                TextBuffer textBuffer = this.state.currentKey;
                SelectionValue stateValue = (SelectionValue) this.state.selection.getValue();
                // With no selection value or no item, currentKey is compared with null.
                return Boolean.valueOf(Coroutines.equal(textBuffer, (stateValue == null || (stateItem = stateValue.item) == null) ? null : stateItem.key));
        }
    }

    /** wm3's list scroll under the name it calls: LazyListState.scrollToItem(index), suspending on the continuation. */
    public static Object scrollToItem(androidx.compose.foundation.lazy.LazyListState list, int index, kotlin.coroutines.Continuation continuation) {
        // Offset 0 aligns the item's start with the start of the viewport.
        return list.scrollToItem(index, 0, continuation);
    }
}
