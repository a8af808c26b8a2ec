package unnamed;

/** The colour scheme roles that PlayerUtils2's content and icon colours name. */
public enum ColorRole {
    OnSurface,
    OnSurfaceVariant
}
