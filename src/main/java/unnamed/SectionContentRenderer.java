package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;

/**
 * A cell of the home's group list (SectionListBuilder's items: kind 0 the fixed tiles, kind 1 a
 * section's group tiles): the group tile at the index, as HomeScreenSections.renderGroupTile draws
 * it. The tile of currentTile is the selected one; focusing a tile makes it the pending one,
 * clicking selects it, and its key action hands the focus to the channel list (focusRequester).
 * Each tile keeps its own focus requester in focusStates, by id.
 */
public final class SectionContentRenderer implements Callback4 {
    public final List items;
    public final boolean enabled;
    public final GroupTile currentTile;
    public final boolean compact;
    public final HashMap focusStates;
    public final MutableState selectedId;
    public final MutableState pendingId;
    public final MutableState backEnabled;
    public final FocusRequester focusRequester;
    public final byte kind;

    public SectionContentRenderer(List items, boolean enabled, GroupTile currentTile, boolean compact, HashMap focusStates,
            MutableState selectedId, MutableState pendingId, MutableState backEnabled, FocusRequester focusRequester, byte kind) {
        this.items = items;
        this.enabled = enabled;
        this.currentTile = currentTile;
        this.compact = compact;
        this.focusStates = focusStates;
        this.selectedId = selectedId;
        this.pendingId = pendingId;
        this.backEnabled = backEnabled;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        GroupTile tile = (GroupTile) items.get((Integer) index);
        boolean selected = currentTile != null && currentTile.id.equals(tile.id);
        HashMap states = focusStates;
        ProgressListener requesterFor = id -> HomeScreenSections.getOrCreateState((String) id, states);
        ActionCallback onFocused = () -> {
            pendingId.setValue(tile.id);
            return Unit.INSTANCE;
        };
        ActionCallback onClick = () -> {
            selectedId.setValue(tile.id);
            return Unit.INSTANCE;
        };
        ActionCallback onKeyAction = () -> {
            if (enabled) {
                DelayTimer.trigger(focusRequester);
            }
            return Unit.INSTANCE;
        };
        HomeScreenSections.renderGroupTile(tile, selected, compact, requesterFor, onFocused, onClick, onKeyAction, composer, 0);
        return Unit.INSTANCE;
    }
}
