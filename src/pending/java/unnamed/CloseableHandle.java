package unnamed;

public final class CloseableHandle implements AutoCloseable, HasSupertype {

  public final ScopeContext delegate;

  public CloseableHandle(ScopeContext _delegate) {
    // A null scope throws here rather than at close.
    _delegate.getClass();
    delegate = _delegate;
  }


  @Override
  public void close() {
    // Closing cancels the whole wrapped scope.
    CoroutineBuilders.cancelScope(delegate, null);
  }

  @Override
  public ScopeContext getSupertype() {
    return delegate;
  }

}
