package unnamed;

/**
 * A future's three atomically updated slots, which EpgUiUtils' instance helpers change: its value,
 * its listener stack (SlotState) and its waiter stack (SlotNode).
 */
public class SlotHolder {
    volatile Object value;
    volatile SlotState states;
    volatile SlotNode nodes;
}
