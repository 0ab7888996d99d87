package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The type constructor of a class read from metadata: its parameters are the class's type
 * parameters, its supertypes the proto's supertypes read through the class context's type
 * deserializer, then those the platform adds (on first use, through AbstractTypeKey's lazy
 * parameters).
 */
public final class DeserializedTypeConstructor extends AbstractTypeKey {
    public final LoadedClass owner;

    public DeserializedTypeConstructor(LoadedClass owner, LockBasedStorageManager storageManager) {
        super(storageManager);
        this.owner = owner;
    }

    @Override
    public final Collection getBounds() {
        LoadedClass owner = this.owner;
        ProtoTypeDeserializer types = (ProtoTypeDeserializer) owner.context.typeDeserializer;
        List protos = CoroutineLauncher.supertypes(owner.proto, (ConnectionFailedAdapter) owner.context.typeTable);
        ArrayList result = new ArrayList(protos.size());
        for (Object proto : protos) {
            result.add(types.type((ProtoClass) proto));
        }
        // Supertypes the platform adds to the class (additional class parts).
        result.addAll(((ClientOptions) owner.context.options).transport.findInherited(owner));
        return result;
    }

    /** The same class: a class descriptor with the same fully qualified name. */
    @Override
    public final boolean isSameTypeAs(NavigationContext declaration) {
        return declaration instanceof AbstractClassifier
                && java.util.Objects.equals(BuiltInsHolder.fqNameOf(this.owner), BuiltInsHolder.fqNameOf(declaration));
    }

    @Override
    public final List getParameters() {
        return (List) this.owner.typeParameters.invoke();
    }

    @Override
    public final BuiltInsHolder getDescriptor() {
        return Descriptors.resolveReturnType(this.owner);
    }

    @Override
    public final NavigationContext getVisibility() {
        return this.owner;
    }

    @Override
    public final boolean isVarargs() {
        return true;
    }

    @Override
    public final String toString() {
        return this.owner.getName().toString();
    }
}
