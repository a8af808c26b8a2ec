/*
 * Seven constants with no fields or behavior; ordinals follow declaration order, starting with
 * MANUAL at 0.
 */
package unnamed;

public enum MatchStrategy {
    MANUAL,
    TVG_EXACT,
    TVG_NORMALIZED,
    TVG_COMPACT,
    NAME_EXACT,
    NAME_NORMALIZED,
    NAME_COMPACT;

}
