package unnamed;

/**
 * A semantics block as the player overlays pass it to PointerModifiers.detect (a function of the
 * SemanticsPropertyReceiver; ActionHandler's kinds 22 and 23 set the live region).
 */
public interface EventHandler extends ProgressListener {
}
