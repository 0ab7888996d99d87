/*
 * Provider whose kind byte picks its result: kind 0 builds a new BackingStore on every get, and
 * any other kind returns the held value.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider2 implements InstanceProvider {
    public final byte kind;
    public final Object value;

    public ServiceProvider2(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Object obj = this.value;
        switch (b) {
            case 0:
                // For kind 0 the held value must itself be a ServiceProvider2 whose value is a
                // Context. The store gets two new TaggedDispatcher instances tagged 25 and 23.
                Context context = (Context) ((ServiceProvider2) obj).value;
                TaggedDispatcher taggedDispatcher = new TaggedDispatcher((byte) 25);
                TaggedDispatcher taggedDispatcher2 = new TaggedDispatcher((byte) 23);
                return new BackingStore(context, taggedDispatcher, taggedDispatcher2);
            default:
                return obj;
        }
    }
}
