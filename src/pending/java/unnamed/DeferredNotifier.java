/*
 * Dependency node for a widget run; its kind is 2 for a HorizontalRun and 3 for any other run.
 * setValue resolves it once and notifies each dependent.
 */
package unnamed;

import java.util.ArrayList;

public class DeferredNotifier extends DependencyNode {
    public int childCount;

    public DeferredNotifier(WidgetRun run) {
        super(run);
        if (run instanceof HorizontalRun) {
            this.kind = 2;
        } else {
            this.kind = 3;
        }
    }

    @Override // unnamed.DependencyNode
    public final void setValue(int value) {
        // Once resolved, further calls are ignored, so the first value stays.
        if (!this.resolved) {
            this.resolved = true;
            this.value = value;
            ArrayList<Observer> arrayList = this.dependents;
            for (Observer observer : arrayList) {
                observer.update(observer);
            }
        }
    }
}
