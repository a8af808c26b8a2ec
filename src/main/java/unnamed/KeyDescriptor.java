package unnamed;

import java.lang.annotation.Annotation;

/** The object serializer under the second name the files use. */
public final class KeyDescriptor extends n14 {
    public KeyDescriptor(String serialName, Object instance, Annotation[] annotations) {
        super(serialName, instance, annotations);
    }
}
