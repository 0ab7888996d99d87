package unnamed;

public final class EventRouter implements ItemFilter, Callback8
{
	public final PlacesOverlay scheduler;

	public EventRouter(PlacesOverlay layoutScheduler)
	{
		this.scheduler = layoutScheduler;
	}

	@Override
	public boolean test(CompletionHandler2 event)
	{
		PlacesOverlay layoutScheduler = this.scheduler;
		// The event is looked up before its marker shows its info window. A missing entry is skipped, and
		// the method always returns true.
		Object rendItem = layoutScheduler.renderedPlaces.get(event);
		if(rendItem != null)
		{
			layoutScheduler.removePlace((RenderedPlace) rendItem);
		}
		event.showInfoWindow();
		return true;
	}

	@Override
	public void accept(CompletionHandler2 event)
	{
		this.scheduler.action.invoke();
	}
}
