package unnamed;

public abstract class SharedValues {

  /**
   * Assigned once in the static block, so every caller shares this instance.
   */
  public static final CodecHolder codec;

  static {
    ByteConfig config = new ByteConfig((byte) 10);

    // init codec
    codec = new CodecHolder(config, (byte) 1);
  }
}
