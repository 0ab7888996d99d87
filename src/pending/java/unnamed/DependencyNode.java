package unnamed;

import java.util.ArrayList;

/**
 * One edge or size of a WidgetRun in the layout dependency graph. It waits on its targets and,
 * once it resolves, tells its dependents through update.
 */
public class DependencyNode implements Observer {
    public final WidgetRun widget;
    public int kind;
    public int value;
    public int margin;
    public int direction = 1;
    public DeferredNotifier notifier;
    public boolean resolved;
    public boolean ready;
    public boolean propagated;
    public Observer owner;
    public final ArrayList<DependencyNode> targets = new ArrayList<>();
    public final ArrayList<Observer> dependents = new ArrayList<>();

    public DependencyNode(WidgetRun widget) {
        this.widget = widget;
    }

    public void setValue(int value) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Observer dependent : this.dependents) {
            dependent.update(dependent);
        }
    }

    /** Adds a dependent; one added after this node resolved hears at once. */
    public void register(Observer dependent) {
        this.dependents.add(dependent);
        if (this.resolved) {
            dependent.update(dependent);
        }
    }

    /**
     * Ready once every target resolved. A propagated node leaves the rest to its run; otherwise a
     * single edge target gives value = target + margin, where a notifier makes the margin
     * direction times the notifier's value.
     */
    @Override
    public void update(Observer dependency) {
        for (DependencyNode target : this.targets) {
            if (!target.resolved) {
                return;
            }
        }
        this.ready = true;
        if (this.owner != null) {
            this.owner.update(this);
        }
        if (this.propagated) {
            this.widget.update(this);
            return;
        }
        DependencyNode edge = null;
        int edges = 0;
        for (DependencyNode target : this.targets) {
            if (!(target instanceof DeferredNotifier)) {
                edge = target;
                edges++;
            }
        }
        if (edge != null && edges == 1 && edge.resolved) {
            if (this.notifier != null) {
                if (!this.notifier.resolved) {
                    return;
                }
                this.margin = this.direction * this.notifier.value;
            }
            setValue(edge.value + this.margin);
        }
        if (this.owner != null) {
            this.owner.update(this);
        }
    }

    public void clear() {
        this.targets.clear();
        this.dependents.clear();
        this.resolved = false;
        this.value = 0;
        this.ready = false;
        this.propagated = false;
    }
}
