package unnamed

/** An item's action of a kind (ItemActionHandler makes kinds 2 and 3 for an ActionDispatcher): the callback and its item. */
class ItemAction(@JvmField val callback: SingleArgFunction, @JvmField val item: TrackItem, @JvmField val kind: Byte)
