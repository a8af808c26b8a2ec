package unnamed;

public abstract class Constants {

	public static final ByteSpec BYTE_SPEC = new ByteSpec((byte) 0xD);
   	/**
   	 * This value is computed once when the class loads and is shared by every caller.
   	 */
   	public static final long PACKED = PackUtil.b(0, 0, 0, 0, 15);

    /**
     * Always 0. The static block also triggers BaseConstants initialization.
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Reading this field forces BaseConstants to be initialized first.
        int baseValue = BaseConstants.VALUE;
    }
}
