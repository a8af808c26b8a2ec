package unnamed;

public final class DeleteAllCommand implements EditCommand {


    @Override
    public final void execute(EditBuffer editBuffer) {
        // Replaces the whole range from 0 to length with the empty string. The buffer's text must
        // be a GapText.
        editBuffer.replace("", 0, ((GapText) editBuffer.text).length());
    }


    @Override
    public final boolean equals(Object obj) {
        // The command has no state, so every instance equals every other. The class-based hash
        // keeps this consistent.
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.of(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
