package unnamed;

import com.lorreza.zapo.R;

import java.util.List;
import java.util.ListIterator;

/**
 * Builds the action menu for the group at index. It always offers rename, show or hide, and lock
 * or unlock. Move up, down, to top and to bottom appear only where the position allows them.
 */
public final class GroupMenuContent implements Function3 {

	public final Group group;
	public final GroupKey key;
	public final GroupState state;
	public final ListState list;
	public final int index;
	public final MutableState renameState;
	public final MutableState visibleState;
	public final MutableState lockState;
	public final MutableState orderState;
	public final MutableState listState;
	public final MutableState topState;

	public GroupMenuContent(Group group, GroupKey key, GroupState state,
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
	public final Object e(Object obj, Object obj2, Object obj3) {
		Scope3 scope3 = (Scope3) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		// When this check fails, only composer.X() runs and no menu is built.
		if (composer.U(intValue & 1, (intValue & 17) != 16)) {
			composer.d0(-531176591);
			ArrayListBuilder createDefaultList = ComposeUtils.createDefaultList();
			String stringResource = StringResources_androidKt.stringResource(R.string.home_group_rename, composer);
			boolean f = composer.f(this.group);
			Object P = composer.P();
			EmptyMarker empty = Composition.UNINITIALIZED;
			// A new action is made only when the group changed or P() still returns UNINITIALIZED.
			// Otherwise the earlier object is reused.
			if (f || P == empty) {
				P = new StateAction(this.group, this.renameState, this.visibleState, (byte) 0xD);
				composer.m0(P);
			}
			createDefaultList.add(new MenuItem(R.drawable.ic_sky_edit, (Action2) P, stringResource));
			// Label and icon both follow group.e. True gives "show" with the visibility icon;
			// false gives "hide" with the visibility-off icon.
			String stringResource2 = StringResources_androidKt.stringResource(this.group.e ? R.string.home_group_show : R.string.home_group_hide, composer);
			int i = R.drawable.ic_sky_visibility;
			if (!this.group.e) {
				i = R.drawable.ic_sky_visibility_off;
			}
			// Bitwise OR rather than ||, so every check runs even after one reports a change.
			boolean h = composer.h(this.key) | composer.f(this.group);
			Object P2 = composer.P();
			if (h || P2 == empty) {
				P2 = new StateUpdater2(this.key, this.group, this.visibleState);
				composer.m0(P2);
			}
			createDefaultList.add(new MenuItem(i, (Action2) P2, stringResource2));
			// The lock text follows group.f, but the icon is the same in both states.
			String stringResource3 = StringResources_androidKt.stringResource(this.group.f ? R.string.home_group_unlock : R.string.home_group_lock, composer);
			boolean f2 = composer.f(this.group) | composer.h(this.state) | composer.f(this.list) | composer.h(this.key);
			Object P3 = composer.P();
			if (f2 || P3 == empty) {
				P3 = new LockToggleAction(this.group, this.state, this.key, this.list, this.lockState, this.visibleState);
				composer.m0(P3);
			}
			createDefaultList.add(new MenuItem(R.drawable.ic_sky_lock, (Action2) P3, stringResource3));
			// Move up is offered only below the first position, because index 0 has nothing above
			// it.
			if (this.index > 0) {
				composer.d0(-289446522);
				String stringResource4 = StringResources_androidKt.stringResource(R.string.home_group_move_up, composer);
				boolean f3 = composer.f(this.group) | composer.h(this.key);
				Object P4 = composer.P();
				if (f3 || P4 == empty) {
					P4 = new StateUpdater2(this.group, this.key, this.orderState, (byte) 0x1);
					composer.m0(P4);
				}
				createDefaultList.add(new MenuItem(R.drawable.ic_sky_arrow_back, (Action2) P4, stringResource4));
				composer.q(false);
			} else {
				// The empty arm still passes its own distinct key.
				composer.d0(-382773048);
				composer.q(false);
			}
			List list = (List) this.listState.getValue();
			// A null list counts as empty. Then size - 1 is -1, so neither move-down nor
			// move-to-bottom appears.
			List list2 = list == null ? EmptyList.u : list;
			int i2 = this.index;
			if (i2 < list2.size() - 1) {
				composer.d0(-289440213);
				String stringResource5 = StringResources_androidKt.stringResource(R.string.home_group_move_down, composer);
				boolean f4 = composer.f(this.group) | composer.h(this.key);
				Object P5 = composer.P();
				if (f4 || P5 == empty) {
					P5 = new StateUpdater2(this.group, this.key, this.orderState, (byte) 0x2);
					composer.m0(P5);
				}
				createDefaultList.add(new MenuItem(R.drawable.ic_sky_chevron_right, (Action2) P5, stringResource5));
				composer.q(false);
			} else {
				composer.d0(-382572664);
				composer.q(false);
			}
			// Same rule as move up: no move-to-top for the first group.
			if (i2 > 0) {
				composer.d0(-382434218);
				String stringResource6 = StringResources_androidKt.stringResource(R.string.designsystem_move_to_top, composer);
				boolean f5 = composer.f(this.group) | composer.h(this.key);
				Object P6 = composer.P();
				if (f5 || P6 == empty) {
					P6 = new MoveGroupAction(this.group, this.key, this.orderState, this.topState, this.visibleState, (byte) 0x1);
					composer.m0(P6);
				}
				createDefaultList.add(new MenuItem(R.drawable.ic_sky_move_top, (Action2) P6, stringResource6));
				composer.q(false);
			} else {
				composer.d0(-382170904);
				composer.q(false);
			}
			// The list is read from listState again here instead of reusing list2.
			List list3 = (List) this.listState.getValue();
			if (list3 == null) {
				list3 = EmptyList.u;
			}
			if (i2 < list3.size() - 1) {
				composer.d0(-382105587);
				String stringResource7 = StringResources_androidKt.stringResource(R.string.designsystem_move_to_bottom, composer);
				boolean f6 = composer.f(this.group) | composer.h(this.key);
				Object P7 = composer.P();
				if (f6 || P7 == empty) {
					P7 = new MoveGroupAction(this.group, this.key, this.orderState, this.topState, this.visibleState, (byte) 0x0);
					composer.m0(P7);
				}
				createDefaultList.add(new MenuItem(R.drawable.ic_sky_move_bottom, (Action2) P7, stringResource7));
				composer.q(false);
			} else {
				composer.d0(-381833624);
				composer.q(false);
			}
			// The list is made immutable before the loop below draws it.
			ArrayListBuilder immutable = ComposeUtils.toImmutable(createDefaultList);
			composer.q(false);
			LayoutCache a = mi0.a(new mk(4.0F, true, new b9((byte) 24)), cy0.I, composer, 0x0);
			int m = Long.hashCode(composer.T);
			oc4 l = composer.l();
            Modifier modifier = fp0.J(composer, qp3.b);
			vl0.c.getClass();
			composer.g0();
			if (composer.S) {
				composer.k(LayoutNode.n0);
			} else {
				composer.p0();
			}
			rk4.o(q7.B, composer, a);
			rk4.o(q7.A, composer, l);
			rk4.o(q7.C, composer, m);
			rk4.m(composer);
			rk4.o(q7.z, composer, modifier);
			composer.d0(-800620557);
			ListIterator iterator = immutable.listIterator(0);
			int i3 = 0;
			while (iterator.hasNext()) {
				Object next = iterator.next();
				int i4 = i3 + 1;
				// Guards the counter against wrapping past Integer.MAX_VALUE. Only the first item
				// is drawn with true.
				if (i3 >= 0) {
					TimeFormatter.a((MenuItem) next, i3 == 0, composer, 0x0);
					i3 = i4;
				} else {
					ComposeUtils.throwIndexOverflow();
					throw null;
				}
			}
			composer.q(false);
			composer.q(true);
		} else {
			composer.X();
		}
		return Unit.a;
	}
}
