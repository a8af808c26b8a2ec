/*
 * Holds a left value and a right value in final fields set once at construction.
 */
package unnamed;

public final class Pair {
    public final LeftValue first;
    public final RightValue second;

    public Pair(LeftValue first, RightValue second) {
        this.first = first;
        this.second = second;
    }
}
