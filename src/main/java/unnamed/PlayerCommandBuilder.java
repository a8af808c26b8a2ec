/*
 * Collects the parts of a command and builds a PlayerCommand from exactly one of a session command
 * or a numeric player command.
 */
package unnamed;

import android.os.Bundle;

public final class PlayerCommandBuilder {
    public CommandGroup commandGroup;
    public Object customArgs;
    public final Bundle extras;
    public final int flags;
    public int playerCommand;
    public SessionCommand sessionCommand;
    public final boolean enabled;

    public PlayerCommandBuilder() {
        // -1 marks the player command as unset; build checks this against sessionCommand.
        this.playerCommand = -1;
        this.flags = 0;
        this.extras = Bundle.EMPTY;
        this.enabled = true;
    }

    public final PlayerCommand build() {
        Preconditions3.checkArgument("Exactly one of sessionCommand and playerCommand should be set", (this.sessionCommand == null) != (this.playerCommand == -1));
        // When no group is set, one is chosen from the player command: 1 gives 1; 6, 7 or 11 give
        // 2; 8, 9 or 12 give 3; anything else, including -1 with a session command, gives 6. The
        // group is stored, so a later build reuses it.
        if (this.commandGroup == null) {
            int command = this.playerCommand;
            // Default group derived from the player command.
            int group;
            if (command == 1) {
                group = 1;
            } else if (command == 11 || command == 7 || command == 6) {
                group = 2;
            } else if (command == 12 || command == 9 || command == 8) {
                group = 3;
            } else {
                group = 6;
            }
            this.commandGroup = new CommandGroup(new int[]{group}, 1);
        }
        return new PlayerCommand(this.sessionCommand, this.playerCommand, this.flags, this.extras, this.enabled, this.commandGroup, this.customArgs);
    }
}
