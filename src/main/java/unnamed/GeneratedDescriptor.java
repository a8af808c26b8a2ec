/*
 * Passes its arguments unchanged to kotlinx-serialization's PluginGeneratedSerialDescriptor, which
 * then describes elementsCount elements under serialName.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx-serialization's generated descriptor under the name EditGroupChannelsKeySerializer uses. */
public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements TypeDescriptor {
    public GeneratedDescriptor(String serialName, GeneratedSerializer<?> generated, int elementsCount) {
        super(serialName, generated, elementsCount);
    }
}
