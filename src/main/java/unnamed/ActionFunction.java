/*
 * Builds one of two Compose UI pieces from captured arguments, as a two-argument function that
 * takes a Composer and a changed-flags Integer and returns Unit. The kind byte chooses the branch.
 * Kinds 0 and 1 call ListComposables.titledList with a list and a ControlSize. Any other kind
 * calls ActionComposables.actionItem with a callback and a label. The first constructor always
 * sets kind to 2, so it always takes the action-item branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.ArrayList;
import kotlin.Unit;

public final class ActionFunction implements SuspendFunction2 {
	public final byte kind;
	public final String key;
	public final boolean enabled;
	/**
	 * Holds the ArrayList for kinds 0 and 1, and the ActionCallback otherwise. invoke casts it to
	 * match kind.
	 */
	public final Object source;
	/**
	 * Holds the ControlSize for kinds 0 and 1, and the String label otherwise.
	 */
	public final Object extra;
	public final byte mode;

	public ActionFunction(final String key, final boolean enabled, final ActionCallback source, final String extra, final int n, final int n2) {
		this.kind = 2;
		this.key = key;
		this.enabled = enabled;
		this.source = source;
		this.extra = extra;
		// Only the low byte of n2 is kept, so values outside -128..127 wrap.
		this.mode = (byte)n2;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final byte kind = this.kind;
		final Unit instance = Unit.INSTANCE;
		final Object extra = this.extra;
		final Object source = this.source;
		switch (kind) {
			case 0: {
				final ArrayList list = (ArrayList)source;
				final ControlSize controlSize = (ControlSize)extra;
				final Composer composer = (Composer)o;
				((Integer)o2).getClass();
				// Recomputes the changed flags from the fixed value 1 rather than using the
				// Integer passed in.
				final int changed = Preconditions3.updateChangedFlags(1);
				ListComposables.titledList(list, this.key, controlSize, this.enabled, composer, changed, this.mode);
				return instance;
			}
			case 1: {
				final ArrayList list = (ArrayList)source;
				final ControlSize controlSize = (ControlSize)extra;
				final Composer composer = (Composer)o;
				((Integer)o2).getClass();
				final int changed = Preconditions3.updateChangedFlags(1);
				ListComposables.titledList(list, this.key, controlSize, this.enabled, composer, changed, this.mode);
				return instance;
			}
			default: {
				final ActionCallback callback = (ActionCallback)source;
				final String label = (String)extra;
				final Composer composer = (Composer)o;
				((Integer)o2).getClass();
				final int changed = Preconditions3.updateChangedFlags(1);
				ActionComposables.actionItem(this.key, this.enabled, callback, label, composer, changed, this.mode);
				return instance;
			}
		}
	}

	/**
	 * Used for the list variants. The caller passes kind 0 or 1, and both currently compose the
	 * same titled list.
	 */
	public ActionFunction(final ArrayList source, final String key, final ControlSize extra, final boolean enabled, final int n, final int n2, final byte kind) {
		this.kind = kind;
		this.source = source;
		this.key = key;
		this.extra = extra;
		this.enabled = enabled;
		this.mode = (byte)n2;
	}
}
