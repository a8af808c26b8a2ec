/*
 * Immutable pair joining a SourceType value with a TargetType value.
 */
package unnamed;

public final class SourcePair {

    public final SourceType source;
    public final TargetType target;

    public SourcePair(SourceType source, TargetType target) {
        this.source = source;
        this.target = target;
    }
}
