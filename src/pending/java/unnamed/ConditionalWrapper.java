/*
 * When a delegate factory is present, wraps the tracer it creates in a CountingDelegate tied to
 * this wrapper. When the delegate is null, returns a PassThroughInterceptor instead.
 */
package unnamed;

public final class ConditionalWrapper extends InterceptorFactory {
  public final AddressTracker source;
  public final InterceptorFactory delegate;

  public ConditionalWrapper(AddressTracker source,
      InterceptorFactory delegate) {
    this.source = source;
    this.delegate = delegate;
  }

  @Override
  public final StreamTracer wrap(CallDetails callDetails,
      Headers2 headers) {
    InterceptorFactory delegate = this.delegate;

    if (delegate != null) {
      StreamTracer delegateTracer = delegate.wrap(callDetails, headers);
      return new CountingDelegate(this, delegateTracer);
    }

    return new PassThroughInterceptor(this);
  }
}
