/*
 * Composable two-argument lambda that stores a row's inputs in generic slots and, when invoked
 * with a composer and a changed mask, renders either an item row or a detail row. The variant
 * byte, fixed by the constructor used, picks the branch and decides which types the slots are cast
 * back to: variants 0 and 1 go to ItemRows.row, and anything else goes to DetailRows.row.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentRowComposable implements ComposableLambda2 {
    public final byte variant;
    public final long value;
    public final Object first;
    public final ActionCallback callback;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    /**
     * Detail-row form: always variant 2, so first, second and third must be Strings and fourth a
     * Long for the casts in invoke to succeed.
     */
    public ContentRowComposable(String first, String second, ActionCallback callback, String third, boolean flag,
            Long fourth, long value, int i) {
        variant = 2;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = UnitResult.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    ItemModel item = (ItemModel) first;
                    ItemState state = (ItemState) second;
                    ArgCallback onChange = (ArgCallback) third;
                    ItemLayout layout = (ItemLayout) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeUtils.updateFlags(1);
                    ItemRows.row(value, item, this.callback, state, flag, onChange, layout, composer, flags);
                    return unit;
                }
            case 1:
                {
                    ItemModel item = (ItemModel) first;
                    ItemState state = (ItemState) second;
                    ArgCallback onChange = (ArgCallback) third;
                    ItemLayout layout = (ItemLayout) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeUtils.updateFlags(1);
                    ItemRows.row(value, item, this.callback, state, flag, onChange, layout, composer, flags);
                    return unit;
                }
            // Reached by variant 2 and by any variant byte other than 0 or 1.
            default:
                {
                    String text = (String) first;
                    String text2 = (String) second;
                    String text3 = (String) third;
                    Long number = (Long) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeUtils.updateFlags(1);
                    DetailRows.row(text, text2, this.callback, text3, flag, number, value, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Item-row form: the caller supplies the variant, which must be 0 or 1 here, since any other
     * value sends these item objects into the default branch's String and Long casts.
     */
    public ContentRowComposable(long value, ItemModel item, ActionCallback callback, ItemState state, boolean flag,
            ArgCallback onChange, ItemLayout layout, int i, byte variant) {
        this.variant = variant;
        this.value = value;
        first = item;
        this.callback = callback;
        second = state;
        this.flag = flag;
        third = onChange;
        fourth = layout;
    }
}
