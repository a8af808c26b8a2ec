/*
 * Gives a concrete type to BinderProxyBase, passing binder, name and byte straight through.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase {
	public BinderConnection(final IBinder binder, final String s, final byte b) {
		super(binder, s, b);
	}
}
