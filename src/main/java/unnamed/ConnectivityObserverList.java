/*
 * Keeps a synchronized list of receivers, filled with connectivity constraint controllers or left
 * empty for later replacement. The dependency constructor adds three flag conditions and then, by
 * Android API level, one ConnectivityManager-based controller or four network-state controllers.
 * The lookup methods cast elements to class or type bindings, so a list must hold the element type
 * its callers look up.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ConnectivityObserverList {
    public final ArrayList receivers;

    public ConnectivityObserverList(ConnectivityDependencies dependencies) {
        int defaultValue = ConstraintTrackers.TAG;
        this.receivers = CollectionUtils3.mutableListOf(new ResultFactory2[]{new FlagCondition(dependencies.firstState, (byte) 0), new FlagCondition(dependencies.secondState, (byte) 1), new FlagCondition(dependencies.thirdState, (byte) 2)});
        // From API 28 one controller backed by the system ConnectivityManager takes the place of
        // the four tracker-based ones; below it, a null host fails at requireNonNull before any of
        // those four is built.
        if (Build.VERSION.SDK_INT >= 28) {
            Object systemService = dependencies.context.getSystemService("connectivity");
            systemService.getClass();
            this.receivers.add(new ConnectivityManagerController((ConnectivityManager) systemService));
        } else {
            this.receivers.addAll(CollectionUtils3.listOf(new FilterBase[]{new NetworkTypeConstraintController((NetworkStateTracker) Objects.requireNonNull(dependencies.host), (byte) 0), new NetworkTypeConstraintController(dependencies.host, (byte) 1), new NetworkRoamingController(dependencies.host), new NetworkMeteredController(dependencies.host)}));
        }
    }

    public final synchronized boolean replaceReceivers(List receivers) {
        this.receivers.clear();
        // Only the first 128 entries are kept, so a list of 200 gives 128 receivers. The old list
        // is cleared first, and the result is false when the new list is empty.
        if (receivers.size() > 128) {
            receivers = receivers.subList(0, 128);
        }
        return this.receivers.addAll(receivers);
    }

    public final ParserCallback findValueAdapter(Class cls) {
        synchronized (this) {
            int size = this.receivers.size();
            for (int i = 0; i < size; i++) {
                ClassBinding2 binding = (ClassBinding2) this.receivers.get(i);
                // The first binding in list order whose class is a supertype of cls wins; null
                // means none matched.
                if (binding.clazz.isAssignableFrom(cls)) {
                    return binding.provider;
                }
            }
            return null;
        }
    }

    public final synchronized List getReceivers() {
        // Callers get a read-only snapshot, so later changes to the list don't show through it.
        return Collections.unmodifiableList(new ArrayList(this.receivers));
    }

    public final synchronized ArrayList findAssignableTypes(Class sourceClass, Class targetClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // A direct match returns only targetClass; otherwise each binding that accepts sourceClass
        // and produces a subtype of targetClass adds its target type once, in list order.
        if (targetClass.isAssignableFrom(sourceClass)) {
            arrayList.add(targetClass);
        } else {
            Iterator it = this.receivers.iterator();
            while (it.hasNext()) {
                TypeBinding3 binding = (TypeBinding3) it.next();
                if (binding.sourceType.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(binding.targetType)) {
                    if (!arrayList.contains(binding.targetType)) {
                        arrayList.add(binding.targetType);
                    }
                }
            }
        }
        return arrayList;
    }

    public ConnectivityObserverList(byte i) {
        // Every selector value gives the same empty list.
        switch (i) {
            case 1:
                this.receivers = new ArrayList();
                return;
            case 2:
                this.receivers = new ArrayList();
                return;
            case 3:
                this.receivers = new ArrayList();
                return;
            default:
                this.receivers = new ArrayList();
                return;
        }
    }
}
