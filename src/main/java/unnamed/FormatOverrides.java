/*
 * Merges optional paragraph-style values over a ParagraphSpec: 0 for ints, null for objects, and a
 * lineHeight whose bits 32 to 39 are zero all mean not given. merge first checks whether every
 * given value already matches spec and returns spec itself if so. Otherwise it builds a new
 * ParagraphSpec from each given value, with spec's values filling the rest.
 */
package unnamed;

public abstract class FormatOverrides {
    public static final int zeroValue;
    public static final long DEFAULT_LONG;

    static {
        zeroValue = 0;
        TextUnitKind[] entries = TextUnits.TYPES;
        // DEFAULT_LONG is the TextUnits unspecified value, set once at class load.
        DEFAULT_LONG = TextUnits.UNSPECIFIED;
    }

    // Returns spec itself when no given value overrides one of its values.
    public static final ParagraphSpec merge(ParagraphSpec spec, int textAlign, int textDirection, long lineHeight, TextIndentSpec trackType, PlatformParagraphStyle platformStyle, LineHeightStyleSpec lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec selectionFlags) {
        if (textAlign == 0 || textAlign == spec.textAlign) {
            TextUnitKind[] values = TextUnits.TYPES;
            // Example: a textAlign of 3 equal to spec's, with every other argument 0 or null,
            // passes all checks and returns spec without allocating.
            if (((lineHeight & 0xff00000000L) == 0L || TextUnits.same(lineHeight, spec.lineHeight)) && (trackType == null || trackType.equals(spec.textIndent)) && (textDirection == 0 || textDirection == spec.textDirection)
                    && (platformStyle == null || platformStyle.equals(spec.platformStyle)) && (lineHeightStyle == null || lineHeightStyle.equals(spec.lineHeightStyle)) && (lineBreak == 0 || lineBreak == spec.lineBreak)
                    && (hyphens == 0 || hyphens == spec.hyphens) && (selectionFlags == null || selectionFlags.equals(spec.textMotion))) {
                return spec;
            }
        }
        TextUnitKind[] values2 = TextUnits.TYPES;
        long mergedLineHeight = (lineHeight & 0xff00000000L) == 0L ? spec.lineHeight : lineHeight;
        TextIndentSpec mergedIndent = trackType == null ? spec.textIndent : trackType;
        int mergedAlign = textAlign == 0 ? spec.textAlign : textAlign;
        int mergedDirection = textDirection == 0 ? spec.textDirection : textDirection;
        PlatformParagraphStyle currentPlatform = spec.platformStyle;
        // Equivalent to taking platformStyle unless it is null, in which case spec's value,
        // possibly null, is kept.
        PlatformParagraphStyle mergedPlatform = currentPlatform != null && platformStyle == null ? currentPlatform : platformStyle;
        LineHeightStyleSpec mergedLineHeightStyle = lineHeightStyle == null ? spec.lineHeightStyle : lineHeightStyle;
        int mergedLineBreak = lineBreak == 0 ? spec.lineBreak : lineBreak;
        int mergedHyphens = hyphens == 0 ? spec.hyphens : hyphens;
        TextMotionSpec mergedMotion = selectionFlags == null ? spec.textMotion : selectionFlags;
        return new ParagraphSpec(mergedAlign, mergedDirection, mergedLineHeight, mergedIndent, mergedPlatform, mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
    }
}
