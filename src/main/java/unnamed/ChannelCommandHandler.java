/*
 * Turns a value delivered to a callback into one change on a BackStack. The change is one of: push
 * a details route, push an item or category route, reset to the root, or replace the top entry.
 * The constructor fixes the target stack and the kind. invoke casts its argument to the type that
 * kind expects and always returns the same Unit value. Several kinds share identical behaviour: 0,
 * 1 and 5; 2, 12 and 13; 6 and 7; 8 and 10; 9 and 11.
 */
package unnamed;

import kotlin.Unit;

// The kind byte selects which navigation action is performed for the received value.
public final class ChannelCommandHandler implements ProgressListener {

    public final byte kind;

    public final BackStack target;

    public ChannelCommandHandler(BackStack target, byte kind) {

        this.kind = kind;

        this.target = target;
    }


    /**
     * The argument's type depends on kind: a VodItem for 0, 1 and 5, a Boolean for 3, and a Long
     * for every other kind. A value of another type throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {

        VodItem series;
        MediaType2 type;
        Object entity;
        Long number;

        byte kind = this.kind;
        MediaType2 serie = MediaType2.SERIES;
        BackStack target = this.target;
        Unit ok = kl6.a;


        switch (kind) {

            case 0:
                // A series item opens a series details route and any other item a VOD details
                // route, both keyed by the item's id. getClass makes a null item throw
                // NullPointerException.
                series = (VodItem) obj;

                series.getClass();

                type = series.kind;

                number = series.id;

                target.push(type == serie ? new SeriesDetailsRoute(number) : new VodDetailsRoute(number));

                break;

            case 1:
                series = (VodItem) obj;

                series.getClass();

                type = series.kind;

                number = series.id;

                target.push(type == serie ? new SeriesDetailsRoute(number) : new VodDetailsRoute(number));

                break;

            // The Long is unboxed only so that a null argument fails. Its value is then ignored
            // and the stack is reset to the root route.
            case 2:
                ((Long) obj).longValue();

                BrowseNavigation.resetTo(target, RootRoute.INSTANCE);

                break;
            // The top entry is replaced in place instead of pushing a new one. true puts
            // AddXtreamKey there; false puts an AddM3uKey built with false.
            case 3:
                boolean hasMoreContent = (Boolean) obj;

                int lastIndex = target.size() - 1;

                if (hasMoreContent) {
                    entity = AddXtreamKey.INSTANCE;
                } else {
                    entity = new AddM3uKey(false);
                }

                Route old = target.items.set(lastIndex, (Route) entity);

                break;

            case 4:
                number = (Long) obj;

                target.push(new ItemRoute(number));

                break;

            case 5:
                series = (VodItem) obj;

                series.getClass();

                type = series.kind;

                number = series.id;

                target.push(type == serie ? new SeriesDetailsRoute(number) : new VodDetailsRoute(number));

                break;

            case 6:
                number = (Long) obj;

                // Pushes a category destination for the given id with the default sort and null in
                // the fourth argument.
                BrowseNavigation.pushCategoryDestination(this.target, number, CategorySort.DEFAULT, null, 24);

                break;

            case 7:
                number = (Long) obj;

                BrowseNavigation.pushCategoryDestination(this.target, number, CategorySort.DEFAULT, null, 24);

                break;

            case 8:
                number = (Long) obj;

                target.push(new VodDetailsRoute(number));

                break;

            case 9:
                number = (Long) obj;

                target.push(new SeriesDetailsRoute(number));

                break;

            case 10:
                number = (Long) obj;

                target.push(new VodDetailsRoute(number));

                break;

            case 11:
                number = (Long) obj;

                target.push(new SeriesDetailsRoute(number));

                break;

            case 12:
                ((Long) obj).longValue();

                BrowseNavigation.resetTo(target, RootRoute.INSTANCE);

                break;

            case 13:
                ((Long) obj).longValue();

                BrowseNavigation.resetTo(target, RootRoute.INSTANCE);

                break;

            // Any kind without its own case, such as 14, calls popBack before pushing the category
            // destination. The new destination therefore sits where the previous top entry was,
            // rather than on top of it.
            default:
                long categoryId = (Long) obj;
                BackStack stack = this.target;

                BrowseNavigation.popBack(stack);

                BrowseNavigation.pushCategoryDestination(stack, categoryId, CategorySort.DEFAULT, null, 24);

                break;
        }

        return ok;
    }

}
