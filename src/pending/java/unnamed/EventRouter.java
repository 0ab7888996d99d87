package unnamed;

public final class EventRouter implements ItemFilter, Callback8
{
	public final Scheduler3 scheduler;

	public EventRouter(Scheduler3 layoutScheduler)
	{
		this.scheduler = layoutScheduler;
	}

	@Override
	public boolean test(CompletionHandler2 event)
	{
		Scheduler3 layoutScheduler = this.scheduler;
		// The event is looked up before it is released. A missing entry is skipped, and the method
		// always returns true.
		Object rendItem = layoutScheduler.renderedPlaces.get(event);
		if(rendItem != null)
		{
			layoutScheduler.removePlace((RenderedPlace) rendItem);
		}
		event.release();
		return true;
	}

	@Override
	public void accept(CompletionHandler2 event)
	{
		this.scheduler.action.invoke();
	}
}
