/*
 * One function object with three behaviors on an AndroidViewHolder, chosen by kind. Kind 0 stores
 * the argument ProgressListener in the holder's K field. Kind 1 detaches the holder from an
 * AndroidComposeView owner. Any other kind forwards a MotionEvent to the holder and returns
 * whether it was handled.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.Unit;

public final class ViewActionFunction implements ProgressListener{

    public final byte kind;

    public final AndroidViewHolder viewHolder;

    public ViewActionFunction(AndroidViewHolder androidViewHolder, byte b) {
        this.kind = b;
        this.viewHolder = androidViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        AndroidViewHolder androidViewHolder = this.viewHolder;
        switch (b) {
            case 0:
                androidViewHolder.K = (ProgressListener) obj;
                return unit;
            case 1:
                AndroidComposeView androidComposeView;
                LayoutNodeOwner layoutNodeOwner = (LayoutNodeOwner) obj;
                // An owner that is not an AndroidComposeView skips the handler cleanup, but the
                // holder's child views are still removed.
                if (layoutNodeOwner instanceof AndroidComposeView) {
                    androidComposeView = (AndroidComposeView) layoutNodeOwner;
                } else {
                    androidComposeView = null;
                }
                if (androidComposeView != null) {
                    androidComposeView.getAndroidViewsHandler$ui().removeViewInLayout(androidViewHolder);
                    HashMap<LayoutNode, of> layoutNodeToHolder = androidComposeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The holder-to-node entry is removed first, and its removed value is then the
                    // key that drops the reverse mapping. Importance 0 returns the holder to
                    // automatic accessibility handling.
                    Object remove = androidComposeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(androidViewHolder);
                    UiComposables.asMutableMap(layoutNodeToHolder).remove(remove);
                    androidViewHolder.setImportantForAccessibility(0);
                }
                androidViewHolder.removeAllViewsInLayout();
                return unit;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) go through touch dispatch; hover, scroll and any other actions go through
                // generic motion dispatch.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return Boolean.valueOf(androidViewHolder.dispatchTouchEvent(motionEvent));
                    default:
                        return Boolean.valueOf(androidViewHolder.dispatchGenericMotionEvent(motionEvent));
                }
        }
    }
}
