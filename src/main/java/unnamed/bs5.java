package unnamed;

/**
 * A slot table reader as SkyUiKt.collectLeafIndices reads it: b the groups (five ints each, the
 * fourth the group's size), l(group) whether a group is a node, n(group) its node.
 */
public abstract class bs5 {
    public int[] b;

    public abstract boolean l(int group);

    public abstract Object n(int group);
}
