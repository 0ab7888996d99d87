/*
 * Lazy supplier for PackagePartScope, with type choosing the result. Type 0 touches the parent
 * value and settings, then returns an unmodifiable empty list. Type 1 returns an empty ArrayList
 * sized by CollectionMath.sizeOrDefault. Any other type walks the stored parts and builds a map
 * from each class name key to the class key it resolves to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class CollectionSupplier implements Function0 {
    public final PackagePartScope owner;
    public final byte type;

    public CollectionSupplier(PackagePartScope owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        PackagePartScope owner = this.owner;
        switch (this.type) {
            case 0: {
                Object parentValue = owner.parent.value;
                owner.context.components.settings.getClass();
                // Nothing is added, so the result is always an empty unmodifiable list.
                ArrayList list = new ArrayList(); 
                return Checks3.unmodifiable(list);
            }
            
            case 1: {
                owner.packageFragment.getClass();
                EmptyList empty = EmptyList.INSTANCE; 
                // The capacity comes from CollectionMath.sizeOrDefault applied to the empty list
                // with 10.
                int size = CollectionMath.sizeOrDefault(empty, 10);
                return new ArrayList(size);
            }
            
            default: {
                HashMap map = new HashMap();
                
                // The parts map is read through the first delegated property, keyed by segment
                // name.
                Map segmentMap = (Map) LayoutDrawUtils.getValue(owner.partsStorage, PackagePartScope.delegatedProperties[0]);
                for (Map.Entry entry : (Set<Map.Entry>) segmentMap.entrySet()) {
                    String segmentKey = (String) entry.getKey();
                    ClassKey4 partInfo = (ClassKey4) entry.getValue();
                    
                    ClassNameKey key = ClassNameKey.of(segmentKey);
                    HeaderData payload = partInfo.payload;
                    
                    HeaderKind kind = (HeaderKind) payload.kind;
                    int ordinal = kind.ordinal();
                    
                    // Ordinal 2 maps a key to itself. Ordinal 5 maps a part to its multifile
                    // class. Every other kind is left out.
                    if (ordinal == 2) {
                        ClassNameKey current = key;
                        map.put(current, key);
                    } else if (ordinal == 5) {
                        String partName = (String) payload.multifileClassName;
                        // The class name is kept only when the kind is MULTIFILE_CLASS_PART.
                        // Otherwise it is treated as absent.
                        if (kind != HeaderKind.MULTIFILE_CLASS_PART) {
                            partName = null;
                        }
                        // Parts without a class name are skipped, not mapped to null.
                        if (partName == null) continue;
                        ClassNameKey partKey = ClassNameKey.of(partName);
                        map.put(key, partKey);
                    }
                }
                return map;
            }
        }
    }
}
