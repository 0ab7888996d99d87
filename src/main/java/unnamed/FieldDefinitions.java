/*
 * Holds one shared INT32 field descriptor, built once when the class loads.
 */
package unnamed;

public abstract class FieldDefinitions {
    public static final NameResolverType INT32_FIELD = ParamFactory.create(ClassProto.DEFAULT_INSTANCE, null, 18000, FieldType.INT32, Integer.class);
}
