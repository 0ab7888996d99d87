/*
 * Names each new thread by the factory's kind: kind 0 builds a tagged thread and every other kind
 * a plain thread. INSTANCE is the kind 1 factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory6 implements ThreadFactory {
	public final byte kind;
	public static final NamedThreadFactory6 INSTANCE;

	@Override
	public final Thread newThread(Runnable r) {
		byte elementKind = this.kind;
		switch (elementKind) {
			case 0:
				return new TaggedThread(r, "fonts-androidx", (byte)0);
			default:
				// Reading this static field makes sure ConstantsHolder4 is initialized before the
				// thread is made.
				Object constants = ConstantsHolder4.lock;
				return new Thread(r, "ProcessStablePhenotypeFlag");
		}
	}

	public NamedThreadFactory6(byte elementKind) {
		super();
		this.kind = elementKind;
	}

	static {
		NamedThreadFactory6 namedThreadFactory6 = new NamedThreadFactory6((byte)1);
		INSTANCE    = namedThreadFactory6;
	}
}
