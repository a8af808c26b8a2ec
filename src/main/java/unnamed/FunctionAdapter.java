/*
 * Zero-argument action that holds a receiver and an argument and dispatches on kind. Kinds 0 to 2
 * ask HomeScreenSections whether a group tile is selected in a map. Kind 3 sets a boolean state to
 * true and records the current time in a long state. The superclass receives a name and descriptor
 * for the target function.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.util.HashMap;
import kotlin.Unit;

public final class FunctionAdapter extends AdaptedReference implements ActionCallback {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public FunctionAdapter(GroupTile entry, HashMap map, byte kind) {
        super(0, UiUtils.class, "toGroups", "ModernLiveGroups$toGroups(Lcom/lorreza/skyiptv/feature/home/modern/LiveGroupEntry;Ljava/util/HashMap;)Z", 0);
        this.kind = kind;
        // All three branches store the same fields; kind only decides which invoke branch runs
        // later.
        switch (kind) {
            case 1:
                this.receiver = entry;
                this.argument = map;
                break;
            case 2:
                this.receiver = entry;
                this.argument = map;
                break;
            default:
                this.receiver = entry;
                this.argument = map;
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeScreenSections.isGroupSelected((GroupTile) this.receiver, (HashMap) this.argument);
            case 1:
                return HomeScreenSections.isGroupSelected((GroupTile) this.receiver, (HashMap) this.argument);
            case 2:
                return HomeScreenSections.isGroupSelected((GroupTile) this.receiver, (HashMap) this.argument);
            // Kind 3, set by the second constructor, lands here; the fields must then be Compose
            // states, or the casts throw ClassCastException.
            default:
                MutableState flag = (MutableState) this.receiver;
                MutableLongState lastUpdate = (MutableLongState) this.argument;
                flag.setValue(Boolean.TRUE);
                // Stores epoch milliseconds, marking when the flag was last set to true.
                lastUpdate.setLongValue(System.currentTimeMillis());
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 3 variant from a boolean state and a timestamp state.
     */
    public FunctionAdapter(MutableState mutableFlag, MutableLongState longState) {
        super(0, UiUtils.class, "toNow", "GuideBar$toNow(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;)V", 0);
        this.kind = (byte) 3;
        this.receiver = mutableFlag;
        this.argument = longState;
    }
}
