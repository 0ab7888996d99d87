/*
 * Lazy supplier in which the kind byte picks one of four results for a FieldProperty. It returns
 * an empty list after a static-property requirement, the field's annotations unless the field is
 * static, a type built from the Java field's generic type, or a new FieldSupplier for any other
 * kind.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TypeSupplier implements Function0 {
    public final byte kind;
    public final FieldProperty source;

    public TypeSupplier(FieldProperty field, byte i) {
        this.kind = i;
        this.source = field;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        FieldProperty field = this.source;
        List result = EmptyList.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0 always returns the empty list; the call only enforces its requirement on
                // the field.
                Preconditions2.requireStaticProperty(field);
                return result;
            case 1:
                // A static field goes through the requirement and still yields the empty list.
                if (CoreUtils.isStaticProperty(field)) {
                    Preconditions2.requireStaticProperty(field);
                } else {
                    result = field.getAnnotations();
                }
                return result;
            case 2:
                Type javaType = field.getJavaField().getGenericType();
                // getClass only throws early if the generic type is null.
                javaType.getClass();
                ListHolder2 kotlinProjection = ExceptionUtils.createType(javaType, EmptyMaps.EMPTY, null, false, false, null, 30);
                return kotlinProjection;
            // Any kind other than 0, 1 or 2, including negative bytes, lands here.
            default:
                FieldSupplier supplierType = new FieldSupplier(field);
                return supplierType;
        }
    }
}
