package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Wraps the caller of a callable whose parameters or return type are value classes: arguments of
 * a value-class parameter are unboxed before the call (except at the positions in keptBoxed) and a
 * value-class result is boxed again. For a default caller, arguments left out (null) pass as they
 * are.
 */
public final class InlineClassAwareCaller implements InvocableMember {
    public final InvocableMember caller;
    public final TypeLike callable;
    public final List keptBoxed;
    public final boolean isDefault;

    public InlineClassAwareCaller(InvocableMember caller, TypeLike callable, List keptBoxed, boolean isDefault) {
        this.caller = caller;
        this.callable = callable;
        this.keptBoxed = keptBoxed;
        this.isDefault = isDefault;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        List parameters = this.callable.getParameters();
        Object[] unboxed = args.clone();
        for (int i = 0; i < unboxed.length && i < parameters.size(); i++) {
            Object arg = unboxed[i];
            if ((arg == null && this.isDefault) || this.keptBoxed.contains(i)) {
                continue;
            }
            Class inlineClass = CacheUtils.getInlineClass(((ValueParameter) parameters.get(i)).getType());
            if (inlineClass != null) {
                unboxed[i] = CacheUtils.findUnboxMethod(inlineClass, this.callable).invoke(arg);
            }
        }
        Object result = this.caller.call(unboxed);
        Class returnClass = CacheUtils.getInlineClass(this.callable.getReturnType());
        if (returnClass == null || result == null) {
            return result;
        }
        Method unbox = CacheUtils.findUnboxMethod(returnClass, this.callable);
        try {
            return returnClass.getDeclaredMethod("box-impl", unbox.getReturnType()).invoke(null, result);
        } catch (NoSuchMethodException e) {
            throw new ReflectionError("No box method found in inline class: " + returnClass + " (calling " + this.callable + ")");
        }
    }

    @Override
    public final List getParameters() {
        return this.caller.getParameters();
    }

    @Override
    public final Type getReturnType() {
        return this.caller.getReturnType();
    }

    @Override
    public final Member getMember() {
        return this.caller.getMember();
    }

    @Override
    public final boolean isVarArgs() {
        return this.caller.isVarArgs();
    }
}
