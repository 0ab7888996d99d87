/*
 * Provider whose get builds one of two objects, picked by the constructor used: variant 0 asks all
 * five providers and returns a new SessionCoordinator, variant 1 returns a new SessionStore.
 * Nothing is cached, so each get call queries the providers again and constructs a fresh object.
 */
package unnamed;

public final class ObjectFactory2 implements Provider2 {
    /**
     * 0 from the five-provider constructor, 1 from the one taking an InstanceFactory2.
     */
    public final byte variant;
	public final Provider2 firstProvider;
	public final Provider2 secondProvider;
	public final Provider2 thirdProvider;
	public final Provider2 fourthProvider;
	public final Provider2 fifthProvider;

	public ObjectFactory2(Provider2 first, Provider2 second, Provider2 third,
                          Provider2 fourth, Provider2 fifth) {
        this.variant = 0;
		this.firstProvider = first;
		this.secondProvider = second;
		this.thirdProvider = third;
		this.fourthProvider = fourth;
		this.fifthProvider = fifth;
	}

    /**
     * The InstanceFactory2 comes first here but is stored as fifthProvider, and the remaining four
     * fill first to fourth.
     */
    public ObjectFactory2(InstanceFactory2 fifth, Provider2 first, Provider2 second,
                          Provider2 third, Provider2 fourth) {
        this.variant = 1;
        this.fifthProvider = fifth;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

	@Override
	public final Object get() {
        switch (this.variant) {
            case 0: {
                // Each result is cast to the type the constructor expects, so a provider yielding
                // another type fails with ClassCastException.
                TimestampFactory first = (TimestampFactory) this.firstProvider.get();
                AppIdentity second = (AppIdentity) this.secondProvider.get();
                ApplicationInfo2 third = (ApplicationInfo2) this.thirdProvider.get();
                SessionEventSink fourth = (SessionEventSink) this.fourthProvider.get();
                SyncGate fifth = (SyncGate) this.fifthProvider.get();
                return new SessionCoordinator(first, second, third, fourth, fifth);
            }
            default: {
                // The value field is read directly rather than through get; the cast holds because
                // only the variant 1 constructor reaches here, and it requires an
                // InstanceFactory2.
                ClockSource first = (ClockSource) ((InstanceFactory2) this.fifthProvider).value;
                AppIdentity second = (AppIdentity) this.firstProvider.get();
                FractionPicker third = (FractionPicker) this.secondProvider.get();
                AppQualitySessionSender fourth = (AppQualitySessionSender) this.thirdProvider.get();
                kotlin.coroutines.CoroutineContext fifth = (kotlin.coroutines.CoroutineContext) this.fourthProvider.get();
                return new SessionStore(first, second, third, fourth, fifth);
            }
        }
	}
}
