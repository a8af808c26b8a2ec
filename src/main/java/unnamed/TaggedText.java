/*
 * A PositionedException subtype that forwards its message and tag byte unchanged.
 */
package unnamed;

public final class TaggedText extends PositionedException {
    public TaggedText(String str, byte tag) {
        super(str, tag);
    }
}
