/*
 * An ItemListener that also accepts a MutableFlagTarget for its selected-item callback.
 */
package unnamed;

public interface ItemListenerSource extends ItemListener {
    void setOnSelectedListener(MutableFlagTarget mutableFlagTarget);
}
