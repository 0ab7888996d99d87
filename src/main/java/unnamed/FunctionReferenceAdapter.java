package unnamed;

import com.ralbemex.ralbemex.services.catalog.CatalogRepository;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A bound function reference: receiver, owner class, method name and JVM signature. Invoking it
 * calls that method on the receiver with the arguments given. Kinds 16 and 17 built without a name
 * are panel-state updates, and kind 18 with a host is the click on a search result.
 */
public final class FunctionReferenceAdapter implements Function0, Function1, Function2 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;
    private Method method;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    public FunctionReferenceAdapter(Object receiver, byte kind) {
        this(1, receiver, null, null, null, 0, kind);
    }

    public FunctionReferenceAdapter(byte kind) {
        this(1, null, null, null, null, 0, kind);
    }

    @Override
    public final Object invoke() {
        // Kinds 23 to 27 are the map layer's references (clearMapBorderPolygon as the online
        // layer's callback, renderPrimary, clearPrimary, clearMapBorderPolygon,
        // readAdjustmentSettings), whose bodies MapActionRunnable holds.
        if (this.kind >= 23 && this.kind <= 27) {
            return new MapActionRunnable(0, this.receiver, this.owner, this.name, this.signature, 0, this.kind).invoke();
        }
        return call(new Object[0]);
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.name == null) {
            switch (this.kind) {
                case 16:
                    // Back to the plain map: no tool and no panel.
                    return MapPanelState.copy((MapPanelState) argument, LayoutPhase.NONE, PanelMode.NONE, null, 4);
                case 17:
                    // Closes the open panel and keeps the tool.
                    return MapPanelState.copy((MapPanelState) argument, null, PanelMode.NONE, null, 5);
                default:
                    ((GeocodeSearchController) this.receiver).onPredictionSelected((ArtifactInfo) argument);
                    return Unit.INSTANCE;
            }
        }
        return call(new Object[]{argument});
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.kind == 8) {
            // The supplemental catalog fetch takes the region's prefix, the CatalogRegion unboxed.
            return ((CatalogRepository) this.receiver).fetchSupplementalStoreCatalog(((CatalogRegion) first).prefix, (Continuation) second);
        }
        return call(new Object[]{first, second});
    }

    private Object call(Object[] arguments) {
        Method target = resolve(arguments.length);
        try {
            Object result = target.invoke(this.receiver, arguments);
            return target.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The owner's method with this name and signature, searched up the class hierarchy. The
     * signature names the parameter types as the reference was compiled; where no method has it
     * (a type known here under another name), the method with this name and argument count is
     * taken.
     */
    private Method resolve(int argumentCount) {
        Method found = this.method;
        if (found != null) {
            return found;
        }
        if (this.name == null) {
            throw new IllegalStateException("Function reference kind " + this.kind + " takes one argument");
        }
        Method byArity = null;
        for (Class type = this.owner; type != null && found == null; type = type.getSuperclass()) {
            for (Method candidate : type.getDeclaredMethods()) {
                if (candidate.getName().equals(this.name) && candidate.getParameterTypes().length == argumentCount) {
                    if (this.signature == null || this.signature.equals(this.name + descriptor(candidate))) {
                        found = candidate;
                        break;
                    }
                    if (byArity == null) {
                        byArity = candidate;
                    }
                }
            }
        }
        if (found == null) {
            found = byArity;
        }
        if (found == null) {
            throw new IllegalStateException("No method " + this.signature + " in " + this.owner);
        }
        found.setAccessible(true);
        this.method = found;
        return found;
    }

    private static String descriptor(Method method) {
        StringBuilder builder = new StringBuilder("(");
        for (Class parameter : method.getParameterTypes()) {
            builder.append(descriptor(parameter));
        }
        return builder.append(')').append(descriptor(method.getReturnType())).toString();
    }

    private static String descriptor(Class type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (type.isPrimitive()) {
            if (type == void.class) return "V";
            if (type == boolean.class) return "Z";
            if (type == byte.class) return "B";
            if (type == char.class) return "C";
            if (type == short.class) return "S";
            if (type == int.class) return "I";
            if (type == long.class) return "J";
            if (type == float.class) return "F";
            return "D";
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionReferenceAdapter)) {
            return false;
        }
        FunctionReferenceAdapter that = (FunctionReferenceAdapter) other;
        return this.kind == that.kind && this.receiver == that.receiver
                && (this.signature == null ? that.signature == null : this.signature.equals(that.signature));
    }

    @Override
    public final int hashCode() {
        int result = System.identityHashCode(this.receiver) * 31 + this.kind;
        return result * 31 + (this.signature != null ? this.signature.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.name != null ? "function " + this.name + " (Kotlin reflection is not available)" : "FunctionReference(kind=" + this.kind + ')';
    }
}
