package unnamed;

import java.lang.reflect.InvocationTargetException;

/** The getter of a property over a Java field: it reads the field (with the bound receiver, if any). */
public final class FieldSupplier implements CallerHandle {
    public final FieldProperty property;

    public FieldSupplier(FieldProperty property) {
        this.property = property;
    }

    @Override
    public final InvocableMember getDispatchReceiver() {
        return new FieldInvoker(this.property.getJavaField(), this.property.boundReceiver);
    }

    @Override
    public final Object call(Object... args) {
        try {
            return getDispatchReceiver().call(args);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new ReflectionError("Cannot read the field of " + this.property + ": " + e);
        }
    }

    @Override
    public final Object invoke() {
        return call();
    }
}
