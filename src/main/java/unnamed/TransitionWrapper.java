/*
 * Request wrapper whose onReady first adds the held transition's headers to the builder and then
 * runs the inherited onReady, so the headers are in place for it; getCall returns the stored
 * stage.
 */
package unnamed;

public final class TransitionWrapper extends RequestBase
{
    public final HeadersHolder transition;
    public final ResponseListener stage;
    
    public TransitionWrapper(final HeadersHolder transition, final ResponseListener stage) {
        super();
        this.transition = transition;
        this.stage = stage;
    }
    
    @Override
    public final void onReady(final BlendModeNames source, final Headers2 builder) {
        builder.addHeaders(this.transition.headers);
        super.onReady(source, builder);
    }
    
    @Override
    public final ResponseListener getCall() {
        return this.stage;
    }
}
