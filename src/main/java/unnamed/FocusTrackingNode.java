package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * The focusable part of a clickable node: a focus target (focusTarget, delegated to, so the node
 * chain gives it the focus kind) that reports its focus to the owner's callback and as focus
 * interactions on the interaction source, and tells accessibility whether it is focused.
 * focusability is kept as given (0: as the system decides for the input mode).
 */
public final class FocusTrackingNode extends BaseState {
    public EventBus interactionSource;
    public final int focusability;
    public final Function1 onFocusChange;
    public final LayoutNode2 focusTarget = new LayoutNode2();
    /** The focus emitted last and not ended yet. */
    public Placeholder2 focusedInteraction;
    public boolean isFocused;

    public FocusTrackingNode(EventBus interactionSource, int focusability, Function1 onFocusChange) {
        this.interactionSource = interactionSource;
        this.focusability = focusability;
        this.onFocusChange = onFocusChange;
        attachNode(this.focusTarget);
    }

    /** Focused semantics; a node that never held focus reports false. */
    public final void bind(ResultListener3 record) {
        record.onResult(ColumnKeys.FOCUSED, Boolean.valueOf(this.isFocused));
    }

    /**
     * Moves to another interaction source: a focus still open on the old one is ended there first
     * (without suspending), so its listeners do not keep it.
     */
    public final void setSource(EventBus interactionSource) {
        if (!ComposeParcelUtils.nullSafeEquals(this.interactionSource, interactionSource)) {
            endFocusInteraction();
            this.interactionSource = interactionSource;
        }
    }

    /** Called by the focus target's owner when the target gains or loses focus. */
    public final void onFocusStateChange(boolean focused) {
        this.focusTarget.focused = focused;
        if (!this.isAttached || focused == this.isFocused) {
            return;
        }
        this.isFocused = focused;
        this.onFocusChange.invoke(Boolean.valueOf(focused));
        if (focused) {
            Placeholder2 focus = new Placeholder2();
            emitWithFallback(focus);
            this.focusedInteraction = focus;
        } else {
            Placeholder2 focus = this.focusedInteraction;
            if (focus != null) {
                emitWithFallback(new SourceWrapper6(focus));
            }
            this.focusedInteraction = null;
        }
        ContinuationInterceptorHelper.invalidateNode(this);
    }

    @Override
    public final void onDetach() {
        endFocusInteraction();
        this.isFocused = false;
    }

    private void endFocusInteraction() {
        EventBus source = this.interactionSource;
        Placeholder2 focus = this.focusedInteraction;
        if (source != null && focus != null) {
            source.tryEmit(new SourceWrapper6(focus));
        }
        this.focusedInteraction = null;
    }

    /**
     * Emits on the node's scope; should the scope end before the emit ran, the completion handler
     * still hands the interaction on without suspending. A detached node emits at once.
     */
    private void emitWithFallback(ZoomTarget interaction) {
        EventBus source = this.interactionSource;
        if (source == null) {
            return;
        }
        if (this.isAttached) {
            Job job = (Job) getCoroutineScope().context.get(Job.Key);
            DisposableHandle handle = job != null ? job.invokeOnCompletion(new EmitOnCompletion(source, interaction, (byte) 0)) : null;
            CoroutineBuilders.launch(getCoroutineScope(), null, null, new EmitCancelTask(source, interaction, handle, null, (byte) 0), 3);
        } else {
            source.tryEmit(interaction);
        }
    }
}
