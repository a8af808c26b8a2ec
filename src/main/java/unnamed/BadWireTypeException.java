package unnamed;

/** Thrown when a protocol message being parsed has an invalid wire type. */
public final class BadWireTypeException extends DecodeException {

  /** Creates a new instance. */
  public BadWireTypeException() {
    // The message is fixed; the offending tag and wire type are not kept.
    super("Protocol message tag had invalid wire type.");
  }
}
