/*
 * Clickable text span holding a callback; a click only dereferences that callback, which throws
 * NullPointerException when it is null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    public final ClickCallback callback;

    public LinkClickableSpan(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        callback.getClass();
    }
}
