/*
 * Extends ea7 with two flags, an int and a shared four-entry int table.
 */
package unnamed;

public final class io extends ea7 {
    public static final int[] y = {5512, 11025, 22050, 44100};
    public boolean v;
    public boolean w;
    public int x;

    public io(Object output) {
        super(output);
    }
}
