/*
 * Single-method interface that turns any object into a pz2 value.
 */
package unnamed;

public interface Mapper {
    pz2 apply(final Object obj);
}
