/*
 * Three modes, whose ordinals follow declaration order: Inherit is 0 and SecureOff is 2.
 */
package unnamed;

public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff
}
