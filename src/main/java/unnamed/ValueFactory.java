package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A module of the reflection descriptors (the module descriptor): its name, the built-ins it sees,
 * the package fragments it declares (set once by initialize) and the modules it depends on (set
 * by setDependencies, itself among them). Its packages are looked up through all of those and
 * each package view is made once. A module stays valid (resolved) until it is dropped.
 */
public final class ValueFactory implements DataRepository, ModuleRef {
    public final Identifier name;
    public final LockBasedStorageManager storageManager;
    public final BuiltInsHolder builtIns;
    /** Whatever other parts keep on the module, by key. */
    public final Map capabilities;
    public boolean resolved = true;
    /** The modules this one depends on, this one included; null until setDependencies. */
    public List dependencies;
    /** The modules whose internal declarations this one sees. */
    public Set modulesWhoseInternalsAreVisible = Collections.emptySet();
    /** The modules whose expect declarations this one implements. */
    public List expectedByModules = Collections.emptyList();
    /** The package fragments declared in this module; null until initialize. */
    public CollectionSource contentProvider;
    /** The package fragments of this module and its dependencies, one provider over all of them. */
    public final Lazy lazyValue;
    /** The package views by qualified name, each made once. */
    public final MemoizedFunction packages;

    public ValueFactory(Identifier name, LockBasedStorageManager storageManager, BuiltInsHolder builtIns, Map capabilities) {
        if (!name.special) {
            throw new IllegalArgumentException("Module name must be special: " + name);
        }
        this.name = name;
        this.storageManager = storageManager;
        this.builtIns = builtIns;
        this.capabilities = capabilities != null ? new LinkedHashMap(capabilities) : new LinkedHashMap();
        this.packages = storageManager.createMemoizedFunction(new FunctionDispatcher(this, (byte) 11));
        this.lazyValue = LazyKt.lazy(() -> {
            List modules = this.dependencies;
            if (modules == null) {
                throw new AssertionError("Dependencies of module " + this.name + " were not set before querying module content");
            }
            assertValid();
            if (!modules.contains(this)) {
                throw new AssertionError("Module " + this.name + " is not contained in its own dependencies, this is probably a misconfiguration");
            }
            ArrayList providers = new ArrayList(modules.size());
            for (Object module : modules) {
                ValueFactory dependency = (ValueFactory) module;
                if (dependency.contentProvider == null) {
                    throw new AssertionError("Dependency module " + dependency.name + " was not initialized by the time contents of dependent module " + this.name + " were queried");
                }
                providers.add(dependency.contentProvider);
            }
            return new CompositeScope(providers, "CompositeProvider@ModuleDescriptor for " + this.name);
        });
    }

    /** Sets the package fragments this module declares; once only. */
    public final void initialize(CollectionSource contentProvider) {
        if (this.contentProvider != null) {
            throw new AssertionError("Attempt to initialize module " + this.name + " twice");
        }
        this.contentProvider = contentProvider;
    }

    /** The modules this one depends on; it must be among them. */
    public final void setDependencies(ValueFactory... modules) {
        ArrayList list = new ArrayList(modules.length);
        Collections.addAll(list, modules);
        setDependencies(list);
    }

    public final void setDependencies(List modules) {
        if (this.dependencies != null) {
            throw new AssertionError("Dependencies of " + this.name + " were already set");
        }
        this.dependencies = modules;
    }

    private void assertValid() {
        // As CommonUtils.requireModule without an invalid-module notifier among the capabilities.
        if (!this.resolved) {
            throw new InvalidModuleException("Accessing invalid module descriptor " + this);
        }
    }

    /** The package view of that qualified name. */
    @Override
    public final FragmentListNode findEntry(QualifiedName fqName) {
        assertValid();
        return (FragmentListNode) this.packages.invoke(fqName);
    }

    /** The names of the packages right below that one, in this module and its dependencies. */
    @Override
    public final Collection observeItems(QualifiedName fqName, kotlin.jvm.functions.Function1 nameFilter) {
        assertValid();
        return ((CompositeScope) this.lazyValue.getValue()).select(fqName, nameFilter);
    }

    /** The modules this one depends on, other than itself. */
    @Override
    public final List getItems() {
        List modules = this.dependencies;
        if (modules == null) {
            throw new AssertionError("Dependencies of module " + this.name + " were not set");
        }
        ArrayList others = new ArrayList();
        for (Object module : modules) {
            if (module != this) {
                others.add(module);
            }
        }
        return others;
    }

    /** Whether this module sees the internal declarations of that one. */
    @Override
    public final boolean isSameSource(DataRepository target) {
        if (this == target) {
            return true;
        }
        if (this.modulesWhoseInternalsAreVisible.contains(target) || this.expectedByModules.contains(target)) {
            return true;
        }
        return target instanceof ValueFactory && ((ValueFactory) target).expectedByModules.contains(this);
    }

    /** What is kept on the module under that key, or null. */
    public final Object getCapability(Object key) {
        return this.capabilities.get(key);
    }

    @Override
    public final Object resolveValue(KeyPrefixInfo key) {
        return getCapability(key);
    }

    @Override
    public final BuiltInsHolder getFlow() {
        return this.builtIns;
    }

    @Override
    public final BuiltInTypes builtIns() {
        // The built-ins give the primitive and primitive array types (DataRepository.getFlow
        // hands the same object out as BuiltInTypes).
        return (BuiltInTypes) this.builtIns;
    }

    @Override
    public final Identifier getName() {
        return this.name;
    }

    @Override
    public final ReadContext getAnnotations() {
        return ValuePolicies.uncheckedErrors;
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        return this;
    }

    /** A module is contained in nothing. */
    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return null;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    @Override
    public final String toString() {
        return "module " + this.name + (this.resolved ? "" : " !isValid");
    }
}
