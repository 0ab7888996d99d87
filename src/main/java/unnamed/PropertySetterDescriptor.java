/*
 * Presents a setter built over the descriptor from getDescriptor(). Its name wraps that
 * descriptor's name in "<set-" and '>'. Its parameters and context receivers are the descriptor's
 * lists combined with one lazily built value parameter. Its return type is always
 * BuiltinTypes.unitClassInfo, and equality and hashing defer to the descriptor alone.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class PropertySetterDescriptor
        extends PropertyAccessorDescriptor
        implements CombinedListener2 {

    @Override
    public final List getContextReceivers() {
        // Shares the same valueParameter value with getParameters, so both lists contain one
        // identical object.
        return CollectionUtils.concat(this.getDescriptor().getContextReceivers(), valueParameter.getValue());
    }

    @Override
    public final int hashCode() {
        return this.getDescriptor().hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PropertySetterDescriptor)) {
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(this.getDescriptor(), ((PropertySetterDescriptor) o).getDescriptor());
    }

    @Override
    public final ListHolder2 getReturnType() {
        return BuiltinTypes.unitClassInfo;
    }

    @Override
    public final String getName() {
        return CommonUtils3.appendAndReturn(new StringBuilder("<set-"), this.getDescriptor().getName(), '>');
    }

    @Override
    public final List getParameters() {
        return CollectionUtils.concat(this.getDescriptor().getParameters(), valueParameter.getValue());
    }

    /**
     * PUBLICATION mode may run the initializer on several threads at once, but every reader gets
     * the first value published.
     */
    public final Lazy valueParameter = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 0));
    public final Lazy dispatchReceiver = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 1));

    @Override
    public final InvocableMember getDispatchReceiver() {
        return (InvocableMember) dispatchReceiver.getValue();
    }

    /**
     * The caller is the same lazily built dispatchReceiver member, not a separate object.
     */
    @Override
    public final InvocableMember getCaller() {
        return getDispatchReceiver();
    }

    @Override
    public final String toString() {
        return "setter of " + this.getDescriptor();
    }
}
