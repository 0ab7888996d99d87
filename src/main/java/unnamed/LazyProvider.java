/*
 * Lazily supplies a value from a FileFacadeClass: variant 0 builds a new FacadeData around the
 * owner on every call, and any other variant creates a reflected class from the owner's jClass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final byte variant;
    public final FileFacadeClass owner;

    public LazyProvider(FileFacadeClass fileFacadeClass, byte b) {
        this.variant = b;
        this.owner = fileFacadeClass;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new FacadeData(this.owner);
            default:
                return ReflectClassFactory.create(this.owner.jClass);
        }
    }
}
