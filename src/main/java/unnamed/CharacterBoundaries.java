/*
 * Finds user-perceived character boundaries in a fixed text, using a character BreakIterator built
 * once in the constructor.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBoundaries extends CoroutineFunctions {
    public final BreakIterator iterator;

    public CharacterBoundaries(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The text is copied by toString, so later edits to the original CharSequence are not seen
        // by the iterator.
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }


    @Override
    public final int nextBoundary(int i) {
        // Returns BreakIterator.DONE when no boundary follows the offset; an offset outside the
        // text makes the iterator throw.
        return iterator.following(i);
    }

    @Override
    public final int previousBoundary(int i) {
        return iterator.preceding(i);
    }
}
