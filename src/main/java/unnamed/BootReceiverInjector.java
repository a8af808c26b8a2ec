package unnamed;

/** The graph as BootReceiver reads it (AppGraph). */
public interface BootReceiverInjector {
}
