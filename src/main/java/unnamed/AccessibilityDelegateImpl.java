/*
 * Forwards requests for extra accessibility data on a virtual view to the provider held by
 * NodeProviderBase, after wrapping the platform node info in a NodeInfoWrapper.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegateImpl extends NodeProviderBase {
    public AccessibilityDelegateImpl(ExtraDataProvider provider) {
        super(provider);
    }
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        NodeInfoWrapper wrapper = new NodeInfoWrapper(accessibilityNodeInfo);
        provider.addExtraData(virtualViewId, wrapper, str, bundle);
    }
}
