/*
 * Edit command that writes its text into an edit buffer through a, then places a collapsed cursor
 * relative to that write using newCursorPosition. Equality and hashing use the string and the
 * position.
 */
package unnamed;

public final class SetComposingTextCommand implements ff1 {

    public final th text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int i) {
        this.text = new th(str);
        this.newCursorPosition = i;
    }

    @Override
    public final void a(ch1 editBuffer) {
        String str = this.text.v;
        int i = editBuffer.d;
        // When d is not -1 the text replaces d to e, otherwise b to c. Non-empty text then passes
        // its start and start plus length to m.
        if (i != -1) {
            editBuffer.l(str, i, editBuffer.e);
            if (str.length() > 0) {
                editBuffer.m(i, str.length() + i);
            }
        } else {
            int i2 = editBuffer.b;
            editBuffer.l(str, i2, editBuffer.c);
            if (str.length() > 0) {
                editBuffer.m(i2, str.length() + i2);
            }
        }
        int i3 = editBuffer.b;
        int i4 = editBuffer.c;
        boolean z = i3 == i4;
        int i5 = this.newCursorPosition;
        int i6 = z ? i4 : -1;
        // The base is c when b equals c, else -1. A positive position gives base plus position
        // minus 1, and any other gives base plus position minus the length: with base 8 and length
        // 3, position 1 gives 8 and position 0 gives 5. cf4.p then bounds the value before n sets
        // both ends to it.
        int i7 = i5 > 0 ? (i6 + i5) - 1 : (i6 + i5) - str.length();
        int cursor = cf4.p(i7, 0, ((wa4) editBuffer.f).e());
        editBuffer.n(cursor, cursor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        if (!nm2.i(this.text.v, setComposingTextCommand.text.v)) {
            return false;
        }
        return this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.text.v.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.text.v + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
