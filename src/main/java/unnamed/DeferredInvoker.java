/*
 * Deferred composable call that stores its arguments at construction and, when o receives a
 * Composer, forwards them to a HomeScreenSections render function and returns Unit. caseIndex
 * picks the target: 0 and 1 both call renderCatchupSection, while 2 calls renderGroupTile. The
 * generic slots source, first, second and third hold different types per case and are cast back
 * inside o, so the types each constructor stores must match what its branch casts to. The changed
 * argument is not stored; each branch passes a fixed value through zl5.a0 instead.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public final class DeferredInvoker implements c02 {
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object source;
	/**
	 * Fixed at 2 by the group-tile constructor; the other constructor takes it from its caller.
	 */
	public final byte caseIndex;
	public final boolean flag;
	public final ActionCallback mode;
	public final boolean enabled;

	@Override
	public final Object o(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		Unit unit = kl6.a;
		switch (this.caseIndex) {
		// Cases 0 and 1 run identical code, so they differ only in the caseIndex value.
		case 0:
			Object changes = this.source;
			Object targetError = this.first;
			Object nsfeOnAccess = this.second;
			Object clipboardError = this.third;
			ChannelFilter filter = (ChannelFilter)changes;
			MediaRepositoryViewModel errors = (MediaRepositoryViewModel)targetError;
			ModernHomeActions actions = (ModernHomeActions)nsfeOnAccess;
			FocusRequester playerViewModel = (FocusRequester)clipboardError;
			Composer $composer = composer;
			// Call order differs from slot order: flag comes second, and mode and enabled follow
			// the FocusRequester.
			HomeScreenSections.renderCatchupSection(filter, flag, errors, actions, playerViewModel, mode, enabled, $composer, zl5.a0(25089));
			return unit;
		case 1:
			Object changes2 = this.source;
			Object targetError2 = this.first;
			Object nsfeOnAccess2 = this.second;
			Object clipboardError2 = this.third;
			ChannelFilter filter2 = (ChannelFilter)changes2;
			MediaRepositoryViewModel errors2 = (MediaRepositoryViewModel)targetError2;
			ModernHomeActions actions2 = (ModernHomeActions)nsfeOnAccess2;
			FocusRequester playerViewModel2 = (FocusRequester)clipboardError2;
			Composer $composer2 = composer;
			HomeScreenSections.renderCatchupSection(filter2, flag, errors2, actions2, playerViewModel2, mode, enabled, $composer2, zl5.a0(25089));
			return unit;
		default:
			Object channel = this.source;
			Object updateRequestIsChannel = this.first;
			Object suppressNoDrm = this.second;
			Object groupChannels = this.third;
			GroupTile group = (GroupTile)channel;
			ProgressListener listener = (ProgressListener)updateRequestIsChannel;
			ActionCallback action = (ActionCallback)suppressNoDrm;
			ActionCallback secondaryAction = (ActionCallback)groupChannels;
			Composer $composer3 = composer;
			// Here enabled directly follows flag, ahead of the listener, and both callbacks come
			// last.
			HomeScreenSections.renderGroupTile(group, flag, enabled, listener, mode, action, secondaryAction, $composer3, zl5.a0(1572865));
			return unit;
		}
	}

	/**
	 * The changed argument is accepted but not kept.
	 */
	public DeferredInvoker(GroupTile group, boolean updateRequest, boolean enabled, ProgressListener listener, ActionCallback mode, ActionCallback action, ActionCallback secondaryAction, int changed) {
		super();
		this.caseIndex = (byte)2;
		this.source = group;
		this.flag = updateRequest;
		this.enabled = enabled;
		this.first = (Object) listener;
		this.mode = mode;
		this.second = (Object) action;
		this.third = (Object) secondaryAction;
	}

	/**
	 * Only 0 and 1 lead to the catch-up branch that matches the types stored here; any other value
	 * makes o cast source to GroupTile.
	 */
	public DeferredInvoker(ChannelFilter channel, boolean updateRequestIsChannel, MediaRepositoryViewModel suppressNoDrm, ModernHomeActions groupChannels, FocusRequester recentExclusive, ActionCallback mode, boolean enabled, int changed, byte caseIndex) {
		super();
		this.caseIndex = caseIndex;
		this.source = channel;
		this.flag = updateRequestIsChannel;
		this.first = (Object) suppressNoDrm;
		this.second = (Object) groupChannels;
		this.third = (Object) recentExclusive;
		this.mode = mode;
		this.enabled = enabled;
	}
}
