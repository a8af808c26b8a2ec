package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.builders.ListBuilder;

/** The list builders the player screen calls (buildList's builder, listOf over an array). */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static ListBuilder builder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) builder.build();
    }
}
