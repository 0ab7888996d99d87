/*
 * One class serving several roles, with kind recording which constructor built the instance. A
 * kind-3 root holds a LinkedHashMap from each object to the collection that added it. A kind-2
 * collection keeps its own LinkedHashSet and registers entries in its parent's map, and removeAll
 * closes each object through the parent before unregistering it. Kind 1 wraps an
 * AndroidKeysetBuilder and logs its opening, while buildUrl treats owner as a base string.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class MapObjectManager implements ClientFactory, DelegatingChannelView {

  public final Object owner;

  public final Object map;

  public abstract void update();

  /**
   * Set to 1, 2 or 3 by the typed constructors, or to the passed byte; only kind 1 changes
   * toString.
   */
  public final byte kind;

  @Override
  public NativeRealm getDelegate() {
    return createSnapshot();
  }

  public abstract NativeRealm createSnapshot();

  /**
   * Expects a kind-2 instance: owner is the set, and map is a parent whose map is a LinkedHashMap.
   * A null obj adds nothing and is reported through ThrowHelper, for str "marker" with the message
   * "Failed to add marker to GoogleMap".
   */
  public void addObject(Object obj, String str) {
    if (obj != null) {
      ((LinkedHashSet) owner).add(obj);
      ((LinkedHashMap) ((MapObjectManager) map).map).put(obj, this);
    } else {
      StringBuilder sb =
        new StringBuilder("Failed to add ");
      sb.append(str);
      sb.append(" to GoogleMap");
      ThrowHelper.throwIllegalStateFromObject(sb.toString());
    }
  }

  /**
   * Objects leave the parent's map only, and the set is cleared once after the loop, so the
   * iterator over it is never invalidated mid-walk.
   */
  public void removeAll() {
    MapObjectManager parent = (MapObjectManager) map;
    Set objects = (LinkedHashSet) owner;
    Iterator it = objects.iterator();
    while (it.hasNext()) {
      Object obj = it.next();
      parent.detach(obj);
      ((LinkedHashMap) parent.map).remove(obj);
    }
    objects.clear();
  }

  public MapObjectManager(MultiRoleHolder googleMap) {
    this.kind = 3;
    if (googleMap != null) {
      this.owner = googleMap;
      new LinkedHashMap();
      this.map = new LinkedHashMap();
      // The posted work runs later on the main thread, after this constructor has returned.
      new Handler(Looper.getMainLooper()).post(new PendingWork(this, (byte) 12));
      return;
    }
    throw new NullPointerException();
  }

  public MapObjectManager(Object obj, Object obj2, byte b) {
    this.kind = b;
    this.owner = obj;
    this.map = obj2;
  }

  public MapObjectManager(MapObjectManager parent) {
    this.kind = 2;
    this.map = parent;
    this.owner = new LinkedHashSet();
  }

  public SuspendingAction observe(QueryBuilder filter, Pair2 coroutineScope) {
    throw new UnsupportedOperationException("Observing changes are not supported by this Realm.");
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 1:
        return AdapterFactory.factory.getAdapter(getClass()).getSimpleName() + "["
          + (String) ((AndroidKeysetBuilder) owner).keysetName + "}]";
      default:
        return super.toString();
    }
  }

  /**
   * Objects must be CompleteContext instances; null throws NullPointerException instead of
   * closing.
   */
  public void detach(Object obj) {
    CompleteContext completeContext = (CompleteContext) obj;
    if (completeContext != null) {
      completeContext.close();
      return;
    }
    throw new NullPointerException();
  }

  /**
   * Example: owner "base/", str "path" and str2 "k" give "base/path?key=k".
   */
  public String buildUrl(String str, String str2) {
    StringBuilder sb = new StringBuilder();
    sb.append((String) owner);
    sb.append(str);
    sb.append("?key=");
    sb.append(str2);
    return sb.toString();
  }

  public MapObjectManager(AndroidKeysetBuilder androidKeysetBuilder) {
    this.kind = 1;
    this.owner = androidKeysetBuilder;
    // owner is assigned first because the log message calls toString, which reads owner's
    // keysetName.
    this.map = (KeyPrefixInfo) androidKeysetBuilder.logger;
    ((KeyPrefixInfo) this.map).info("Realm opened: " + this);
  }
}
