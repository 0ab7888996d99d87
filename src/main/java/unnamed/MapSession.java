package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * The components a registrar's factory may ask for while it builds its own component. A key is a
 * Class or a qualified key (a ComponentKey or ClassKey: a type under an annotation).
 * A Play services client is built with one as its client settings (the fields below).
 */
public abstract class MapSession {
    /** The calling client's name, handed to the service connection. */
    public String accountName;
    /** Every scope the client may ask for. */
    public Set<Scope> impliedScopes;
    /** The scopes the API itself requires. */
    public Set<Scope> requiredScopes;
    public Object signInOptions;
    /** Set by the sign-in client for each connection; null until then. */
    public Integer sessionId;
    public String realClientPackageName;

    /** The one component registered under key. */
    public abstract Object get(Object key);

    /** Every component registered under key; an empty set when there is none. */
    public abstract Set getOrNull(Object key);

    /** A provider of the component of this type, read when it is first needed. */
    public abstract TaskHandler getAll(Class cls);

    /** The one component registered under key, read through its provider. */
    public abstract Object getProvider(Object key);
}
