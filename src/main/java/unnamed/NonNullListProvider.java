/*
 * Supplies a list on demand as a Function0. Instances from the two-argument constructor (kind 0)
 * build a new list on each invoke. Each TransportHandle is unwrapped into an Element2, and
 * elements that unwrap to null are skipped. Instances from the one-argument constructor (kind 1)
 * return the stored list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class NonNullListProvider implements Function0 {
    public final List items;
    public final byte kind;

    public NonNullListProvider(List items) {
        this.kind = (byte) 1;
        this.items = items;
    }

    public NonNullListProvider(List items, ListSetContext listSetContext) {
        this.kind = (byte) 0;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.items;
        switch (b) {
            case 0:
                // Each call allocates a new ArrayList. Every item must be an Element2, since each
                // is cast before unwrapping.
                ArrayList arrayList = new ArrayList();
                Iterator it = ((Iterable) obj).iterator();
                while (it.hasNext()) {
                    TransportHandle transportHandle = (TransportHandle) it.next();
                    Element2 element = AbstractKeyWriter.unwrapElement((Element2) transportHandle);
                    if (element != null) {
                        arrayList.add(element);
                    }
                }
                return arrayList;
            default:
                return (List) obj;
        }
    }
}
