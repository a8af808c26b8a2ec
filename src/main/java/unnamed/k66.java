package unnamed;

/**
 * A text alignment as the UI files build it (new k66(3)): the value of Compose's TextAlign (1 left,
 * 2 right, 3 center, 4 justify, 5 start, 6 end), which the text calls take as their textAlign.
 */
public class k66 {
    public final int value;

    public k66(int value) {
        this.value = value;
    }
}
