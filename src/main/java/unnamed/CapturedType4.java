/*
 * Represents a captured type built around a TypeProjection, with a lazily computed supertype list,
 * an optional parent and an optional type parameter. Equality and hashing defer to the parent when
 * one is set, so an instance compares equal to its parent. Parameters, visibility and varargs
 * queries return fixed answers.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CapturedType4 implements Portable {

    public final TypeProjection projection;
    public Function0 supplier;
    public final CapturedType4 parent;
    public final TypeVariableDescriptor typeParameter;
    public final Lazy supertypes;

    /**
     * var is a bit mask: bit 2 drops function0 and bit 8 drops typeParameter, and parent is always
     * null; 8 keeps the supplier but clears the type parameter.
     */
    public CapturedType4(TypeProjection projection, Function0 function0, TypeVariableDescriptor typeParameter, int var) {
        this(projection, (var & 2) != 0 ? null : function0, null, (var & 8) != 0 ? null : typeParameter);
    }

    public CapturedType4(TypeProjection typeProjection, Function0 function0, CapturedType4 type, TypeVariableDescriptor typeParameter) {
        this.projection = typeProjection;
        this.supplier = function0;
        this.parent = type;
        this.typeParameter = typeParameter;
        // PUBLICATION mode lets several threads run the initializer at once but keeps only the
        // first value published.
        this.supertypes = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ReceiverFunction(this, (byte) 4));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!CapturedType4.class.equals(cls)) {
            return false;
        }
        CapturedType4 other = (CapturedType4) obj;
        CapturedType4 type = this.parent;
        if (type == null) {
            type = this;
        }
        CapturedType4 type2 = other.parent;
        // Example: B with parent A equals A, since both sides resolve to A; two parentless
        // instances are equal only when they are the same object.
        return type == (type2 != null ? type2 : obj);
    }

    @Override
    public List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public BuiltInsHolder getDescriptor() {
        Element2 namedType2 = this.projection.getType();
        return namedType2.getConstructor().getDescriptor();
    }

    @Override
    public int hashCode() {
        CapturedType4 parent = this.parent;
        // Agrees with equals: an instance with a parent hashes like that parent, and a parentless
        // one uses the identity hash.
        return parent != null ? parent.hashCode() : super.hashCode();
    }

    @Override
    public Collection getSupertypes() {
        List list = (List) this.supertypes.getValue();
        // A null lazy value is reported as an empty list.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public TypeProjection getTypeProjection() {
        return this.projection;
    }

    @Override
    public NavigationContext getVisibility() {
        return null;
    }

    @Override
    public boolean isVarargs() {
        return false;
    }

    @Override
    public String toString() {
        return "CapturedType(" + this.projection + ')';
    }

    public CapturedType4(TypeProjection projection, ArrayList list) {
        this(projection, () -> list, null, 8);
    }
}
