package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * One row of a settings list (ComposableLambdaDispatcher kind 7): icon, title, subtitle, click,
 * an optional focus handle, what is drawn before it (turned into a modifier by the row's builder)
 * and the trailing content.
 */
public final class RowEntry {
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final Action0 onClick;
    public final FocusRequester focus;
    public final Object leading;
    public final c02 trailing;

    public RowEntry(int iconRes, String title, String subtitle, Action0 onClick, FocusRequester focus, Object leading, c02 trailing) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.focus = focus;
        this.leading = leading;
        this.trailing = trailing;
    }
}
