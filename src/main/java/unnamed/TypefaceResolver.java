/*
 * Finds a typeface for a family spec and weight, optionally from a font source.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceResolver {
    Typeface findTypeface(FontFamilySpec familySpec, int weight);

    Typeface findTypefaceWithSource(FontSource fontSource, FontFamilySpec familySpec, int weight);
}
