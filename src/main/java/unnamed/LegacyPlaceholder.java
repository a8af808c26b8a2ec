/*
 * A placeholder type that adds nothing to PlaceholderBase.
 */
package unnamed;

public final class LegacyPlaceholder extends PlaceholderBase {
}
