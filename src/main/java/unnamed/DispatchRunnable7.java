/*
 * On run, hands the stored type code and payload to the target's handler, which must be an
 * IntObjectConsumer.
 */
package unnamed;

public final class DispatchRunnable7 implements Runnable {
	public final DispatchSource target;
	public final byte type;
	public final Object payload;

	public DispatchRunnable7(DispatchSource target, int type, Object payload) {
		this.target = target;
		// Only the low 8 bits survive the narrowing: 300 is stored as 44.
		this.type = (byte) type;
		this.payload = payload;
	}

	@Override
	public final void run() {
		((IntObjectConsumer) this.target.handler).accept2(this.type, this.payload);
	}
}
