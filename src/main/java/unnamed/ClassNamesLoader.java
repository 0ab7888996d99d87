package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The names of the classes a Java package declares, as the module's class finder lists them; null
 * when it cannot list them.
 */
public final class ClassNamesLoader implements Function0 {
    public final SocketConnection c;
    public final ClassifierScope scope;

    public ClassNamesLoader(SocketConnection c, ClassifierScope scope) {
        this.c = c;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        JavaClassFinder finder = (JavaClassFinder) ((ClassDescriptorHolder) this.c.components).finder;
        return finder.knownClassNamesInPackage(this.scope.scopeOwner.fqName);
    }
}
