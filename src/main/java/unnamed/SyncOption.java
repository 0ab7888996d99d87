/*
 * Singleton Named option whose name and string form come from a descriptor created from "Sync" and
 * LogLevels.INSTANCE.
 */
package unnamed;

public final class SyncOption
        implements Named {

  public static final SyncOption INSTANCE = new SyncOption();

  public final QualifiedName2 descriptor = LogLevelRegistry.createLogger("Sync", LogLevels.INSTANCE);

  // Touches dependent classes during class initialization.
  static {
    ClientTag defaults = ClientTag.INSTANCE;
    int marker = SyncConstants.MARKER;
  }

  @Override
  public final String getName() {
    return descriptor.name;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality depends on type alone, so any two SyncOption objects are equal, which agrees with
    // the constant hashCode.
    return this == obj || obj instanceof SyncOption;
  }

  @Override
  public final int hashCode() {
    return 1889644701;
  }

  @Override
  public final String toString() {
    return descriptor.toString();
  }
}
