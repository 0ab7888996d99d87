/*
 * Modifier node that hands each bind event to callback unless disabled is set, and reports itself
 * as transient with ContentRenderer.DEFAULT as its result.
 */
package unnamed;

public final class ConditionalDispatcher extends ModifierNode implements ResultProvider3, Bindable {

    public boolean disabled;
	public ActionInvoker4 callback;

    @Override
    public final boolean isTransient() {
        return true;
    }

    @Override
    public final Object getResult()
	{
        return ContentRenderer.DEFAULT;
    }

    @Override
    public final void bind(ResultListener3 event)
	{
        // callback is read only while enabled, so a disabled node never touches it.
        if (!this.disabled)
		{
            this.callback.invoke(event);
        }
    }

}
