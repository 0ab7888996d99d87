/*
 * Holds four untyped slots whose meaning is set by whichever constructor filled them, with the
 * kind byte recording which one did. Each instance method reads those slots through casts that
 * assume one constructor's layout, so calling a method on an instance built by a different
 * constructor fails with a ClassCastException or reads the wrong data. The jobs are unrelated:
 * track timelines, building a sorted tree from sorted keys, a main-thread timeout queue, matching
 * query indexes, native list access, collecting annotation data, wrapping action modes, GNSS
 * status and auth request bodies. Shared state lives only in the slots; for example, appendNode
 * chains spine nodes through thirdValue and fourthValue across calls.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.GnssStatus;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.ralbemex.ralbemex.R;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback interfaces at once, and the kind of a given instance decides which
 * of them can be used on it.
 */
public final class LayoutStateHolder implements MemberScope, ChildScope, NativeListOps, ArgumentSink, StatusListener, TextProvider, Continuation {

    /**
     * Set lazily by getDefaultInstance with no lock, unlike appInstance below.
     */
    public static LayoutStateHolder sharedInstance =  null;

    /**
     * Guarded by instanceLock in getSharedInstance, so only one application-wide kind 0 holder is
     * created.
     */
    public static LayoutStateHolder appInstance;
    public static final Object instanceLock = new Object();
    /**
     * Set once by each constructor. Only applyPending branches on it (3 against everything else);
     * the other methods trust the caller to pick the right instance.
     */
    public final byte kind;
    /**
     * For kind 21, firstValue holds cumulative distances, secondValue holds the axis values,
     * thirdValue holds the ScaleMode and fourthValue holds the points. Other kinds reuse the same
     * slots for different types.
     */
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;

    /**
     * Builds a track timeline in two steps. It first computes the cumulative great-circle distance
     * to every point. It then chooses the axis: TIME if there is more than one timestamp and every
     * timestamp is positive and strictly increasing, otherwise DISTANCE if the total distance is
     * positive, and otherwise POINTS. An empty list gives empty arrays and the POINTS axis.
     */
    public LayoutStateHolder(ArrayList trackPoints) {
        this.kind = 21;
        this.fourthValue = trackPoints;
        this.firstValue = new double[trackPoints.size()];
        int len = trackPoints.size();
        for (int i = 0; i < len; i++) {
            // Running sum: each entry is the previous total plus the leg ending at point i, and
            // index 0 is always 0.
            double prevDist = i == 0 ? 0.0 : ((double[]) this.firstValue)[i- 1];
            double d2 = 0.0;
            if (i != 0) {
                TrackPoint2 prev = (TrackPoint2) ((ArrayList) this.fourthValue).get(i - 1);
                TrackPoint2 cur = (TrackPoint2) ((ArrayList) this.fourthValue).get(i);

                double dLat = Math.toRadians(cur.latitude - prev.latitude);
                double dLon = Math.toRadians(cur.longitude - prev.longitude);
                double lat1 = Math.toRadians(prev.latitude);
                double lat2 = Math.toRadians(cur.latitude);

                // Haversine term. Multiplying the central angle by the radius of 6371009 m gives
                // metres. For example, two points 0.001° apart on one meridian give a delta of
                // about 1.745e-5 rad, or about 111.2 m.
                double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                double delta = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                d2 = 6371009.0 * delta;
            }
            ((double[]) this.firstValue)[i] = prevDist +d2;
        }

        ArrayList points = (ArrayList) this.fourthValue;
        // Only a capacity hint for the list of timestamps; it does not change the result.
        List timestamps = new ArrayList(CollectionMath.computeCapacity(points, 10));
        for (TrackPoint2 point : (ArrayList<TrackPoint2>) points) {
            timestamps.add(point.timestamp);
        }

        // Time scale only when every timestamp is positive and strictly increasing
        boolean timed = timestamps.size() > 1;
        if (timed) {
            for (Long stamp : (List<Long>) timestamps) {
                // A single null or non-positive timestamp is enough to rule out the TIME axis.
                if (stamp == null || stamp <= 0L) {
                    timed = false;
                    break;
                }
            }
        }
        if (timed) {
            // Adjacent pairs are compared: timestamps 100, 200, 200 fail at the pair (200, 200)
            // because the test is >=, not >.
            List pairs = CollectionUtils.zipWithNext(timestamps);
            for (Pair2 pair : (List<Pair2>) pairs) {
                Long first = (Long) pair.first;
                Long second = (Long) pair.second;
                // getClass() here and below acts as a null check, throwing NullPointerException
                // before the value is unboxed.
                first.getClass();
                long firstValue = first;
                second.getClass();
                if (firstValue >= second) {
                    timed = false;
                    break;
                }
            }
        }

        if (timed) {
            // Offsets are measured from the first timestamp in its own units; for example, 1000,
            // 1500, 4000 become 0, 500, 3000.
            this.thirdValue = ScaleMode.TIME;
            Object first = CollectionUtils.first(timestamps);
            first.getClass();
            long t0 = ((Number) first).longValue();
            int count = ((ArrayList) this.fourthValue).size();
            double[] offsets = new double[count];
            for (int i = 0; i < count; i++) {
                Object stamp = timestamps.get(i);
                stamp.getClass();
                offsets[i] = ((Number) stamp).longValue() - t0;
            }
            this.secondValue = offsets;
            return;
        }

        // The total is the last cumulative distance. An empty array yields null, which is then
        // treated as 0.
        double[] distances = (double[]) this.firstValue;
        distances.getClass();
        Double total;
        if (distances.length == 0) {
            total = null;
        } else {
            total = distances[distances.length - 1];
        }
        if ((total != null ? total.doubleValue() : 0.0) > 0.0) {
            this.thirdValue = ScaleMode.DISTANCE;
            double[] copySource = (double[]) this.firstValue;
            // A separate copy, so secondValue never aliases firstValue.
            this.secondValue = Arrays.copyOf(copySource, copySource.length);
        } else {
            // Fallback axis of plain indices, e.g. [0.0, 1.0, 2.0] for three points at one spot
            // with no usable timestamps.
            this.thirdValue = ScaleMode.POINTS;
            int count = ((ArrayList) this.fourthValue).size();
            double[] indices = new double[count];
            for (int i = 0; i < count; i++) {
                indices[i] = i;
            }
            this.secondValue = indices;
        }
    }

