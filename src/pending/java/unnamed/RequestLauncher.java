/*
 * Runs as an action that registers a result launcher for a fragment and hands it back through
 * resultRef. The child context for registration comes from the owner of the host's
 * createOwnerFrame when that frame is set, and from resolveOwner() otherwise.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestLauncher extends ExecutableAction {

  public final BaseFragment fragmentSpec;

  public final TypedWrapper ownerRef;

  public final AtomicReference resultRef;

  public final ByteUtils options;

  public final Consumer3 callback;



  public RequestLauncher(BaseFragment fragmentSpec, TypedWrapper ownerRef, AtomicReference ref, ByteUtils options, Consumer3 callback) {
    this.fragmentSpec = fragmentSpec;
    this.ownerRef = ownerRef;
    this.resultRef = ref;
    this.options = options;
    this.callback = callback;

  }

  @Override
  public void execute() {
    // The request counter increments on every run, so successive keys differ, for example ending
    // in rq#0 and then rq#1.
    String key = "fragment_" + fragmentSpec.fragmentId + "_rq#" + fragmentSpec.requestCounter.getAndIncrement();
    BaseFragment host = (BaseFragment) ownerRef.value;


    OwnerFrame frame = host.createOwnerFrame;
    NestedChildContext childContext;
    if (frame != null) {
      childContext = frame.owner.childContext;
    } else {
      childContext = host.resolveOwner().childContext;
    }

    ResultLauncher launcher = childContext.register(key, fragmentSpec, options, callback);
    resultRef.set(launcher);
  }
}
