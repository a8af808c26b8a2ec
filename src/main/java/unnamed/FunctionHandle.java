package unnamed;

/** A function reference under the name some casts use; FunctionRef is one. */
public interface FunctionHandle {
}
