package unnamed;

/**
 * A transition listener that hears only the callbacks a subclass overrides: onBegin on start,
 * onEnd on end and onRemove on cancel.
 */
public abstract class TransitionListenerBase implements StateListener {
    public void onBegin(Transition2 transition) {
    }

    public void onEnd(Transition2 transition) {
    }

    public void onRemove(Transition2 transition) {
    }

    @Override
    public final void onStateChangeEvent(Transition2 transition) {
        onBegin(transition);
    }

    @Override
    public final void onExpanded(Transition2 transition) {
        onEnd(transition);
    }

    @Override
    public final void onPartiallyExpanded(Transition2 transition) {
        onRemove(transition);
    }

    @Override
    public void onDragStart() {
    }

    @Override
    public void onDragStop() {
    }
}
