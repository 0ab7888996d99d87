/*
 * A singleton Named tag whose name comes from the QualifiedName2 that
 * LogLevelRegistry.createLogger builds for "Client" with SyncOption.INSTANCE. Every ClientTag
 * compares equal to every other and shares one fixed hash code, and getName and toString both read
 * that QualifiedName2.
 */
package unnamed;

public final class ClientTag implements Named {
    
    public static final ClientTag INSTANCE = new ClientTag();

    public final QualifiedName2 clientName = LogLevelRegistry.createLogger("Client", SyncOption.INSTANCE);

    // Reads these values so that their classes get initialized.
    static {
        int first = ChangesetType.id;
        int second = NetworkTransport.DEFAULT_VALUE;
        int third = ResetOption.index;
        int fourth = SessionName.DEFAULT_VALUE;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, which matches equals treating all ClientTag objects as equal.
        return 1212750829;
    }

    @Override
    public final boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.clientName.name;
    }

    @Override
    public final String toString() {
        return clientName.toString();
    }
}
