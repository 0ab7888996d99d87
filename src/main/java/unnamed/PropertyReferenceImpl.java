package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.full.IllegalCallableAccessException;

/**
 * A reference to a named property or function of owner (signature = its JVM signature), bound to
 * receiver unless that is NoReceiver.NO_RECEIVER. The reflected form is computed by the subclass
 * on first use and kept; the ReflectiveFunction members hand on to it. Two references are equal
 * when owner, name, signature and receiver are.
 */
public abstract class PropertyReferenceImpl {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    /** Bit 0: the owner is a top-level (file) class rather than a Kotlin class. */
    public final int flags;
    private transient ReflectiveFunction reflected;

    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** Builds the reflected form of this reference. */
    public abstract ReflectiveFunction computeReflected();

    public ReflectiveFunction getReflected() {
        ReflectiveFunction result = this.reflected;
        if (result == null) {
            result = computeReflected();
            this.reflected = result;
        }
        return result;
    }

    /** The reflected form, which must be another object: a reference cannot describe itself. */
    private ReflectiveFunction target() {
        ReflectiveFunction result = getReflected();
        if (result == this) {
            throw new UnsupportedOperationException("No reflected form for " + this.name + " (Kotlin reflection is not available)");
        }
        return result;
    }

    public Object call(Object... args) {
        return target().call(args);
    }

    public Object callBy(Map args) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, IllegalCallableAccessException {
        return target().callBy(args);
    }

    public List getAnnotations() {
        return target().getAnnotations();
    }

    public List getParameters() {
        return target().getParameters();
    }

    public ListHolder2 getReturnType() {
        return target().getReturnType();
    }

    public List getTypeParameters() {
        return target().getTypeParameters();
    }

    public Visibility getVisibility() {
        return target().getVisibility();
    }

    public boolean isAbstract() {
        return target().isAbstract();
    }

    public boolean isFinal() {
        return target().isFinal();
    }

    public boolean isOpen() {
        return target().isOpen();
    }

    public boolean isSuspend() {
        return target().isSuspend();
    }

    public final Object getBoundReceiver() {
        return this.receiver;
    }

    public final Class getOwnerClass() {
        return this.owner;
    }

    public String getName() {
        return this.name;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final boolean isTopLevel() {
        return (this.flags & 1) == 1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PropertyReferenceImpl)) {
            return false;
        }
        PropertyReferenceImpl that = (PropertyReferenceImpl) other;
        return this.owner.equals(that.owner) && this.name.equals(that.name)
                && this.signature.equals(that.signature)
                && (this.receiver == null ? that.receiver == null : this.receiver.equals(that.receiver));
    }

    @Override
    public int hashCode() {
        return (this.owner.hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
