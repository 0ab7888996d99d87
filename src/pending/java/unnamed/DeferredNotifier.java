package unnamed;

import java.util.ArrayList;

public class DeferredNotifier extends ObservableBase {
    public int childCount;

    public DeferredNotifier(WidgetRun run) {
        super(run);
        if (run instanceof HorizontalRun) {
            this.kind = 2;
        } else {
            this.kind = 3;
        }
    }

    @Override // unnamed.ObservableBase
    public final void setValue(int value) {
        if (!this.notified) {
            this.notified = true;
            this.value = value;
            ArrayList<Observer> arrayList = this.observers;
            for (Observer observer : arrayList) {
                observer.update(observer);
            }
        }
    }
}
