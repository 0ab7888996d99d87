package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * The saved-state registry of an owner and its controller (kind picks the role): both work on the
 * restarter, which holds the restored state, the providers and the attach and save flags. The
 * controller restores and saves the owner's state; its registry takes the providers and the
 * classes to recreate.
 */
public final class SavedStateRegistryHandle {
    public static final byte KIND_CONTROLLER = 0;
    public static final byte KIND_REGISTRY = 1;
    /** Where the registry keeps the bundles of its providers in the saved state. */
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    /** Where the registry keeps the classes to recreate after the owner is recreated. */
    public static final String RECREATOR_KEY = "androidx.savedstate.Restarter";
    public static final String CLASSES_KEY = "classes_to_restore";
    /** The class that reattaches saved-state handles to view models after a recreation. */
    public static final String RECREATION_CLASS = "unnamed.ViewModelRecreator";

    public final byte kind;
    public final SavedStateRestarter restarter;
    public final SavedStateRegistryHandle registry;
    public LinkedHashSet recreatorClasses;

    /** The controller of restarter's state, with its registry. */
    public SavedStateRegistryHandle(SavedStateRestarter restarter) {
        this.kind = KIND_CONTROLLER;
        this.restarter = restarter;
        this.registry = new SavedStateRegistryHandle(restarter, KIND_REGISTRY);
    }

    public SavedStateRegistryHandle(SavedStateRestarter restarter, byte kind) {
        this.kind = kind;
        this.restarter = restarter;
        this.registry = null;
    }

    /**
     * Restores the registry from the owner's saved state (null when there is none). Attaches the
     * registry first when it is not attached yet; fails once the owner has started or when the
     * registry was already restored.
     */
    public final void restore(Bundle savedState) {
        SavedStateRestarter restarter = this.restarter;
        if (!restarter.attached) {
            restarter.attach();
        }
        LifecycleState state = ((LifecycleRegistry2) restarter.owner.getLifecycle()).currentState;
        if (state.isAtLeast(LifecycleState.STARTED)) {
            Preconditions.fail("performRestore cannot be called when owner is " + state);
        }
        if (restarter.allowRestore) {
            Preconditions.fail("SavedStateRegistry was already restored.");
        }
        restarter.restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        restarter.allowRestore = true;
    }

    /**
     * Writes what was restored and not consumed, plus each provider's bundle under its key, into
     * outBundle; nothing is written when all of it is empty.
     */
    public final void saveState(Bundle outBundle) {
        SavedStateRestarter restarter = this.restarter;
        Bundle components = new Bundle();
        Bundle restored = restarter.restoredState;
        if (restored != null) {
            components.putAll(restored);
        }
        synchronized (restarter.components) {
            for (Object entry : restarter.providers.entrySet()) {
                Map.Entry provider = (Map.Entry) entry;
                components.putBundle((String) provider.getKey(), ((BundleProvider) provider.getValue()).getBundle());
            }
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }

    /** Registers provider to save its state under key; a key can be registered only once. */
    public final void register(String key, BundleProvider provider) {
        SavedStateRestarter restarter = this.restarter;
        synchronized (restarter.components) {
            if (restarter.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            restarter.providers.put(key, provider);
        }
    }

    /**
     * Asks for the view-model recreation class to run once the owner is recreated: its name is
     * saved with the registry's state. Allowed only while the state may still be saved.
     */
    public final void open() {
        if (!this.restarter.restoreRequested) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        LinkedHashSet classes = this.recreatorClasses;
        if (classes == null) {
            final LinkedHashSet names = new LinkedHashSet();
            this.recreatorClasses = names;
            classes = names;
            register(RECREATOR_KEY, () -> {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(CLASSES_KEY, new ArrayList<String>(names));
                return bundle;
            });
        }
        classes.add(RECREATION_CLASS);
    }
}
