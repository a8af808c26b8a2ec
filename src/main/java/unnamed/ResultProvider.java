/*
 * Exposes a primary and a secondary result through two getters.
 */
package unnamed;

public interface ResultProvider {
    PrimaryResult getPrimary();
    SecondaryResult getSecondary();
}
