package unnamed;

public abstract class Constants {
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