    /**
     * Finds three required views in a fixed order. viewId always holds the id currently being
     * searched for, so a failure names the first view that is missing.
     */
    public static LayoutStateHolder bindLocationPicker(View view) {
        int viewId = R.id.locationNameRecyclerView;

        RecyclerView locationNameRecyclerView = (RecyclerView)MiscUtils.findViewInChildren(view, R.id.locationNameRecyclerView);
        if (locationNameRecyclerView != null) {
            viewId = R.id.searchBar;

            SearchBar searchBar = (SearchBar)MiscUtils.findViewInChildren(view, R.id.searchBar);
            if (searchBar != null) {
                viewId = R.id.searchView;

                SearchView searchView = (SearchView)MiscUtils.findViewInChildren(view, R.id.searchView);
                if (searchView != null) {
                    // Kind 18 layout: the root is firstValue (read by getRoot), followed by the
                    // recycler, the search bar and the search view.
                    return new LayoutStateHolder((CoordinatorLayout) view, locationNameRecyclerView, searchBar, searchView, (byte) 18,
                            false);
                }
            }
        }

        Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    /**
     * Sorts the keys in place, then builds the tree from the tail of the list toward the head. For
     * each bit idx from bm.exponent - 1 down to 0, it appends a black chunk of 2^idx keys, plus a
     * red chunk of the same size when bit idx of bm.offset is set. For example, with 5 keys,
     * exponent 2 and offset 1: idx 1 appends black(2 keys at 3), then idx 0 appends black(1 at 2)
     * and red(1 at 1), leaving start at 1.
     */
    public static SortedTree buildOptimalTree(List keys, Map values, Comparator comp) {
        // The holder keeps the same list object, so the in-place sort on the next line is what
        // firstValue later reads.
        LayoutStateHolder lss = new LayoutStateHolder(keys, values);
        Collections.sort(keys, comp);

        BitRange bm = new BitRange(keys.size());
        int idx = bm.exponent - 1;
        int start = keys.size();
        while (idx >= 0) {
            // Shift binds tighter than &, so this tests bit idx of bm.offset.
            boolean isZero = (1 << idx & bm.offset) == 0L;
            int size = (int) Math.pow(2.0, idx);
            idx--;
            start -= size;
            if (isZero) {
                lss.appendNode(2, size, start);
                continue;
            }
            lss.appendNode(2, size, start);
            start -= size;
            lss.appendNode(1, size, start);
        }

        // thirdValue holds the first spine node appended, or null if none was appended. An empty
        // tree falls back to LocationHelper.EMPTY_NODE.
        RedBlackNode red = (MutableTreeNode) lss.thirdValue;
        if (red == null) {
            red = LocationHelper.EMPTY_NODE;
        }

        // The root is the first spine node appended, because appendNode stores only the first node
        // in thirdValue.
        return new SortedTree(red, comp);
    }

    /**
     * Lazily creates a default-layout byte holder (a lock object in firstValue and a main-looper
     * Handler in secondValue), which the timeout methods depend on.
     */
    public static LayoutStateHolder getDefaultInstance() {
        LayoutStateHolder instance = LayoutStateHolder.sharedInstance;
        if (instance == null) {
            instance = new LayoutStateHolder((byte) 17);
            LayoutStateHolder.sharedInstance = instance;
        }
        return instance;
    }

    /**
     * Uses the application context, so the shared holder does not keep the calling activity alive.
     */
    public static LayoutStateHolder getSharedInstance(FragmentActivity activity) {
        synchronized (instanceLock) {
            LayoutStateHolder instance = LayoutStateHolder.appInstance;
            if (instance == null) {
                instance = new LayoutStateHolder(activity.getApplicationContext());
                LayoutStateHolder.appInstance = instance;
            }
            return instance;
        }
    }

    /**
     * Same lookup pattern as bindLocationPicker. The kind 13 layout is root LinearLayout, message,
     * progress bar, title.
     */
    public static LayoutStateHolder inflateProgressDialog(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.progress_horizontal_dialog, null, false);
        int viewId;

        viewId = R.id.dialog_message;
        TextView dialogMessage = (TextView)
                MiscUtils.findViewInChildren(view, R.id.dialog_message);
        if (dialogMessage != null) {
            viewId = R.id.dialog_progress_bar;
            LinearProgressIndicator progressBar = (LinearProgressIndicator)
                    MiscUtils.findViewInChildren(view, R.id.dialog_progress_bar);
            if (progressBar != null) {
                viewId = R.id.dialog_title;
                TextView dialogTitle = (TextView)
                        MiscUtils.findViewInChildren(view, R.id.dialog_title);
                if (dialogTitle != null) {
                    return new LayoutStateHolder((LinearLayout) view, dialogMessage,
                            progressBar, dialogTitle, (byte) 13, false);
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        Preconditions.fail("Missing required view with ID: " + missingId);
        return null;
    }


    /**
     * Pushes the cause chain so the innermost cause is built first and each outer throwable wraps
     * the node built before it. For A caused by B caused by C, it builds C(null), then B(C), then
     * A(B). A null throwable returns null.
     */
    public static LayoutStateHolder fromThrowable(Throwable t, MultiRoleHolder trimmer) {
        Stack frames = new Stack();
        for (Throwable current = t; current != null; current = current.getCause())
            frames.push(current);

        LayoutStateHolder node = null;
        while (!frames.isEmpty()) {
            Throwable item = (Throwable) frames.pop();
            // Kind 23 slots: localized message, class name, trimmed stack trace, and the node for
            // the cause.
            node =  new LayoutStateHolder(
                    item.getLocalizedMessage(),
                    item.getClass().getName(),
                    trimmer.trimStackTrace(item.getStackTrace()),
                    node,
                    (byte)23,
                    false
            );
        }

        return node;
    }

    /**
     * A null rule or a rule on a different path never matches. On the same path, it matches only
     * when the filter's flag bit 3 agrees with whether the operator is one of the array-contains
     * kinds.
     */
    public static boolean matchesCondition(ValidationRule ruleA, FilterCondition ruleB) {
        if (ruleA != null) {
            ValidationOperator op1 = ruleA.operator;

            if (ruleA.path.equals(ruleB.path)) {
                boolean arrayContains = op1.equals(ValidationOperator.ARRAY_CONTAINS) || op1.equals(ValidationOperator.ARRAY_CONTAINS_ANY);
                if (HashUtils.hasBit(ruleB.flags, 3) == arrayContains)
                    return true;

            } else {
                return false;
            }

        }

        return false;
    }

    /**
     * Requires equal keys, and then either both flag values have bit 1 or both have bit 2.
     */
    public static boolean matchesPair(VersionedKey entry, FilterCondition value) {
        SegmentPath entryKey = entry.key;
        int entryIndex = entry.index;
        FieldPath leftKey = value.path;
        int flags = value.flags;
        boolean result = false;
        if (entryKey.equals(leftKey)) {
            if ((HashUtils.hasBit(flags, 1) && HashUtils.hasBit(entryIndex, 1))
                    || (HashUtils.hasBit(flags, 2) && HashUtils.hasBit(entryIndex, 2)))
                result = true;
        }
        return result;
    }

    /**
     * Under the lock, stops the current entry's pending timeout by marking it cleared and dropping
     * its Handler messages. This only happens if the holder passed in is the current one and the
     * entry is not already cleared.
     */
    public void cancelTimeout(DelegateHolder holder) {
        synchronized(this.firstValue) {
            if (this.isCurrent(holder)) {
                WeakListenerRef current = (WeakListenerRef)this.thirdValue;
                if (!current.cleared) {
                    current.cleared = true;
                    ((Handler)this.secondValue).removeCallbacksAndMessages(current);
                }
            }
        }
    }

    /**
     * The reverse of cancelTimeout: it reschedules a full delay rather than resuming the remaining
     * time.
     */
    public void resumeTimeout(DelegateHolder holder) {
        synchronized(this.firstValue) {
            if (this.isCurrent(holder)) {
                WeakListenerRef current = (WeakListenerRef)this.thirdValue;
                if (current.cleared) {
                    current.cleared = false;
                    this.scheduleTimeout(current);
                }
            }
        }
    }

    /**
     * A sizeHint of -2 schedules nothing. A positive value is used as milliseconds, -1 becomes
     * 1500, and 0 or any other negative value becomes 2750. Earlier messages for the same entry
     * are removed first, so at most one stays pending.
     */
    public void scheduleTimeout(WeakListenerRef holder) {
        Handler handler = (Handler)this.secondValue;
        int duration = holder.sizeHint;
        if (duration != -2) {
            if (duration <= 0) {
                if (duration == -1) {
                    duration = 1500;
                } else {
                    duration = 2750;
                }
            }
            handler.removeCallbacksAndMessages(holder);
            handler.sendMessageDelayed(Message.obtain(handler, 0, holder), (long)duration);
        }
    }


    /**
     * Kind 0 layout: context, a map used as the lock, a map of receivers by action, and a list.
     */
    public void dispatchBroadcast(Intent intent) {
        synchronized ((HashMap) this.secondValue) {
            intent.getAction();
            intent.resolveTypeIfNeeded(((Context)this.firstValue).getContentResolver());
            intent.getData();
            intent.getScheme();
            intent.getCategories();
            // Bit 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION.
            boolean debug = (intent.getFlags() & 8) != 0;

            if (debug) {
                intent.toString();
            }

            // Receivers are looked up by the intent's action string in thirdValue.
            ArrayList receivers = (ArrayList) ((HashMap) this.thirdValue).get(intent.getAction());
            if (receivers != null) {
                if (debug) {
                    receivers.toString();
                }

                if (receivers.size() > 0) {
                    if (receivers.get(0) != null) {
                        throw new ClassCastException();
                    }
                    if (debug) {
                        throw null;
                    }
                    throw null;
                }
            }
        }
    }

    /**
     * Checks a kind 20 query against an index target. The pending segment and then the leading
     * segments must match unordered rules. At most one following segment is reserved for the
     * single ordered rule. Each remaining segment must pair with the next orderBy entry in turn.
     */
    public boolean matchesCollection(FieldIndex target) {
        ArrayList arrayRules = (ArrayList) fourthValue;
        TreeSet orderedRules = (TreeSet) secondValue;
        Preconditions5.checkArgument(target.collectionGroup.equals((String) firstValue), "Collection IDs do not match");

        // An index can cover at most one ordered rule, so two or more ordered rules reject at
        // once.
        if (orderedRules.size() > 1) {
            return false;
        }

        // The pending segment must match one of the unordered rules
        FilterCondition pendingFilter = target.findPendingSegment();
        if (pendingFilter != null) {
            boolean hasMatch = false;
            for (ValidationRule rule : (ArrayList<ValidationRule>) arrayRules) {
                if (matchesCondition(rule, pendingFilter)) {
                    hasMatch = true;
                    break;
                }
            }
            if (!hasMatch) return false;
        }

        Iterator remainingFilters = ((List) thirdValue).iterator();
        ArrayList filters = target.getActiveSegments();
        int currentIndex = 0;
        // Records the paths already matched by unordered rules, so the ordered rule is not checked
        // again against the same field.
        HashSet validatedArrays = new HashSet();

        // Leading segments matched by the unordered rules
        for (; currentIndex < filters.size(); currentIndex++) {
            FilterCondition filter = (FilterCondition) filters.get(currentIndex);
            boolean matchFound = false;

            for (ValidationRule rule : (ArrayList<ValidationRule>) arrayRules) {
                if (matchesCondition(rule, filter)) {
                    matchFound = true;
                    validatedArrays.add(((FilterCondition) filters.get(currentIndex)).path.canonicalString());
                    break;
                }
            }
            if (!matchFound) break;
        }

        // Every segment was matched by an unordered rule
        if (currentIndex == filters.size()) {
            return true;
        }

        // The next segment must match the single ordered rule
        if (orderedRules.size() > 0) {
            ValidationRule firstOrdered = (ValidationRule) orderedRules.first();

            // When the ordered rule's path was already matched, the check is skipped and no
            // orderBy entry is consumed.
            if (!validatedArrays.contains(firstOrdered.path.canonicalString())) {
                FilterCondition currentFilter = (FilterCondition) filters.get(currentIndex);

                if (!matchesCondition(firstOrdered, currentFilter)
                        || !matchesPair((VersionedKey) remainingFilters.next(), currentFilter)) {
                    return false;
                }
            }
            // Runs whether or not the ordered rule was checked, so one segment is consumed either
            // way.
            currentIndex++;
        }

        // Validate remaining filters
        while (currentIndex < filters.size()) {
            FilterCondition filter = (FilterCondition) filters.get(currentIndex);

            // Running out of orderBy entries before the segments run out rejects the index.
            if (!remainingFilters.hasNext() ||
                    !matchesPair((VersionedKey) remainingFilters.next(), filter)) {
                return false;
            }
            currentIndex++;
        }

        return true;
    }

    /**
     * The four setters below fill the slots that toSocketInfo reads.
     */
    public void setLabel(String label) {
        this.fourthValue = label;
    }

    public void setProxyAddress(InetSocketAddress proxyAddress) {
        // Only the proxy address is checked for null; the other setters accept null.
        NullChecks.checkNotNull(proxyAddress, "proxyAddress");
        this.firstValue = proxyAddress;
    }

    public void setSocketAddress(InetSocketAddress address) {
        this.secondValue = address;
    }

    public void setDescription(String description) {
        this.thirdValue = description;
    }

    /**
     * Moves the waiting entry to current and posts message 0 carrying its delegate to the
     * main-thread handler. If the referent has already been collected, no entry is left current
     * and nothing is posted.
     */
    public void dispatchPending() {
        WeakListenerRef pending = (WeakListenerRef) this.fourthValue;
        if (pending != null) {
            this.thirdValue = pending;
            this.fourthValue = null;

            DelegateHolder delegateHolder = (DelegateHolder) pending.reference.get();
            if (delegateHolder != null) {
                Handler handler = TransientBottomBar.mainThreadHandler;
                handler.sendMessage(handler.obtainMessage(0, delegateHolder.delegate));
                return;
            }
            // The delegate is no longer reachable
            this.thirdValue = null;
        }
    }

    /**
     * Kind 25. It first removes all four page actions, then adds forward and backward actions
     * according to orientation, layout direction and position. For example, a horizontal
     * left-to-right pager on item 2 of 3 gets only backward as PageLeft; on item 0 it gets only
     * forward as PageRight.
     */
    public void configurePageArrows() {
        MultiRoleHolder2 backwardCommand = (MultiRoleHolder2) this.secondValue;
        TypedHolder forwardCommand = (TypedHolder) this.firstValue;
        ViewPager2 viewPager2 = (ViewPager2) this.fourthValue;

        int i = android.R.id.accessibilityActionPageUp;
        int i2 = android.R.id.accessibilityActionPageLeft;
        ViewAccessibilityCompat2.removeAction(viewPager2, i2);
        ViewAccessibilityCompat2.sendStateChangeEvent(viewPager2, 0);
        int i3 = android.R.id.accessibilityActionPageRight;
        ViewAccessibilityCompat2.removeAction(viewPager2, i3);
        ViewAccessibilityCompat2.sendStateChangeEvent(viewPager2, 0);
        ViewAccessibilityCompat2.removeAction(viewPager2, i);
        ViewAccessibilityCompat2.sendStateChangeEvent(viewPager2, 0);
        int i4 = android.R.id.accessibilityActionPageDown;
        ViewAccessibilityCompat2.removeAction(viewPager2, i4);
        ViewAccessibilityCompat2.sendStateChangeEvent(viewPager2, 0);
        // Nothing is added without an adapter, with zero items, or while viewPager2.a is false.
        // Forward is offered only while currentItem < itemCount - 1, and backward only while
        // currentItem > 0.
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().getItemCount();
            if (itemCount != 0 && viewPager2.a) {
                boolean isRtl = true;
                // 0 is ViewPager2.ORIENTATION_HORIZONTAL, and layout direction 1 is
                // View.LAYOUT_DIRECTION_RTL.
                if (viewPager2.getOrientation() == 0) {
                    if (viewPager2.layoutManager.recyclerView.getLayoutDirection() != 1) {
                        isRtl = false;
                    }
                    // Right-to-left swaps the pair, so forward becomes PageLeft and backward
                    // becomes PageRight.
                    int i5 = isRtl ? i2 : i3;
                    if (isRtl) {
                        i2 = i3;
                    }
                    if (viewPager2.currentItem < itemCount - 1) {
                        ViewAccessibilityCompat2.addAction(viewPager2, new AccessibilityActionCompat(i5, (String) null), forwardCommand);
                    }
                    if (viewPager2.currentItem > 0) {
                        ViewAccessibilityCompat2.addAction(viewPager2, new AccessibilityActionCompat(i2, (String) null), backwardCommand);
                        return;
                    }
                    return;
                }
                // The vertical case uses PageDown for forward and PageUp for backward.
                if (viewPager2.currentItem < itemCount - 1) {
                    ViewAccessibilityCompat2.addAction(viewPager2, new AccessibilityActionCompat(i4, (String) null), forwardCommand);
                }
                if (viewPager2.currentItem > 0) {
                    ViewAccessibilityCompat2.addAction(viewPager2, new AccessibilityActionCompat(i, (String) null), backwardCommand);
                }
            }
        }
    }

    @Override
    public MemberScope resolveMethod(ClassRef name, Identifier location) {
        // Delegates to the binding held in firstValue (the kind 3 layout).
        return ((PhotoViewerBinding)this.firstValue).resolveMethod(name, location);
    }

    /**
     * Kind 6: walks the entry names in insertion order, resolves each through the memoized lookup
     * and skips names that resolve to null.
     */
    public ArrayList collectKeys() {
        Iterable fields = ((LinkedHashMap) this.firstValue).keySet();
        ArrayList allKeys = new ArrayList();
        for (Identifier key : (Iterable<Identifier>) fields) {
            AbstractClassifier value = lookupValue(key);
            if (value != null) {
                allKeys.add(value);
            }
        }
        return allKeys;
    }

    @Override
    public MemberScope createNested(ClassRef name) {
        // The new kind 3 holder fills values. Its applyPending later adds the last of those values
        // to this holder's fourthValue list.
        ArrayList values = new ArrayList();
        PhotoViewerBinding binding = ((ClientCallbacks)this.firstValue).resolveNested(name, ProtoDefaults.defaultInstance, values);
        return new LayoutStateHolder(binding, this, values);
    }

    /**
     * Packs proxy address, target address, description and label, in that order.
     */
    public ProxiedAddress toSocketInfo() {
        return new ProxiedAddress((SocketAddress) this.firstValue, (InetSocketAddress) this.secondValue,
                (String) this.thirdValue, (String) this.fourthValue);
    }

    @Override
    public void replaceField(Identifier name, ClassRef annotationClass, Identifier value) {
        ((PhotoViewerBinding)this.firstValue).replaceField(name, annotationClass, value);
    }


    /**
     * Builds an all-black balanced subtree from the kind 15 keys in [start, start + size).
     * appendNode always passes 2^k - 1 here, so both halves come out equal. For example, size 3
     * makes start the left child, start + 1 the root and start + 2 the right child.
     */
    public RedBlackNode buildBalancedNode(int start, int size) {
        List<?> keys = (List) this.firstValue;
        Map<?, ?> values = (Map) this.secondValue;

        if (size == 0) {
            return LocationHelper.EMPTY_NODE;
        } else if (size == 1) {
            // Base case: single element
            Object key = keys.get(start);
            return new BlackNode(key, values.get(key), null, null);
        } else {
            // Recursive case: build left and right subtrees
            int half = size / 2;
            int midIndex = start + half;

            RedBlackNode left = buildBalancedNode(start, half);
            RedBlackNode right = buildBalancedNode(midIndex + 1, half);

            Object key = keys.get(midIndex);
            return new BlackNode(key, values.get(key), left, right);
        }
    }

    @Override
    public void setMetadataValue(Identifier key, Object value) {
        ((PhotoViewerBinding)this.firstValue).setMetadataValue(key, value);
    }

    @Override
    public NativePointer getNativePointer() {
        return (LongPointerWrapper) this.fourthValue;
    }

    /**
     * The key at startOffset becomes a spine node, red when color is 1 and black otherwise. The
     * next size - 1 keys become its right subtree. The first node called for is kept in thirdValue
     * as the root; each later one is attached to the previous spine node, which fourthValue
     * tracks.
     */
    public void appendNode(int color, int size, int startOffset) {
        RedBlackNode root = buildBalancedNode(startOffset + 1, size - 1);
        Object key = ((List) this.firstValue).get(startOffset);

        MutableTreeNode newNode;
        if (color == 1) {
            newNode = new RedNode(key, ((Map) this.secondValue).get(key), null, root);
        } else {
            newNode = new BlackNode(key, ((Map) this.secondValue).get(key), null, root);
        }

        if ((MutableTreeNode) thirdValue == null) {
            // First node in tree
            thirdValue = newNode;
            fourthValue = newNode;
            return;
        }
        // Link to the previously added node
        ((MutableTreeNode) fourthValue).appendChild(newNode);
        fourthValue = newNode;
    }

    /**
     * Kind 12: reads the element into a realm_value_t through the native list pointer, then
     * converts it back through the transformer.
     */
    @Override
    public Object get(int index) {
        LongPointerWrapper pointer = (LongPointerWrapper)this.fourthValue;
        realm_value_t value = new realm_value_t();
        long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int libraryState = RealmConstants.state;
        realmcJNI.realm_list_get(ptr, index, value.swigCPtr, value);
        IdentityTransformer transformer = (IdentityTransformer)this.thirdValue;
        return transformer.wrapValue(transformer.fromRealmValue(value));
    }

    @Override
    public void applyPending() {
        // Kind 3 flushes the nested member, then hands its last collected value to the parent
        // holder. Every other kind is expected to have the kind 4 layout: callbacks, name,
        // binding, list.
        switch(kind) {
            case 3:
                PhotoViewerBinding member = (PhotoViewerBinding) secondValue;
                LayoutStateHolder parent = (LayoutStateHolder) thirdValue;
                ArrayList values = (ArrayList) fourthValue;

                member.applyPending();
                ((ArrayList) parent.fourthValue).add(new ValueWrapper2(
                        (ComponentBindings) CollectionUtils.getLast(values)));
                return;

            default:
                PhotoViewerBinding binding = (PhotoViewerBinding) thirdValue;
                Identifier name = (Identifier) secondValue;
                ArrayList annotations = (ArrayList) fourthValue;

                PropertyMatch property = HeatmapUtils.findPropertyByName(name, (AbstractClassifier) binding.owner);

                // A property named by the name receives a copy of all collected values as an array
                // value.
                if (property != null) {
                    HashMap propMap = (HashMap) binding.propertyMap;
                    List copy = Hashing.copyOf(annotations);
                    Element2 node = property.getNode();
                    node.getClass();
                    propMap.put(name, new TypedArrayValue2(copy, node));
                } else if (((ClientCallbacks) binding.callbacks).hasSupport((ClassRef) binding.classRef)
                        && ComposeParcelUtils.nullSafeEquals(name.getName(), "value")) {
                    ArrayList filtered = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof ValueWrapper2) {
                            filtered.add(annotation);
                        }
                    }
                    Collection children = (List) binding.children;
                    for (ValueWrapper2 wrapper : (ArrayList<ValueWrapper2>) filtered) {
                        children.add((ComponentBindings) wrapper.value);
                    }
                }
                return;
        }
    }

