/*
 * Protocol-buffer-style message with two repeated fields, items and routes, plus a count, a
 * presence bit field and two flags. A shared default instance is registered when the class loads.
 * dispatch answers the runtime's requests for schema info, new instances, builders, the default
 * and the parser. Each repeated list starts as the shared empty list and is replaced by a mutable
 * copy on its first write.
 */
package unnamed;

import java.util.List;

public final class RouteListMessage extends TaskOwner {
    private static final RouteListMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    /**
     * Starts as the shared immutable empty list and is not written in place until copied.
     */
    private ProtoList items = ProtoArrayList.EMPTY;
    private ProtoList routes = ProtoArrayList.EMPTY;
    private boolean flagA;
    private boolean flagB;

    static {
        // Registers the default instance with the runtime by class as soon as the class loads.
        RouteListMessage routeListMessage = new RouteListMessage();
        DEFAULT_INSTANCE = routeListMessage;
        TaskOwner.registerDefaultInstance(RouteListMessage.class, routeListMessage);
    }

    public final RouteEntry routeAt(int i) {
        return (RouteEntry) this.routes.get(i);
    }

    public final void setItem(int i, RouteItem item) {
        ProtoList list = this.items;
        // Copy-on-write: an immutable list, such as the shared empty one, is copied before set, so
        // other messages sharing it are unaffected.
        if (!((AbstractProtoList) list).isMutable) {
            list = ArrayGrowth.mutableCopy(list);
            this.items = list;
        }
        list.set(i, item);
    }

    public final void setRoute(int i, RouteEntry value) {
        ProtoList list = this.routes;
        // Same copy-on-write step as setItem, applied to the routes list.
        if (!((AbstractProtoList) list).isMutable) {
            list = ArrayGrowth.mutableCopy(list);
            this.routes = list;
        }
        list.set(i, value);
    }

    @Override
    public final Object dispatch(int method) {
        // Request codes start at 1, so subtracting 1 maps, e.g., request 3 to case 2, the schema
        // info. Unrecognized codes return null.
        switch (method - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RouteItem.class, "", RouteEntry.class, "", ""});
            case 3:
                return new RouteListMessage();
            case 4:
                return new RouteListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return TaskOwner.parserFor(RouteListMessage.class);
            default:
                return null;
        }
    }

    public final boolean hasBit() {
        // Reads bit 0 of the presence field.
        return (1 & this.bitField) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final RouteItem itemAt(int i) {
        return (RouteItem) this.items.get(i);
    }

    public final ProtoList getRoutes() {
        return this.routes;
    }

    public final int getRouteCount() {
        return this.routes.size();
    }
}
