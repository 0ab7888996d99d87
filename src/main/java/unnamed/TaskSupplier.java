/*
 * invoke switches on kind: 0 returns the children of the owner's generated serializer when it is a
 * NodeGroup, else a shared empty array; 1 calls onInit on such a serializer and passes an empty
 * list, or null when there is none, to toArrayOrEmpty; any other kind hashes the owner with its
 * type parameters.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Lazily computed value of a {@link PluginGeneratedSerialDescriptor}; {@code kind} selects which one.
 */
public final class TaskSupplier implements Function0 {

    public final byte kind;

    public final PluginGeneratedSerialDescriptor owner;

    public TaskSupplier(PluginGeneratedSerialDescriptor owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        PluginGeneratedSerialDescriptor owner = this.owner;
        NodeGroup nodeGroup = owner.generatedSerializer instanceof NodeGroup ? (NodeGroup) owner.generatedSerializer : null;
        switch (kind) {
            case 0: {
                return nodeGroup != null ? nodeGroup.getChildren() : CompatUtils.emptyArray;
            }
            case 1: {
                ArrayList list = null;
                if (nodeGroup != null) {
                    nodeGroup.onInit();
                    list = new ArrayList(0);
                }

                return PlatformUtils.toArrayOrEmpty(list);
            }
            default:
                return CacheUtils.computeHashCode(owner, (SerialDescriptorLike[]) owner.typeParameters.getValue());
        }
    }
}
