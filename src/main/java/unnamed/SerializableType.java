package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class that has a generated kotlinx.serialization serializer (written out in Java). */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableType {
}
