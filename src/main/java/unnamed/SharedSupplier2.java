/*
 * Shared Guava supplier whose holder wraps one SuppliedValue built at construction; get() returns
 * the holder's value field.
 */
package unnamed;

public final class SharedSupplier2 implements com.google.common.base.Supplier {

    public static final SharedSupplier2 INSTANCE = new SharedSupplier2();

    public final LazyHolder2 lazy;

    public SharedSupplier2() {
        SuppliedValue value = new SuppliedValue();
        this.lazy = new LazyHolder2(value);
    }

    @Override
    public Object get() {
        return (SuppliedValue) lazy.value;
    }
}
