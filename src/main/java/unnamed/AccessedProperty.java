package unnamed;

import java.lang.reflect.Field;

/**
 * The property a getter or setter belongs to, in either reflection layer (PropertyDescriptorImpl
 * from metadata, PropertyBase from descriptors): what the accessor's caller is worked out from.
 */
public interface AccessedProperty extends TypeLike {
    DeclarationContainer container();

    String getSignature();

    FunctionDescriptor getDescriptor();

    Field getField();
}
