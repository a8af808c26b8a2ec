/*
 * Declares two accessors, one returning a PrimarySource and one a SecondarySource.
 */
package unnamed;

public interface ResultSource {

    PrimarySource getPrimary();
    SecondarySource getSecondary();

}
