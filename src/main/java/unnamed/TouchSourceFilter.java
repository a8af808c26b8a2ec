/*
 * Decides whether a HitResultList's changes pass a pointer-source check: the result is true when
 * all changes have type 2, including an empty list, and otherwise depends only on the list's input
 * event coming from a mouse or touchpad.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class TouchSourceFilter {

    public static final ErrorsAndQueries DEFAULT_FILTER;

    public static final boolean hasOnlyAllowedSources(HitResultList results) {
        List changes = results.changes;

        int index = 0;

        for (int size = changes.size(); index < size; ++index) {
            int type = ((HitEntry) changes.get(index)).type;
            // The first non-2 change settles the result, since every change shares one input
            // event.
            if (type != 2) {
                // 8194 is InputDevice.SOURCE_MOUSE, 1048584 is InputDevice.SOURCE_TOUCHPAD.
                InputEvent event = results.getInputEvent();
                if (event == null || !event.isFromSource(8194)) {
                    event = results.getInputEvent();
                    if (event == null || !event.isFromSource(1048584)) {
                        return false;
                    }
                }
                break;
            }
        }

        return true;
    }

    static {
        DEFAULT_FILTER = FilterConstants.DEFAULT;
    }
}
