package unnamed;

import java.util.ArrayList;

/**
 * A Java package seen through reflection. lazyValue lists, once, the qualified names of its direct
 * sub-packages among the packages the class loaders have defined.
 */
public final class LazyPackageFragment {
    public final SocketConnection c;
    public final PackageReference jPackage;
    public final LazyValue lazyValue;

    public LazyPackageFragment(SocketConnection c, PackageReference jPackage) {
        this.c = c;
        this.jPackage = jPackage;
        LockBasedStorageManager storage = (LockBasedStorageManager) ((ClassDescriptorHolder) c.components).storage;
        this.lazyValue = storage.createLazyValue(() -> {
            QualifiedName fqName = jPackage.fqName;
            String prefix = fqName.name.isRoot() ? "" : fqName.name.text + ".";
            ArrayList subPackages = new ArrayList();
            for (Package p : Package.getPackages()) {
                String name = p.getName();
                if (name.startsWith(prefix) && name.length() > prefix.length() && name.indexOf('.', prefix.length()) < 0) {
                    subPackages.add(fqName.child(Identifier.identifier(name.substring(prefix.length()))));
                }
            }
            return subPackages;
        });
    }
}
