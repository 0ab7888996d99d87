package unnamed;

import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * Added to the owner's lifecycle when its saved-state registry attaches: on the owner's create it
 * removes itself, takes the class names the registry saved under RECREATOR_KEY and recreates each
 * one as a RecreationObserver of the owner.
 */
public final class ObserverAdapter implements StateChangeListener {
    public final TrackableSource owner;
    public final byte kind;

    public ObserverAdapter(TrackableSource owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(Dispatcher5 source, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        TrackableSource owner = this.owner;
        owner.getLifecycle().removeObserver(this);
        SavedStateRestarter restarter = owner.getRegistry().restarter;
        // The entry is consumed: taken out of the restored state, which is dropped once empty.
        Bundle restored = restarter.restoredState;
        if (restored == null) {
            return;
        }
        Bundle bundle = restored.getBundle(SavedStateRegistryHandle.RECREATOR_KEY);
        restored.remove(SavedStateRegistryHandle.RECREATOR_KEY);
        if (restored.isEmpty()) {
            restarter.restoredState = null;
        }
        if (bundle == null) {
            return;
        }
        ArrayList<String> names = bundle.getStringArrayList(SavedStateRegistryHandle.CLASSES_KEY);
        if (names == null) {
            throw new IllegalStateException("Restored state under " + SavedStateRegistryHandle.RECREATOR_KEY + " has no list of strings under " + SavedStateRegistryHandle.CLASSES_KEY);
        }
        for (String name : names) {
            RecreationObserver recreated;
            try {
                Class<? extends RecreationObserver> type = Class.forName(name, false, ObserverAdapter.class.getClassLoader()).asSubclass(RecreationObserver.class);
                Constructor<? extends RecreationObserver> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                recreated = constructor.newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("Class " + name + " wasn't found", e);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("Class " + name + " must have default constructor in order to be automatically recreated", e);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to instantiate " + name, e);
            }
            recreated.onRecreation(owner);
        }
    }
}
