package unnamed;

/**
 * Adds nothing to ScopedDescriptor beyond reporting the empty scope (EmptyLookupScope.INSTANCE) as its protected source.
 */
public final class DispatcherAdapter extends ScopedDescriptor {
  @Override
  public final SelectorIndex protectedSource() {
    return EmptyLookupScope.INSTANCE;
  }

  public DispatcherAdapter(DataRepository r, QualifiedName ctx) {
    super(r, ctx);
  }
}
