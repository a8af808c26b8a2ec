package unnamed;

/**
 * The navigator that PlayerViewModel2 is given and holds; no first-commit line reads a member of it.
 */
public interface Navigator {
}
