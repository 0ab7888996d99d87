/*
 * Wraps one HashMap that serves three different caches, depending on which method is used.
 * addDocumentKey groups parent document paths by collection id. mergeChange coalesces successive
 * per-document view changes into a single net change. getOrCreate keeps one image request manager
 * per state object and registers a listener that lets the entry be removed later.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

public final class RequestManagerCache
{
    public static final BufferRewinderFactory DEFAULT_INSTANCE = new BufferRewinderFactory((byte) 1);
    public final HashMap cache;

    /**
     * Every kind, listed or not, produces the same empty map; the byte only distinguishes call
     * sites.
     */
    public RequestManagerCache(byte kind) {
        switch (kind) {
            case 4: {
                this.cache = new HashMap();
                break;
            }
            case 5: {
                this.cache = new HashMap();
                break;
            }
            case 2: {
                this.cache = new HashMap();
                break;
            }
            case 1: {
                this.cache = new HashMap();
                break;
            }
            default: {
                this.cache = new HashMap();
            }
        }
    }

    public RequestManagerCache(SharedHelpers ignored) {
        this.cache = new HashMap();
    }

    public boolean addDocumentKey(Path2 path) {
        // A collection path has an odd segment count. For example, users/u1/posts has 3 segments,
        // giving the id "posts" and the parent users/u1.
        Preconditions3.checkArgument(
                path.segments.size() % 2 == 1,
                "Expected a collection path.");
        String id = path.last();
        Path2 doc = (Path2) path.popLast();
        HashMap hashMap = this.cache;
        HashSet collection = (HashSet) hashMap.get(id);
        if (collection == null) {
            collection = new HashSet();
            hashMap.put(id, collection);
        }
        // Returns false when this parent is already recorded for the collection id.
        return collection.add(doc);
    }

    public void mergeChange(DocumentViewChange change) {
        Document next = change.viewState;
        DocumentKey key = next.key;
        HashMap hashMap = this.cache;
        DocumentViewChange current = (DocumentViewChange) hashMap.get(key);
        // A document's first change is stored as is; later ones are merged with the stored change
        // below.
        if (current == null) {
            hashMap.put(key, change);
            return;
        }
        ChangeKind prev = current.document;
        ChangeKind target = change.document;
        ChangeKind metadata = ChangeKind.METADATA;
        ChangeKind added = ChangeKind.ADDED;
        // A stored METADATA change is replaced outright by any later change except ADDED.
        if (target != added && prev == metadata) {
            hashMap.put(key, change);
        } else if (target == metadata && prev != ChangeKind.REMOVED) {
            hashMap.put(key, new DocumentViewChange(prev, next));
        } else if (target == ChangeKind.MODIFIED && prev == ChangeKind.MODIFIED) {
            hashMap.put(key, new DocumentViewChange(ChangeKind.MODIFIED, next));
        } else if (target == ChangeKind.MODIFIED && prev == added) {
            hashMap.put(key, new DocumentViewChange(added, next));
        } else if (target == ChangeKind.REMOVED && prev == added) {
            hashMap.remove(key);
        } else if (target == ChangeKind.REMOVED && prev == ChangeKind.MODIFIED) {
            hashMap.put(key, new DocumentViewChange(ChangeKind.REMOVED, current.viewState));
        } else if (target == added && prev == ChangeKind.REMOVED) {
            hashMap.put(key, new DocumentViewChange(ChangeKind.MODIFIED, next));
        } else {
            // Any other pair, such as ADDED after ADDED, is rejected as an unsupported sequence.
            Preconditions5.fail("Unsupported combination of changes %s after %s", target, prev);
            throw null;
        }
    }

    public ImageRequestManager getOrCreate(Context context, com.bumptech.glide.a glide, EmojiCompatState state, FeatureToggles toggles, boolean start) {
        BitmapUtil.assertMainThread();
        BitmapUtil.assertMainThread();
        HashMap hashMap = this.cache;
        ImageRequestManager cached = (ImageRequestManager) hashMap.get(state);
        // A cached manager is returned as is; the start flag applies only to a newly built one.
        if (cached != null) return cached;
        LifecycleListener lifecycle = new LifecycleListener(state);
        MultiRoleHolder factory = new MultiRoleHolder(this, toggles, (byte) 22, false);
        ImageRequestManager manager = new ImageRequestManager(glide, lifecycle, factory, context);
        hashMap.put(state, manager);
        // The CacheRemover listener is registered after the put, so it can later drop this state's
        // entry from the same map.
        lifecycle.addListener(new CacheRemover(this, state));
        if (start) manager.start();
        return manager;
    }
}
