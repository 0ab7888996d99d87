/*
 * Defers one of several construction steps until invoke runs, choosing the step by kind and
 * casting source and owner to the types that step expects. Kinds 0 to 3 build built-ins objects: a
 * created class, a synthetic interface class, a customizer and a resolved default type. Those that
 * need a LockBasedStorageManager take it as owner. Any other kind builds a lazy package fragment.
 * If kind and objects don't match, the error is a ClassCastException at invoke time, not at
 * construction.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DeferredComputation2 implements Function0 {
    public final byte kind;
    public final Object source;
    public final Object owner;

    public DeferredComputation2(Object source, Object owner, byte kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // kind is final and read only here, so one instance always runs the same branch.
        switch (this.kind) {
            case 0:
                SocketConnection socketConnection = (SocketConnection) this.source;
                ReadContext annotations = ((TypedMarker) this.owner).getAnnotations();
                // These getClass calls throw NullPointerException on a null connection or null
                // annotations before the factory is reached.
                socketConnection.getClass();
                annotations.getClass();
                return ClassFactory.create((ClassFactory) ((ClassDescriptorHolder) socketConnection.components).classInfo, (MapHolder) ((Lazy) socketConnection.lazyValue).getValue(), annotations);
            case 1:
                CloneableClassProvider cloneableClassProvider = (CloneableClassProvider) this.source;
                LockBasedStorageManager lockBasedStorageManager = (LockBasedStorageManager) this.owner;
                // The new class's container comes from running classFactory on storage, and its
                // single supertype list is built from the storage's built-ins.
                DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) cloneableClassProvider.classFactory.invoke(cloneableClassProvider.storage);
                Identifier identifier = CloneableClassProvider.moduleDescriptor;
                List listCopyOf = CollectionUtils3.listOf(cloneableClassProvider.storage.builtIns.getAnyType());
                // Builds an abstract interface class whose only supertype is the module's Any.
                SyntheticClassDescriptor syntheticClass = new SyntheticClassDescriptor(declarationDescriptor, identifier, ClassModifier.ABSTRACT, ClassKind2.INTERFACE, listCopyOf, lockBasedStorageManager);
                // The descriptor is initialized before it is returned, with an empty set and null
                // as the last two arguments.
                syntheticClass.initialize(new CloneOperation(syntheticClass, lockBasedStorageManager), EmptySets.INSTANCE, null);
                return syntheticClass;
            case 2:
                JvmBuiltInsContainer jvmBuiltInsContainer = (JvmBuiltInsContainer) this.source;
                LockBasedStorageManager lockBasedStorageManager2 = (LockBasedStorageManager) this.owner;
                // Throws NullPointerException when the container has no module; the settings
                // supplier gets the container itself with kind 6.
                return new BuiltInsCustomizer(Objects.requireNonNull(jvmBuiltInsContainer.getModule()), lockBasedStorageManager2, new BuiltInsSettingsSupplier(jvmBuiltInsContainer, (byte) 6));
            case 3:
                BuiltInsCustomizer customizer = (BuiltInsCustomizer) this.source;
                LockBasedStorageManager lockBasedStorageManager3 = (LockBasedStorageManager) this.owner;
                DataRepository repository = customizer.getLoader().getRepository();
                CloneableClassProvider.memberOrder.getClass();
                // The SocketConnection pairs the storage manager with the same repository that is
                // searched, and only the resolved class's default type is returned.
                return ModuleClassLookup.resolveClass(repository, CloneableClassProvider.cloneableClassKey, new SocketConnection(lockBasedStorageManager3, customizer.getLoader().getRepository())).getDefaultType();
            // Any kind above 3 expects a LazyPackageFragmentProvider source and a PackageReference owner.
            default:
                LazyPackageFragmentProvider lazyPackageFragmentProvider = (LazyPackageFragmentProvider) this.source;
                PackageReference classKey2 = (PackageReference) this.owner;
                return new LazyPackageFragment(lazyPackageFragmentProvider.storageManager, classKey2);
        }
    }
}
