package unnamed;

/**
 * The state behind a MultiRoleHolder response sink: once closed, responses are no longer passed
 * on; succeeded tells whether the last response passed on was a success (code 0).
 */
public final class ConnectionFailedStateHolder {
    public boolean closed;
    public boolean succeeded;
}
