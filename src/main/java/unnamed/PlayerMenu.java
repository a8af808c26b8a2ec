package unnamed;

/**
 * The player's open menu, logged by name when it opens (TaskCoroutine kind 7). The screen that opens
 * these menus is not in the first commit, so no constant is named yet.
 */
public enum PlayerMenu {
}
