package unnamed;

public final class TransitionWrapper extends SlotTransition
{
    public final HeadersHolder transition;
    public final TransitionStage stage;
    
    public TransitionWrapper(final HeadersHolder transition, final TransitionStage stage) {
        super();
        this.transition = transition;
        this.stage = stage;
    }
    
    @Override
    public final void applyTransition(final BitmapUtil source, final Headers2 builder) {
        builder.addHeaders(this.transition.headers);
        super.applyTransition(source, builder);
    }
    
    @Override
    public final TransitionStage getStage() {
        return this.stage;
    }
}
