package unnamed;

import java.util.Set;

/**
 * The components a registrar's factory may ask for while it builds its own component. A key is a
 * Class or a qualified key (a ComponentKey or ClassKey: a type under an annotation).
 */
public interface MapSession {
    /** The one component registered under key. */
    Object get(Object key);

    /** Every component registered under key; an empty set when there is none. */
    Set getOrNull(Object key);

    /** A provider of the component of this type, read when it is first needed. */
    TaskHandler getAll(Class cls);

    /** The one component registered under key, read through its provider. */
    Object getProvider(Object key);
}
