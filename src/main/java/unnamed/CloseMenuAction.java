/*
 * Callback that updates two shared pieces of Compose menu state when invoked, choosing the
 * PlayerScreenKt helper by kind. Kind 0 resets both states and every other kind toggles the more
 * menu. The constructor also describes the target to the superclass by name and signature string.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class CloseMenuAction extends n02 implements ActionCallback {
    public final MutableState menuState;
    public final MutableState subMenuState;
    public final byte kind;

    public CloseMenuAction(MutableState menuState, MutableState subMenuState, byte kind) {
        // Kinds 1 through 4 are labelled closeSubMenu and all other kinds closeAllMenus. The label
        // and the helper that invoke calls are chosen separately, so kind 0 pairs closeAllMenus
        // with resetState.
        super(0, UiUtils.class, kind >= 1 && kind <= 4 ? "closeSubMenu" : "closeAllMenus", kind >= 1 && kind <= 4 ? "PlayerRoute$closeSubMenu(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V" : "PlayerRoute$closeAllMenus(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.menuState = menuState;
        this.subMenuState = subMenuState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = kl6.a;
        MutableState subMenu = this.subMenuState;
        MutableState menu = this.menuState;
        switch (kind) {
            case 0:
                PlayerScreenKt.resetState(menu, subMenu);
                return unit;
            case 1:
                PlayerScreenKt.toggleMoreMenu(menu, subMenu);
                return unit;
            case 2:
                PlayerScreenKt.toggleMoreMenu(menu, subMenu);
                return unit;
            case 3:
                PlayerScreenKt.toggleMoreMenu(menu, subMenu);
                return unit;
            default:
                PlayerScreenKt.toggleMoreMenu(menu, subMenu);
                return unit;
        }
    }
}
