package unnamed;

public abstract class DefaultValues {
  /**
   * Assigned once in the static block, always 0.
   */
  public static final int NONE;

  static {
    NONE = 0;
    // Reading the constant forces MemoryConstants to be initialized.
    int defaultValue = MemoryConstants.DEFAULT;
  }
}
