/*
 * Routes name-resolution results into the channel. accept posts resolved addresses to the
 * connection's serial executor. fail rejects an OK status and posts the error there.
 * handleResolutionError builds the same error task but runs it on the calling thread.
 */
package unnamed;

public final class ErrorStatusHandler extends ResolverListener {
  public final InternalChannel connection;
  public final ChannelHelper statusFactory;
  public final ResolverBase resolver;

  public ErrorStatusHandler(InternalChannel connection, ChannelHelper statusFactory, DelegatingNameResolver resolver) {
    super((byte)16);
    this.connection = connection;
    this.statusFactory = statusFactory;
    // The resolver must be non-null; the check runs before the field is assigned.
    NullChecks.checkNotNull(resolver, "resolver");
    this.resolver = resolver;
  }

  @Override
  public void accept(ResolvedAddresses2 resolvedAddresses) {
    connection.serialExecutor.execute(new TaggedRunnable(this, resolvedAddresses, (byte)13));
  }

  /** Handles a resolution error at once, on the channel's executor: what fail queues. */
  public void handleResolutionError(Status2 error) {
    new DispatchTask2(this, error, (byte)22, false).run();
  }

  @Override
  public void fail(Status2 error) {
    // An OK status is refused here, before anything is queued.
    CoreUtils.checkCondition("the error status must not be OK", !error.isOk());
    connection.serialExecutor.execute(new DispatchTask2(this, error, (byte)22, false));
  }
}
