package unnamed;

/**
 * Adds nothing to ScopedDescriptor beyond reporting SelectorIndexes.NEW as its protected source.
 */
public final class DispatcherAdapter extends ScopedDescriptor {
  @Override
  public final SelectorIndex protectedSource() {
    return SelectorIndexes.NEW;
  }

  public DispatcherAdapter(DataRepository r, ChildResolver ctx) {
    super(r, ctx);
  }
}
