package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

public final class ProtoUiState extends ur9 {
	private static volatile ps9 parser;
	private static final ProtoUiState DEFAULT_INSTANCE = new ProtoUiState();
	private int presenceBits;
	private vua settings;
	private cya layout;

	public static ProtoUiState parseFrom(br9 data, pr9 registry)
			throws zzamd {
		return (ProtoUiState) this_(DEFAULT_INSTANCE, data, registry);
	}

	public static void setLayout(ProtoUiState message, cya layout) {
		message.layout = layout;
		message.presenceBits |= 2;
	}

	public static void setSettings(ProtoUiState message, vua settings) {
		message.settings = settings;
		message.presenceBits |= 1;
	}

	@Override
	public final Object case_(int method) {
		ps9 current;
		switch (nua.for_[method - 1]) {
			case 1:
				return new ProtoUiState();
			case 2:
				return new oua(DEFAULT_INSTANCE);
			case 3:
				Object[] fields = new Object[]{"", "", ""};
				ProtoUiState instance = DEFAULT_INSTANCE;
				return new ts9(instance, "", fields);
			case 4:
				return DEFAULT_INSTANCE;
			case 5:
				current = parser;
				if (current == null) {
					synchronized (ProtoUiState.class) {
						current = parser;
						if (current == null) {
							current = new tr9();
							parser = current;
						}
						return current;
					}
				}
				return current;
			case 6:
				return (byte) 1;
			default:
				throw null;
		}
	}

	public final vua getSettings() {
		vua settings = this.settings;
		if (settings == null) {
			settings = vua.extends_();
		}

		return settings;
	}

	public final cya getLayout() {
		cya layout = this.layout;
		if (layout == null) {
			layout = cya.package_();
		}

		return layout;
	}

	static {
		ur9.final_(ProtoUiState.class, DEFAULT_INSTANCE);
	}

	public static oua newBuilder() {
		ProtoUiState instance = DEFAULT_INSTANCE;
		return (oua) instance.while_();
	}
}
