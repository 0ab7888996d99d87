/*
 * Keeps one shared instance. Its static block makes an EmptyProcess dispatcher and an "Empty
 * Thread" task with both ids -1, then increments IdGenerator.counter. close() closes
 * ThreadRegistry.registryLock.
 */
package unnamed;

public final class Scheduler2 implements AutoCloseable
{
	public final Object lock;

	public Scheduler2()
	{
		ThreadRegistry registry = ThreadRegistry.registryLock;
		this.lock = new Object();
	}

	@Override
	public final void close()
	{
		ThreadRegistry.registryLock.close();
	}

	/**
	 * Declared before the static block, so instance is already set when EmptyProcess receives it.
	 */
	public static final Scheduler2 instance = new Scheduler2();
	public static TileCache dispatcher;
	public volatile boolean closed;
	public static final IdentifiedTask emptyThread;

	static
	{
		EmptyProcess process = (EmptyProcess) (dispatcher = new EmptyProcess(instance));
		IdentifiedTask thread = new IdentifiedTask(-1L, -1L, "Empty Thread", process);
		emptyThread = thread;
		IdGenerator.counter.incrementAndGet();
	}
}
