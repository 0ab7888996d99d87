package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import java.util.Set;

/**
 * The app's component container over the served component runtime's: the container that the
 * app's component factories (apply2) read while the runtime builds their components. ClockSource
 * is the app's handle on the FirebaseApp that the runtime holds.
 */
public final class ContainerSession extends MapSession {
    private final ComponentContainer container;

    public ContainerSession(ComponentContainer container) {
        this.container = container;
    }

    private static Qualified qualified(Object key) {
        if (key instanceof ComponentKey) {
            return ((ComponentKey) key).key;
        }
        return key instanceof Qualified ? (Qualified) key : Qualified.unqualified((Class) key);
    }

    @Override
    public Object get(Object key) {
        if (key == ClockSource.class) {
            return ClockSource.forName(((FirebaseApp) container.get(FirebaseApp.class)).getName());
        }
        return container.get(qualified(key));
    }

    @Override
    public Set getOrNull(Object key) {
        return container.setOf(qualified(key));
    }

    @Override
    public TaskHandler getAll(Class cls) {
        com.google.firebase.inject.Provider provider = container.getProvider(cls);
        return provider::get;
    }

    @Override
    public Object getProvider(Object key) {
        return container.getProvider(qualified(key)).get();
    }
}