    /**
     * If the delegate is still reachable, this cancels its timeout and posts message 1 with the
     * event as arg1, then returns true. It returns false once the reference has been cleared.
     */
    public boolean notifyDismiss(WeakListenerRef holder, int event) {
        DelegateHolder delegateHolder = (DelegateHolder) holder.reference.get();
        if (delegateHolder != null) {
            ((Handler) this.secondValue).removeCallbacksAndMessages(holder);
            Handler handler = TransientBottomBar.mainThreadHandler;
            handler.sendMessage(handler.obtainMessage(1, event, 0, delegateHolder.delegate));
            return true;
        }
        return false;
    }

    /**
     * Distance between the two range ends; for distances [0, 100, 250], the range 0..2 gives 250.
     * A range outside the point count gives 0.
     */
    public double rangeDelta(TrackTrimSelection range) {
        range.getClass();
        if (!range.isWithinLength(((ArrayList) fourthValue).size())) {
            return 0.0;
        } else {
            return ((double[]) this.firstValue)[range.endIndex] - ((double[]) this.firstValue)[range.startIndex];
        }
    }

    @Override
    public void onSessionEvent(ChainableSetter setter) {
        // Combines the stored credential and the second string with the access token carried by
        // the event.
        zzaia emailRequest = (zzaia) setter;
        SignInWithEmailRequest request = new SignInWithEmailRequest((EmailAuthCredential) firstValue,
                emailRequest.accessToken, (String) secondValue);
        ((ConnectionCallbacksAdapter)fourthValue).emailLinkSignIn(request, ((TaskDispatcher)thirdValue));
    }

