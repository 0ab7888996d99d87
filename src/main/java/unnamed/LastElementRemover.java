/*
 * Opcode that closes a scoped observer entry. It takes a key from the first object slot, pops the
 * last saved observer list back into the composition, and removes the key from the composition's
 * map.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.ArrayList;

public final class LastElementRemover extends BaseOpcode {
    public static final LastElementRemover INSTANCE = new LastElementRemover(0, 1, 1);

    public LastElementRemover(int code, int intCount, int objectCount) {
        super(code, intCount, objectCount);
    }

    @Override
    public final void apply(ProtoFieldReader stack, Recorder operations, Mutation slots, CompositionImpl composition, Tracker anchors) {
        SubscriptionState key = (SubscriptionState) stack.getObjectAt(0);
        MutableScatterMap groups = (MutableScatterMap) composition.scratchFloats;
        // Acts only when the key maps to a non-null value; otherwise the list, the map and
        // currentObservers are left untouched.
        if (groups != null && groups.get(key) != null) {
            ArrayList arrayList = (ArrayList) composition.cornerPath;
            if (arrayList != null) {
                // Pops the most recent entry. A null entry is still removed but leaves
                // currentObservers unchanged.
                ObserverList observerList = (ObserverList) arrayList.remove(arrayList.size() - 1);
                if (observerList != null) {
                    composition.currentObservers = observerList;
                }
            }
            groups.remove(key);
        }
    }
}
