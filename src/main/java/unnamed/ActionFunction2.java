package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action. Built from a bound method reference (receiver, owner class, name, signature; kinds 2-5:
 * loadRemainingTabs, onBackPressed, openImportFileDialog, exportKmz), invoke calls that method on the receiver.
 * Built from a DelayedTimer, invoke is the timer's expiry: the deadline and pending job are cleared and onExpired
 * runs.
 */
public final class ActionFunction2 implements Function0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;
    private Method method;

    public ActionFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    public ActionFunction2(DelayedTimer timer) {
        this(0, timer, DelayedTimer.class, null, null, 0, (byte) 0);
    }

    @Override
    public Object invoke() {
        if (this.name == null) {
            DelayedTimer timer = (DelayedTimer) this.receiver;
            timer.pendingJob = null;
            timer.deadlineMillis = null;
            timer.label = null;
            timer.onExpired.invoke();
            return Unit.INSTANCE;
        }
        Method target = resolve();
        try {
            Object result = target.invoke(this.receiver);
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

    /** The owner's no-argument method of that name, searched up the class hierarchy. */
    private Method resolve() {
        Method found = this.method;
        if (found != null) {
            return found;
        }
        for (Class type = this.owner; type != null && found == null; type = type.getSuperclass()) {
            for (Method candidate : type.getDeclaredMethods()) {
                if (candidate.getName().equals(this.name) && candidate.getParameterTypes().length == 0) {
                    found = candidate;
                    break;
                }
            }
        }
        if (found == null) {
            throw new IllegalStateException("No method " + this.signature + " in " + this.owner);
        }
        found.setAccessible(true);
        this.method = found;
        return found;
    }
}
