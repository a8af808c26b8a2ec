package unnamed;

/** One mutable value shared with a lambda (kotlin's Ref.ObjectRef under the field name the code reads). */
public final class ObjectHolder {
    public Object value;
}
