/*
 * Holds a parameter whose value list is built only when first asked for, through a Kotlin lazy
 * wrapper around the function given to the constructor. copy makes a new instance for another
 * owner, name and index. The copy reuses this instance's annotations, type and flags, and has no
 * link to an original and default ProtoDefaults. Its value list comes from a new function object
 * that wraps this instance.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyParameterList extends IndexedParameter {
    public final Lazy lazyList;

    public LazyParameterList(CallableNode owner, IndexedParameter original, int kind, ReadContext annotations, Identifier name, Element2 receiverType, boolean isDataParameter, boolean isAbstract, boolean isInner, Element2 returnType, ProtoDefaults defaults, Function0 lazyList) {
        super(owner, original, kind, annotations, name, receiverType, isDataParameter, isAbstract, isInner, returnType, defaults);
        // These getClass calls act as null checks, so a null annotations, name or defaults throws
        // NullPointerException right after the superclass constructor runs.
        annotations.getClass();
        name.getClass();
        defaults.getClass();
        
        // Kotlin's default lazy is synchronized, so the supplied function runs at most once, on
        // the first getValueList call.
        this.lazyList = LazyKt.lazy(lazyList);
    }

    @Override
    public final IndexedParameter copy(SubstitutingDescriptor newOwner, Identifier newName, int newIndex) {
        ReadContext copiedAnnotations = (ReadContext)Objects.requireNonNull(this.getAnnotations());
        Element2 copiedType = (Element2)Objects.requireNonNull(this.getType());
        boolean dataParameter = this.isDataParameter();
        Function0 valueList = (Function0)(new ReflectionLazyValue(this, (byte)9));
        // The copy does not carry this instance's defaults; it always gets the shared default
        // instance.
        ProtoDefaults copiedDefaults = ProtoDefaults.defaultInstance;
        return new LazyParameterList(newOwner, (IndexedParameter)null, newIndex, copiedAnnotations, newName, copiedType, dataParameter, this.isAbstract, this.isInner, this.returnType, copiedDefaults, valueList);
    }

    public final List getValueList() {
        // The first call runs the stored function and caches its result; later calls return that
        // same list.
        return (List)this.lazyList.getValue();
    }
}