    @Override
    public int indexOf(Object element) {
        FlexibleHolder scope = new FlexibleHolder((byte) 1);
        IdentityTransformer transformer = (IdentityTransformer) thirdValue;
        LongPointerWrapper pointer = (LongPointerWrapper) fourthValue;
        realm_value_t value = transformer.toRealmValue(scope, transformer.unwrapValue(element));
        long[] rlmResultsOut = new long[1];
        boolean[] outFound = new boolean[1];
        long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int libraryState = RealmConstants.state;
        realmcJNI.realm_list_find(ptr, value.swigCPtr, value, rlmResultsOut, outFound);
        // Returns -1 when the native find reports no match.
        return (int) (outFound[0] ? rlmResultsOut[0] : -1L);
    }

    @Override
    public void addNestedValue(ValueDescriptor value) {
        ((ArrayList)fourthValue).add(new KClassValue(new NormalClassValue((ClassLiteral) value)));
    }

    /**
     * Elapsed time between the range ends, truncated toward zero. It is null unless the axis is
     * TIME and the range fits the point count.
     */
    public Long timeDelta(TrackTrimSelection rng) {
        rng.getClass();
        if ((ScaleMode) thirdValue == ScaleMode.TIME &&
                rng.isWithinLength(((ArrayList) fourthValue).size()))
            return (long) (((double[]) secondValue)[rng.endIndex] -
                    ((double[]) secondValue)[rng.startIndex]);
        return null;
    }

