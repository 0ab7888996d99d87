/*
 * Declaration descriptor that also exposes a ProtoDefaults table through getTable.
 */
package unnamed;

public interface TableHolder extends DeclarationDescriptor {
    ProtoDefaults getTable();
}
