/*
 * A View whose only behavior is to run callback each time a configuration change is delivered to
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final ve1 callback;

    public ConfigChangeView(ve1 callback, Context context) {
        super(context);
        this.callback = callback;
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        // Throws on a null configuration before the callback runs.
        configuration.getClass();
        this.callback.run();
    }
}