    public AbstractClassifier lookupValue(Identifier id) {
        id.getClass();
        // The memoized function set up by the kind 6 constructor caches each result, including
        // null.
        return (AbstractClassifier)((MemoizedNullableFunction)secondValue).invoke(id);
    }


    /**
     * Reuses the wrapper whose wrapped mode is the same object (identity, not equals). Otherwise
     * it creates one and keeps it in the list, which this method never trims.
     */
    public SupportActionModeWrapper getOrCreateItem(ActionModeBase mode) {
        ArrayList list = (ArrayList)fourthValue;
        int len = list.size();

        SupportActionModeWrapper item;
        for(int i = 0; i < len; ++i) {
            item = (SupportActionModeWrapper)list.get(i);
            if (item != null && item.wrapped == mode) {
                return item;
            }
        }

        item = new SupportActionModeWrapper((Context)firstValue, mode);
        list.add(item);
        return item;
    }

    /**
     * Returns the last axis value if it is positive, and 1.0 otherwise, so the result can safely
     * be used as a divisor. For example, [0.0, 0.0] or an empty array both give 1.0.
     */
    public double lastValue() {
        double[] values = (double[]) this.secondValue;
        values.getClass();
        Double last;
        if (values.length == 0) {
            last = null;
        } else {
            last = values[values.length - 1];
        }
        if (last != null) {
            Double positive = last.doubleValue() > 0.0 ? last : null;
            if (positive != null) {
                return positive;
            }
        }
        return 1.0;
    }



