package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx-serialization's generated descriptor under the name AddM3uKeySerializer uses; l adds an element. */
public class eq4 extends PluginGeneratedSerialDescriptor implements bk5 {
    public eq4(String serialName, GeneratedSerializer<?> generated, int elementsCount) {
        super(serialName, generated, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
