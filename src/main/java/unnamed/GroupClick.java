package unnamed;

import kotlin.Unit;

/**
 * Click actions over a settings group and its holder; kind 1 opens the group (ComposeLambda3 kind
 * 7, which the app does not build): the holder's key names what is opened.
 */
public final class GroupClick implements mz1 {
    private final SettingsGroup group;
    private final GroupHolder holder;
    private final byte kind;

    public GroupClick(SettingsGroup group, GroupHolder holder, byte kind) {
        this.group = group;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }
}
