package unnamed;

public final class SettingsAccessor extends BaseCursor {

	public SettingsAccessor(GeneratedMessage parcel) {
		super(parcel);
	}

	public final void setIndex(int index) {
		// Must run before the write to instance below.
		copyOnWrite();
		((ConfigMessage8)instance).setMode(index);
	}
}
