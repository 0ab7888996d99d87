/*
 * Routes values to one of two targets chosen by the type byte. With type 0, each incoming Location
 * goes through a BackingStore pipeline. With any other type, the incoming SessionConfigs is stored
 * into an AtomicReference. transform does the work. create returns a TypedKey that names the
 * target method (process or set) bound to predicate, and equals and hashCode both delegate to that
 * result.
 */
package unnamed;

import android.location.Location;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class LocationTrackingCallback implements SuspendTransform, Factory {

  public final byte type;
  public final Object predicate;

  public LocationTrackingCallback(Object obj, byte b) {
    this.type = b;
    this.predicate = obj;

  }

  public final boolean equals(Object obj) {
    LocationTrackingCallback self;
    switch (this.type) {
      case 0:
        // The other object must implement both interfaces. Equality then rests on comparing the
        // two create() results.
        if (!(obj instanceof SuspendTransform) || !(obj instanceof Factory)) {
          return false;
        }
        self = this;
        return self.create().equals(((Factory) obj).create());
      default:
        if (!(obj instanceof SuspendTransform) || !(obj instanceof Factory)) {
          return false;
        }
        self = this;
        return self.create().equals(((Factory) obj).create());
    }
  }

  public final int hashCode() {
    switch (this.type) {
      case 0:
        return create().hashCode();
      default:
        return create().hashCode();
    }
  }


  @Override
  public final Object transform(Object obj, Continuation3 continuation) {
    switch (this.type) {
      case 0:
        Location location = (Location) obj;
        Object[] args=new Object[1];
        args[0]=location;
        BackingStore store = (BackingStore) this.predicate;
        // These getClass() calls throw NullPointerException when the store or the location is
        // null, before anything is logged or run.
        store.getClass();
        location.getClass();
        TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
        logger.logDebug("Processing track location: %s",args);
        MapActionRunnable action = (MapActionRunnable) store.runnable;
        // The store's runnable runs before the processor sees the location.
        action.invoke();

        // The processor classifies the location. An accepted result goes to onAccepted, a held
        // result is only logged, and any other type ends in noBranchMatched with a null return.
        LocationResult2 disposition = (LocationResult2)((ActionFunction)store.processor).invoke(location);
        if (disposition instanceof LocationAccepted) {
          ((ActionFunction)store.onAccepted).invoke(((LocationAccepted)disposition).location);
        }  else if (disposition instanceof HeldLocation) {
          HeldLocation holdInfo = (HeldLocation) disposition;
          Object[] args2=new Object[2];
          args2[0] = holdInfo.reason;
          args2[1] =holdInfo.reportedAccuracyMeters;
          logger.logDebug("Location held: reason=%s accuracy=%s",args2);
        } else {
          WhenErrors.noBranchMatched();
          return null;
        }
        return Unit.INSTANCE;
      // Non-zero types only publish the value. The cast throws ClassCastException for anything but
      // SessionConfigs.
      default:
        ((AtomicReference) this.predicate).set((SessionConfigs) obj);
        return Unit.INSTANCE;
    }
  }

  @Override // unnamed.Factory
  public final kotlin.Function create() {
    switch (this.type) {
      case 0:
        // The key names process(Location) on BackingStore, so two type-0 callbacks over the same
        // store compare equal.
        return new TypedKey(2, (BackingStore) this.predicate, BackingStore.class, "process", "process(Landroid/location/Location;)V", 4);
      default:
        return new TypedKey(2, (AtomicReference) this.predicate, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
    }
  }
}
