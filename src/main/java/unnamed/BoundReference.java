package unnamed;

/** A bound function reference under the name some casts use; FunctionRef is one. */
public interface BoundReference {
}