    public TrackTrimSelection fullRange() {
        // With no points this gives endIndex -1.
        return new TrackTrimSelection(0, ((ArrayList)fourthValue).size() - 1);
    }

    /** The track's points, in order (kind 21). */
    public List<TrackPoint2> getPoints() {
        return (ArrayList<TrackPoint2>) fourthValue;
    }

    /** Cumulative distance in metres from the first point to each point (kind 21). */
    public double[] getDistances() {
        return (double[]) firstValue;
    }

    /** The axis the timeline is laid out on (kind 21). */
    public ScaleMode getScaleMode() {
        return (ScaleMode) thirdValue;
    }

    @Override
    public NativeListOps createView(NativeRealm schema, LongPointerWrapper ptr) {
        // The new view shares this holder's config and transformer but uses the given schema and
        // pointer.
        return new LayoutStateHolder((CanvasDelegate) firstValue, schema,
                (IdentityTransformer) thirdValue, ptr);
    }

    /**
     * Kind 14: looks up the class by reference and returns null if it is absent; classSource
     * supplies the defaults for the class found.
     */
    @Override
    public ClassData createBinding(ClassRef classId) {
        classId.getClass();
        ClassProto classProto = (ClassProto) ((LinkedHashMap) fourthValue).get(classId);
        if (classProto == null) {
            return null;
        }
        return new ClassData((NameResolver3) firstValue, classProto,
                (Version2) secondValue, (ProtoDefaults) ((FunctionBuilder) thirdValue).invoke(classId));
    }

    @Override
    public void addArgument(Object value) {
        ArrayList arguments = (ArrayList) fourthValue;
        ClientCallbacks callbacks = (ClientCallbacks) firstValue;
        Identifier name = (Identifier) secondValue;

        ValueFactory factory = (ValueFactory) callbacks.factory;
        // Values that cannot be made into constants are recorded as an error value naming the
        // argument, instead of throwing.
        ValueHolder6 constantValue = LocationHelper.toConstantValue(factory, value);

        arguments.add(constantValue != null ? constantValue :
                Preconditions2.wrapMessage("Unsupported annotation argument: " + name));
    }

    public CoordinatorLayout getRoot() {
        return (CoordinatorLayout) firstValue;
    }

    /**
     * Compares by identity. It is false when there is no current entry, when the holder is null,
     * or when the weak referent has been collected.
     */
    public boolean isCurrent(DelegateHolder holder) {
        WeakListenerRef current = (WeakListenerRef) thirdValue;
        return current != null && holder != null && current.reference.get() == holder;
    }

    @Override
    public void addBinding(ClassRef classRef, Identifier name) {
        ArrayList bindings = (ArrayList)this.fourthValue;
        EnumTypeResolver resolver = new EnumTypeResolver(classRef, name);
        bindings.add(resolver);
    }

    @Override
    public void setAnnotation(Identifier classEntry, ValueDescriptor valueDescriptor) {
        ((PhotoViewerBinding)this.firstValue).setAnnotation(classEntry, valueDescriptor);
    }

    @Override
    public void insertElement(int index, Object element, ErrorPolicy2 spec, Map update) {
        // These getClass() calls only null-check; spec and update are otherwise unused here.
        spec.getClass();
        update.getClass();
        FlexibleHolder scope = new FlexibleHolder((byte) 1);
        IdentityTransformer transformer = (IdentityTransformer)this.thirdValue;
        // scope is passed to the conversion, and its cleanupValues is called once the native
        // insert returns.
        realm_value_t value = transformer.toRealmValue(scope, transformer.unwrapValue(element));
        long ptr = ((LongPointerWrapper)this.fourthValue).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int libraryState = RealmConstants.state;
        realmcJNI.realm_list_insert(ptr, index, value.swigCPtr, value);
        Unit unit = Unit.INSTANCE;
        scope.cleanupValues();
    }

    /**
     * Walks the chain of holders through firstValue. It is true at the first link whose
     * secondValue equals the descriptor, and false when the chain ends.
     */
    public boolean containsPath(TypeAliasDescriptorImpl descriptor) {
        if (!((TypeAliasDescriptorImpl)this.secondValue).equals(descriptor)) {
            LayoutStateHolder lss = (LayoutStateHolder) firstValue;
            if (lss != null ? !lss.containsPath(descriptor) : true) {
                return false;
            }
        }
        return true;
    }

