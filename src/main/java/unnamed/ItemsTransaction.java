package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A write block that copies a batch of unmanaged realm objects (e.g. parsed markers) into the app
 * realm, chosen by kind: 14 inserts them (an object whose primary key is already stored is
 * refused), 15 inserts or updates them by primary key. The result is the list of managed copies.
 */
public final class ItemsTransaction implements Function1 {
    public final List items;
    public final int kind;

    public ItemsTransaction(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object realmObj) {
        PresenterImpl realm = (PresenterImpl) realmObj;
        ErrorPolicy2 policy;
        switch (this.kind) {
            case 14:
                policy = ErrorPolicy2.ERROR;
                break;
            case 15:
                policy = ErrorPolicy2.ALL;
                break;
            default:
                throw new IllegalArgumentException("Unknown items transaction: " + this.kind);
        }
        ArrayList managed = new ArrayList(this.items.size());
        for (Object item : this.items) {
            if (item != null) {
                managed.add(realm.copyToRealm(item, policy));
            }
        }
        return managed;
    }
}
