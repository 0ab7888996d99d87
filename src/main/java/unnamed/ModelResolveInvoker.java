/*
 * Lazily computes the erased upper bound of a type variable. invoke takes the BoundsComputer from
 * the source's registry and copies the stored attributes, giving the camera from the method's
 * visibility and the raw flag of the classifier type. It then asks the registry for the erased
 * bound under those attributes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModelResolveInvoker implements Function0 {
    public final ByteBufferSource source;
    public final TypeVariableDescriptor typeVariable;
    public final JavaTypeAttributes attributes;
    public final MethodDescriptor method;
    public final JavaClassifierTypeImpl classifierType;

    public ModelResolveInvoker(ByteBufferSource byteBufferSource, TypeVariableDescriptor typeVariableDescriptor, JavaTypeAttributes javaTypeAttributes, MethodDescriptor methodDescriptor, JavaClassifierTypeImpl javaClassifierTypeImpl) {
        this.source = byteBufferSource;
        this.typeVariable = typeVariableDescriptor;
        this.attributes = javaTypeAttributes;
        this.method = methodDescriptor;
        this.classifierType = javaClassifierTypeImpl;
    }

    @Override
    public final Object invoke() {
        // Assumes the registry held by source is a BoundsComputer; otherwise the cast throws
        // ClassCastException.
        BoundsComputer registry = (BoundsComputer) this.source.registry;
        NavigationContext visibility = this.method.getVisibility();
        // A type constructor without a classifier passes a null default type.
        AnnotatedKotlinType camera = visibility != null ? visibility.getCamera() : null;
        JavaTypeAttributes rawAttributes = JavaTypeAttributes.copy(this.attributes, null, false, null, camera, 31).withRaw(this.classifierType.isRaw());
        return registry.erasedBound(this.typeVariable, rawAttributes);
    }
}
