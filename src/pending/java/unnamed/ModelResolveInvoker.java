package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazily creates the result for the type variable. The attributes carry the method visibility's
 * camera and the classifier type's raw flag.
 */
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
        KeysetRegistry2 registry = (KeysetRegistry2) this.source.registry;
        Visibility visibility = this.method.getVisibility();
        // A method without visibility passes a null camera.
        Camera camera = visibility != null ? visibility.getCamera() : null;
        // A raw classifier type reference yields raw attributes.
        JavaTypeAttributes rawAttributes = JavaTypeAttributes.copy$default(this.attributes, null, false, null, camera, 31).withRaw(this.classifierType.isRaw());
        return registry.create(this.typeVariable, rawAttributes);
    }
}
