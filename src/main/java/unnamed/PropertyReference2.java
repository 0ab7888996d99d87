/*
 * A property reference with no bound receiver. Reading the value goes through the reflected
 * counterpart: get takes that counterpart's getter and calls it with the given receiver.
 */
package unnamed;

public class PropertyReference2 extends PropertyReferenceImpl implements ValueProvider4 {
    public PropertyReference2(Class klass, String name, String signature, int i) {
        super(NoReceiver.NO_RECEIVER, klass, name, signature, i);
    }

    @Override
    public final ReflectiveFunction computeReflected() {
        // Reflection is delegated to AdapterFactory.factory.
        return AdapterFactory.factory.reflect(this);
    }

    @Override
    public Object get(Object obj) {
        try {
            return ((InvocableMember) getFlow()).call(new Object[]{obj});
        } catch (ReflectiveOperationException e) {
            // Checked reflection failures are rethrown unchecked, wrapped in IllegalStateException
            // with the cause kept.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public final Transform getFlow() {
        return ((ValueProvider4) getReflected()).getFlow();
    }
}
