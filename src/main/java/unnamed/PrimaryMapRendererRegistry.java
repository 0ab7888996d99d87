package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Registry for primary map renderers.
 */
public final class PrimaryMapRendererRegistry
{
	public final ArrayList renderers;
	public SelectionController primaryRenderer;
	public boolean disposed;

	public PrimaryMapRendererRegistry()
	{
		this.renderers = new ArrayList(EmptyList.INSTANCE);
	}

	/**
	 * Registers a renderer after calling {@code refresh()} on other registered renderers that share its id.
	 *
	 * @param renderer The primary map renderer to register.
	 */
	public final void register(SelectionController renderer)
	{
		// Once disposed, register only fails the state check and adds nothing.
		if (this.disposed)
		{
			Preconditions.checkState("PrimaryMapRendererRegistry is disposed");
		} else
		{
			// Matches are collected first and refreshed after the scan, so refresh never runs
			// while renderers is being iterated.
			ArrayList otherList = new ArrayList();

			for (Object elem : this.renderers)
			{
				SelectionController it = (SelectionController) elem;
				// Only a different object with the same id is refreshed. Registering the same
				// instance again does not refresh it.
				if (it.getId().equals(renderer.getId()) && it != renderer)
				{
					otherList.add(elem);
				}
			}

			for (Object it : (ArrayList) otherList)
			{
				((SelectionController) it).refresh();
			}

			CollectionUtils2.removeAll(this.renderers, new SwitchLambda2(renderer, (byte) 2));
			// Entries with the same id, this renderer included, are dropped before it is appended.
			this.renderers.add(renderer);
		}
	}

	/** Sets the transparency of the active (primary) renderer; null while none is shown. */
	public final Unit setActiveTransparency(float value)
	{
		SelectionController active = this.primaryRenderer;
		if (active == null)
		{
			return null;
		}
		active.setProgress(value);
		return Unit.INSTANCE;
	}
}
