/*
 * Shared InstanceSupplier: each holder builds one DefaultEditor and puts it in a ValueHolder, and
 * get reads the holder's value back as a DefaultEditor.
 */
package unnamed;

public final class DefaultEditorHolder implements InstanceSupplier {
    public static final DefaultEditorHolder INSTANCE = new DefaultEditorHolder();
    public final ValueHolder value;

    public DefaultEditorHolder() {
        DefaultEditor editor = new DefaultEditor();
        this.value = new ValueHolder(editor);
    }

    @Override
    public final Object get() {
        return (DefaultEditor) this.value.value;
    }
}