    /**
     * A success passes its result straight through. A missing-token error creates the auth
     * instance's helper if needed, fetches a token for the action and retries through
     * RetryContinuation. Any other failure is returned as a failed task.
     */
    @Override
    public Object then(Task task) {
        RecaptchaAction action = (RecaptchaAction) firstValue;
        FirebaseAuth auth = (FirebaseAuth) secondValue;
        String email = (String) thirdValue;
        TypedHolder executor = (TypedHolder) fourthValue;

        if (task.isSuccessful()) {
            return Tasks.forResult(task.getResult());
        }

        Exception exception = task.getException();
        Preconditions5.checkNotNull(exception);
        SparseArray errorCodes = AuthErrors.ERRORS;

        // Detect reCAPTCHA token error
        boolean isRecaptchaError = false;
        if (exception instanceof FirebaseAuthException) {
            String errorCode = ((FirebaseAuthException) exception).errorCode;
            // endsWith, so error codes that carry a prefix still match.
            isRecaptchaError = errorCode.endsWith("MISSING_RECAPTCHA_TOKEN");
        }

        if (isRecaptchaError) {
            if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                String.valueOf(action);
            }

            // Initialize interceptor if needed
            RequestBuilder2 interceptor;
            // The helper field is read and written under the auth instance's monitor.
            synchronized (auth) {
                interceptor = auth.recaptchaHelper;
            }

            if (interceptor == null) {
                ClockSource clock = auth.app;
                TaskDispatcher2 dispatcher = new TaskDispatcher2((byte) 26);
                RequestBuilder2 created = new RequestBuilder2(0);
                created.context = new Object();
                created.toAddresses = new HashMap();
                created.bccAddresses = clock;
                created.subject = auth;
                created.body = dispatcher;
                synchronized (auth) {
                    auth.recaptchaHelper = created;
                }
            }

            RequestBuilder2 current;
            synchronized (auth) {
                current = auth.recaptchaHelper;
            }

            Task task2 = current.fetchTask(email, Boolean.FALSE, action);
            RetryContinuation continuation = new RetryContinuation(
                    email,
                    current,
                    action,
                    executor
            );

            // The token task runs its continuation on the given executor, and the retry
            // continuation is chained after it.
            return task2.continueWithTask(executor).continueWithTask(continuation);
        } else {
            String.valueOf(action);
            exception.getMessage();
            return Tasks.forException(exception);
        }
    }

    @Override
    public ChildScope getChild(Identifier name) {
        return ((PhotoViewerBinding)this.firstValue).getChild(name);
    }

    @Override
    public NativeRealm getRealm() {
        return (NativeRealm) secondValue;
    }


    @Override
    public Object insertElementTracked(int index, Object element, ErrorPolicy2 spec, LinkedHashMap update) {
        spec.getClass();
        Object previous = this.get(index);
        FlexibleHolder scope = new FlexibleHolder((byte) 1);
        IdentityTransformer transformer = (IdentityTransformer)this.thirdValue;
        realm_value_t value = transformer.toRealmValue(scope, transformer.unwrapValue(element));
        long ptr = ((LongPointerWrapper)this.fourthValue).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int libraryState = RealmConstants.state;
        realmcJNI.realm_list_set(ptr, index, value.swigCPtr, value);

        Unit unit = Unit.INSTANCE;
        scope.cleanupValues();
        return previous;
    }

    public boolean onActionItemClicked2(ActionModeBase mode, MenuItemData item) {
        // Each click wraps the item anew; only the action-mode wrapper is reused.
        return ((ActionMode.Callback) secondValue).onActionItemClicked(getOrCreateItem(mode),
                new MenuItemHandler((Context) firstValue, item));
    }

    public boolean onCreateActionMode(ActionModeBase mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) secondValue;
        SupportActionModeWrapper actionMode = getOrCreateItem(mode);
        // Caches one wrapper per framework menu, so later callbacks on the same menu get the same
        // wrapper.
        ArrayStorage cache = (ArrayStorage) thirdValue;
        Menu wrappedMenu = (Menu) cache.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new SupportMenuWrapper((Context) firstValue, (MenuBuilder) menu);
            cache.put(menu, wrappedMenu);
        }
        return callback.onCreateActionMode(actionMode, wrappedMenu);
    }

    /**
     * Marks that status has arrived, then counts the satellites used in the fix. It publishes one
     * entry per satellite, with a colour chosen by GnssStatus constellation type, and raises the
     * stored maxima.
     */
    public void onSatelliteStatus(GnssSnapshot snapshot) {
        ((BooleanHolder2) this.firstValue).value = true;
        GnssStatus status = snapshot.status;
        int satelliteCount = status.getSatelliteCount();
        int usedCount = 0;
        for (int i = 0; i < satelliteCount; i++) {
            if (status.usedInFix(i)) {
                usedCount++;
            }
        }

        ValueHolder7 satellites = (ValueHolder7) this.secondValue;
        List list = CollectionsKt.createListBuilder();
        for (int i = 0; i < satelliteCount; i++) {
            float azimuth = status.getAzimuthDegrees(i);
            float elevation = status.getElevationDegrees(i);
            boolean usedInFix = status.usedInFix(i);
            int color;
            // Types 1 through 7 are the GnssStatus constellation constants; 0 (unknown) and any
            // other value fall to the default colour.
            switch (status.getConstellationType(i)) {
                case 1:
                    color = Color.parseColor("#2E7D32");
                    break;
                case 2:
                    color = Color.parseColor("#5D4037");
                    break;
                case 3:
                    color = Color.parseColor("#1565C0");
                    break;
                case 4:
                    color = Color.parseColor("#00838F");
                    break;
                case 5:
                    color = Color.parseColor("#6A1B9A");
                    break;
                case 6:
                    color = Color.parseColor("#EF6C00");
                    break;
                case 7:
                    color = Color.parseColor("#AD1457");
                    break;
                default:
                    color = Color.parseColor("#616161");
                    break;
            }
            list.add(new SatelliteInfo(azimuth, elevation, usedInFix, color));
        }
        satellites.value = CollectionsKt.build(list);

        Counter maxTotal = (Counter) this.thirdValue;
        // These are high-water marks: the counts can only grow across callbacks.
        maxTotal.count = Math.max(maxTotal.count, satelliteCount);
        Counter maxUsed = (Counter) this.fourthValue;
        maxUsed.count = Math.max(maxUsed.count, usedCount);
    }

    @Override
    public String getText() throws JSONException {
        // Password sign-in body. tenantId is added only when present, and a captcha response
        // replaces the clientType field.
        JSONObject request = new JSONObject();
        request.put("email", (String) firstValue);
        request.put("password", (String) secondValue);
        request.put("returnSecureToken", true);
        String tenantId = (String) thirdValue;
        if (tenantId != null) {
            request.put("tenantId", tenantId);
        }

        String captchaResponse = (String) fourthValue;
        if (captchaResponse != null) {
            HeatmapUtils.addRecaptchaFields(request, "captchaResponse", captchaResponse);
        } else {
            request.put("clientType", "CLIENT_TYPE_ANDROID");
        }
        return request.toString();
    }

    @Override
    public void onMessage(String message) {
        // Converts the message into a Status and reports it as a failure to the dispatcher in
        // thirdValue.
        Status status = Features.fromMessage(message);
        ((TaskDispatcher)this.thirdValue).onFailure2(status);
    }

    /**
     * Note the order: the first argument lands in fourthValue, not firstValue.
     */
    public LayoutStateHolder(Object fourth, Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.fourthValue = fourth;
    }

    /**
     * The boolean only separates this overload from the one above and is not stored.
     */
    public LayoutStateHolder(Object first, Object second, Object third, Object fourth, byte kind, boolean inOrder) {
        this.kind = kind;
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.fourthValue = fourth;
    }

    public LayoutStateHolder(String posLatitude, String posLongitude, String coordinateFilter, String loggingEnabled) {
        this.kind = 28;
        // Both coordinate strings must be non-empty; the last two may be anything.
        Preconditions5.checkNotEmpty(posLatitude);
        this.firstValue = posLatitude;
        Preconditions5.checkNotEmpty(posLongitude);
        this.secondValue = posLongitude;
        this.thirdValue = coordinateFilter;
        this.fourthValue = loggingEnabled;
    }

    public LayoutStateHolder(Context appContext, MapFileManager mapFiles, MapDataStore listener) {
        // Kind 7: context, map files, listener, and a fresh speed checker.
        this.kind = 7;
        ServerSpeedChecker speedChecker = new ServerSpeedChecker();
        mapFiles.getClass();
        listener.getClass();
        this.firstValue = appContext;
        this.secondValue = mapFiles;
        this.thirdValue = listener;
        this.fourthValue = speedChecker;
    }

    public LayoutStateHolder(SignatureCheck signatureCheck, PackageNameCheck expectedPackageName, DebuggableCheck strict, InstallerCheck addrCheck) {
        // Kind 5: all four checks are required to be non-null.
        this.kind = 5;
        signatureCheck.getClass();
        expectedPackageName.getClass();
        strict.getClass();
        addrCheck.getClass();
        this.firstValue = signatureCheck;
        this.secondValue = expectedPackageName;
        this.thirdValue = strict;
        this.fourthValue = addrCheck;
    }

    public LayoutStateHolder(DocumentMessage proto, NameResolver3 nameResolver, Version2 metadataVersion, FunctionBuilder classSource) {
        this.kind = 14;
        this.firstValue = nameResolver;
        this.secondValue = metadataVersion;
        this.thirdValue = classSource;
        Iterable classes = proto.documents;
        classes.getClass();
        // Indexes the classes by resolved class reference in a map of at least 16 buckets. A
        // duplicate reference keeps the later class.
        int capacity = CapacityMath.expectedCapacity(CollectionMath.computeCapacity(classes, 10));
        Map byName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object element : classes) {
            ClassProto classProto = (ClassProto) element;
            byName.put(ViewFinder.readClassReference((NameResolver3) this.firstValue, classProto.fqName), element);
        }
        this.fourthValue = byName;
    }

    /**
     * Leaves every slot null.
     */
    public LayoutStateHolder(byte kind, boolean unused) {
        this.kind = kind;
    }

    public LayoutStateHolder(byte kind) {
        this.kind = kind;
        // Kind 22 gets four empty stores. Every other kind gets the timeout layout: a lock object
        // and a Handler on the main looper whose callback refers back to this holder.
        switch (kind) {
            case 22:
                this.firstValue = new ArrayStorage(0);
                this.secondValue = new SparseArray();
                this.thirdValue = new LongSparseMap(null);
                this.fourthValue = new ArrayStorage(0);
                return;
            default:
                this.firstValue = new Object();
                this.secondValue = new Handler(Looper.getMainLooper(), (Handler.Callback)(new MessageCallback(this, (byte) 1)));
                return;
        }
    }

    /**
     * Ordered rules go into a TreeSet sorted by field path, and all others into a list in
     * query order. Without a collection group, the last path segment serves as the collection id.
     */
    public LayoutStateHolder(QueryTarget target) {
        // thirdValue keeps the orderBy list, which matchesCollection consumes in order.
        this.kind = 20;
        String collectionGroup = target.collectionGroup;
        this.firstValue = collectionGroup == null ? target.path.last() : collectionGroup;
        this.thirdValue = target.orderBy;
        this.secondValue = new TreeSet(new MultiTypeComparator((byte) 5));
        this.fourthValue = new ArrayList();
        for (QueryFilter filter : (List<QueryFilter>) target.filters) {
            ValidationRule rule = (ValidationRule) filter;
            if (rule.isOrdered()) {
                ((TreeSet) this.secondValue).add(rule);
                continue;
            }
            ((ArrayList) this.fourthValue).add(rule);
        }
    }

    public LayoutStateHolder(Context context) {
        // Kind 0 layout, read by dispatchBroadcast.
        this.kind = 0;
        this.secondValue = new HashMap();
        this.thirdValue = new HashMap();
        this.fourthValue = new ArrayList();
        this.firstValue = context;
        new MainLooperHandler(this, context.getMainLooper(), (byte) 1);
    }

    public LayoutStateHolder(Context context, ActionMode.Callback callback) {
        // Kind 19: context, callback, menu-wrapper cache and action-mode wrapper list.
        this.kind = 19;
        this.firstValue = context;
        this.secondValue = callback;
        this.fourthValue = new ArrayList();
        this.thirdValue = new ArrayStorage(0);
    }

    public LayoutStateHolder(ClientCallbacks callbacks, Identifier name, PhotoViewerBinding binding) {
        // Kind 4: the list in fourthValue collects the values that applyPending and addArgument
        // add.
        this.kind = 4;
        this.firstValue = callbacks;
        this.secondValue = name;
        this.thirdValue = binding;
        this.fourthValue = new ArrayList();
    }

    public LayoutStateHolder(PhotoViewerBinding parent, LayoutStateHolder context, ArrayList defaultsBuffer) {
        // The parent binding goes into both firstValue and secondValue, so the delegating methods
        // and applyPending act on the same object.
        this.kind = 3;
        this.secondValue = parent;
        this.thirdValue = context;
        this.fourthValue = defaultsBuffer;
        this.firstValue = parent;
    }

    public LayoutStateHolder(CanvasDelegate configManager, NativeRealm schema, IdentityTransformer transformer, LongPointerWrapper pointer) {
        // Kind 12: the config and schema must be non-null; the pointer backs every native list
        // call.
        this.kind = 12;
        configManager.getClass();
        schema.getClass();
        this.firstValue = configManager;
        this.secondValue = schema;
        this.thirdValue = transformer;
        this.fourthValue = pointer;
    }

    public LayoutStateHolder(List offsets, Map clsMap) {
        // Kind 15 leaves thirdValue and fourthValue null, which is how appendNode detects its
        // first node.
        this.kind = 15;
        this.firstValue = offsets;
        this.secondValue = clsMap;
    }

    public LayoutStateHolder(LoadedClass proto) {
        this.kind = 6;
        this.fourthValue = proto;
        Iterable entries = proto.proto.enumEntries;
        entries.getClass();
        int capacity = CapacityMath.expectedCapacity(CollectionMath.computeCapacity(entries, 10));
        // Entries are keyed by name in proto order. secondValue memoizes lookups by name, and
        // thirdValue is computed lazily on first use.
        Map byKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object element : entries) {
            EnumEntry config = (EnumEntry) element;
            byKey.put(TypeHelpers.getName((ScreenContext) proto.context.nameTable, config.nameIndex), element);
        }
        this.firstValue = byKey;
        LoadedClass container = (LoadedClass) this.fourthValue;
        this.secondValue = ((ClientOptions) container.context.options).codec
                .createMemoizedNullableFunction(new LambdaDispatcher2(this, container, (byte) 4));
        LockBasedStorageManager store = ((ClientOptions) ((LoadedClass) this.fourthValue).context.options).codec;
        CaseDispatcher2 compute = new CaseDispatcher2(this, (byte) 15);
        store.getClass();
        this.thirdValue = new LazyValue(store, compute);
    }

    public LayoutStateHolder(ViewPager2 viewPager) {
        // Kind 25: the forward and backward commands are created once and reused by
        // configurePageArrows.
        this.kind = 25;
        this.fourthValue = viewPager;
        this.firstValue = new TypedHolder(this, (byte) 16);
        this.secondValue = new MultiRoleHolder2(this, (byte) 18);
    }
}
