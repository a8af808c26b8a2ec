/*
 * Stages of a screen transition: before entering, visible, after exiting.
 */
package unnamed;

public enum ScreenTransitionState {
    PreEnter,
    Visible,
    PostExit
}
