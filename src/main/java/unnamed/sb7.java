package unnamed;

/** A generated message's raw message info (protobuf-lite's RawMessageInfo): its default instance, info string and field objects. */
public final class sb7 {
    final ma7 defaultInstance;
    final String info;
    final Object[] objects;

    public sb7(ma7 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
