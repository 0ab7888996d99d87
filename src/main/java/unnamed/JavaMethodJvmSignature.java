package unnamed;

import java.lang.reflect.Method;

/** A property made of a Java getter and, for a var, a setter. */
public final class JavaMethodJvmSignature extends PropertyJvmSignature {
    public final Method getter;
    public final Method setter;

    public JavaMethodJvmSignature(Method getter, Method setter) {
        getter.getClass();
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public final String asString() {
        return this.getter.getName() + "()" + ReflectionTypes.jvmDescriptorOf(this.getter.getReturnType());
    }
}
