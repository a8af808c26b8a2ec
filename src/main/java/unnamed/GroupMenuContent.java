package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.lorreza.zapo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import java.util.ListIterator;

/**
 * Builds the action menu for the group at index. It always offers rename, show or hide, and lock
 * or unlock. Move up, down, to top and to bottom appear only where the position allows them.
 */
public final class GroupMenuContent implements Function3 {

	public final CategoryPrefsItem group;
	public final PlaybackViewModel key;
	public final GroupState state;
	public final MutableState list;
	public final int index;
	public final MutableState renameState;
	public final MutableState visibleState;
	public final MutableState lockState;
	public final MutableState orderState;
	public final MutableState listState;
	public final MutableState topState;

	public GroupMenuContent(CategoryPrefsItem group, PlaybackViewModel key, GroupState state,
							   MutableState data, int index, MutableState renameState,
							   MutableState visibleState, MutableState lockState,
							   MutableState orderState, MutableState listState,
						    	MutableState topState) {
		this.group = group;
		this.key = key;
		this.state = state;
		this.list = data;
		this.index = index;
		this.renameState = renameState;
		this.visibleState = visibleState;
		this.lockState = lockState;
		this.orderState = orderState;
		this.listState = listState;
		this.topState = topState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ColumnScope scope3 = (ColumnScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		// When this check fails, only composer.skipToGroupEnd() runs and no menu is built.
		if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
			composer.startReplaceGroup(-531176591);
			List createDefaultList = new ArrayList();
			String stringResource = StringResources_androidKt.stringResource(R.string.home_group_rename, composer);
			boolean f = composer.changed(this.group);
			Object P = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// A new action is made only when the group changed or P() still returns UNINITIALIZED.
			// Otherwise the earlier object is reused.
			if (f || P == empty) {
				P = new StateAction(this.group, this.renameState, this.visibleState, (byte) 0xD);
				composer.updateRememberedValue(P);
			}
			createDefaultList.add(new MenuItem(R.drawable.ic_sky_edit, (Action2) P, stringResource));
			// Label and icon both follow group.e. True gives "show" with the visibility icon;
			// false gives "hide" with the visibility-off icon.
			String stringResource2 = StringResources_androidKt.stringResource(this.group.hidden ? R.string.home_group_show : R.string.home_group_hide, composer);
			int i = R.drawable.ic_sky_visibility;
			if (!this.group.hidden) {
				i = R.drawable.ic_sky_visibility_off;
			}
			// Bitwise OR rather than ||, so every check runs even after one reports a change.
			boolean h = composer.changedInstance(this.key) | composer.changed(this.group);
			Object P2 = composer.rememberedValue();
			if (h || P2 == empty) {
				P2 = new StateUpdater2(this.key, this.group, this.visibleState);
				composer.updateRememberedValue(P2);
			}
			createDefaultList.add(new MenuItem(i, (Action2) P2, stringResource2));
			// The lock text follows group.f, but the icon is the same in both states.
			String stringResource3 = StringResources_androidKt.stringResource(this.group.locked ? R.string.home_group_unlock : R.string.home_group_lock, composer);
			boolean f2 = composer.changed(this.group) | composer.changedInstance(this.state) | composer.changed(this.list) | composer.changedInstance(this.key);
			Object P3 = composer.rememberedValue();
			if (f2 || P3 == empty) {
				P3 = new LockToggleAction(this.group, this.state, this.key, this.list, this.lockState, this.visibleState);
				composer.updateRememberedValue(P3);
			}
			createDefaultList.add(new MenuItem(R.drawable.ic_sky_lock, (Action2) P3, stringResource3));
			// Move up is offered only below the first position, because index 0 has nothing above
			// it.
			if (this.index > 0) {
				composer.startReplaceGroup(-289446522);
				String stringResource4 = StringResources_androidKt.stringResource(R.string.home_group_move_up, composer);
				boolean f3 = composer.changed(this.group) | composer.changedInstance(this.key);
				Object P4 = composer.rememberedValue();
				if (f3 || P4 == empty) {
					P4 = new StateUpdater2(this.group, this.key, this.orderState, (byte) 0x1);
					composer.updateRememberedValue(P4);
				}
				createDefaultList.add(new MenuItem(R.drawable.ic_sky_arrow_back, (Action2) P4, stringResource4));
				composer.endReplaceGroup();
			} else {
				// The empty arm still passes its own distinct key.
				composer.startReplaceGroup(-382773048);
				composer.endReplaceGroup();
			}
			List list = (List) this.listState.getValue();
			// A null list counts as empty. Then size - 1 is -1, so neither move-down nor
			// move-to-bottom appears.
			List list2 = list == null ? EmptyList.u : list;
			int i2 = this.index;
			if (i2 < list2.size() - 1) {
				composer.startReplaceGroup(-289440213);
				String stringResource5 = StringResources_androidKt.stringResource(R.string.home_group_move_down, composer);
				boolean f4 = composer.changed(this.group) | composer.changedInstance(this.key);
				Object P5 = composer.rememberedValue();
				if (f4 || P5 == empty) {
					P5 = new StateUpdater2(this.group, this.key, this.orderState, (byte) 0x2);
					composer.updateRememberedValue(P5);
				}
				createDefaultList.add(new MenuItem(R.drawable.ic_sky_chevron_right, (Action2) P5, stringResource5));
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-382572664);
				composer.endReplaceGroup();
			}
			// Same rule as move up: no move-to-top for the first group.
			if (i2 > 0) {
				composer.startReplaceGroup(-382434218);
				String stringResource6 = StringResources_androidKt.stringResource(R.string.designsystem_move_to_top, composer);
				boolean f5 = composer.changed(this.group) | composer.changedInstance(this.key);
				Object P6 = composer.rememberedValue();
				if (f5 || P6 == empty) {
					P6 = new MoveGroupAction(this.group, this.key, this.orderState, this.topState, this.visibleState, (byte) 0x1);
					composer.updateRememberedValue(P6);
				}
				createDefaultList.add(new MenuItem(R.drawable.ic_sky_move_top, (Action2) P6, stringResource6));
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-382170904);
				composer.endReplaceGroup();
			}
			// The list is read from listState again here instead of reusing list2.
			List list3 = (List) this.listState.getValue();
			if (list3 == null) {
				list3 = EmptyList.u;
			}
			if (i2 < list3.size() - 1) {
				composer.startReplaceGroup(-382105587);
				String stringResource7 = StringResources_androidKt.stringResource(R.string.designsystem_move_to_bottom, composer);
				boolean f6 = composer.changed(this.group) | composer.changedInstance(this.key);
				Object P7 = composer.rememberedValue();
				if (f6 || P7 == empty) {
					P7 = new MoveGroupAction(this.group, this.key, this.orderState, this.topState, this.visibleState, (byte) 0x0);
					composer.updateRememberedValue(P7);
				}
				createDefaultList.add(new MenuItem(R.drawable.ic_sky_move_bottom, (Action2) P7, stringResource7));
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-381833624);
				composer.endReplaceGroup();
			}
			// The list is made immutable before the loop below draws it.
			List immutable = Collections.unmodifiableList(createDefaultList);
			composer.endReplaceGroup();
			MeasurePolicy a = mi0.a(new mk(4.0F, true, new b9((byte) 24)), cy0.I, composer, 0x0);
			int m = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            Modifier modifier = fp0.J(composer, qp3.b);
			vl0.c.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(LayoutNodes.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			rk4.o(q7.B, composer, a);
			rk4.o(q7.A, composer, l);
			rk4.o(q7.C, composer, m);
			rk4.m(composer);
			rk4.o(q7.z, composer, modifier);
			composer.startReplaceGroup(-800620557);
			ListIterator iterator = immutable.listIterator(0);
			int i3 = 0;
			while (iterator.hasNext()) {
				Object next = iterator.next();
				int i4 = i3 + 1;
				// Guards the counter against wrapping past Integer.MAX_VALUE. Only the first item
				// is drawn with true.
				if (i3 >= 0) {
					GroupMenuRows.row((MenuItem) next, i3 == 0, composer, 0x0);
					i3 = i4;
				} else {
					ComposeUtils.throwIndexOverflow();
					throw null;
				}
			}
			composer.endReplaceGroup();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
