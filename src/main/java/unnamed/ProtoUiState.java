/*
 * Message type with two optional submessages, settings and layout, whose presence the static
 * setters record in bits 1 and 2 of presenceBits. Getters return each type's default instance when
 * a field is unset. dynamicMethod answers the runtime's requests for a new message, a builder,
 * message info, the default instance or the shared parser, and throws NullPointerException for any
 * other request.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

public final class ProtoUiState extends GeneratedMessage2 {
	/**
	 * volatile so that a parser created under the lock in dynamicMethod is seen fully built by
	 * threads that skip the lock.
	 */
	private static volatile MessageParser3 parser;
	private static final ProtoUiState DEFAULT_INSTANCE = new ProtoUiState();
	private int presenceBits;
	private ProtoRecord settings;
	private HmacParamsBuilder layout;

	public static ProtoUiState parseFrom(ByteString2 data, Singleton registry)
			throws zzamd {
		return (ProtoUiState) GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, registry);
	}

	public static void setLayout(ProtoUiState message, HmacParamsBuilder layout) {
		message.layout = layout;
		message.presenceBits |= 2;
	}

	public static void setSettings(ProtoUiState message, ProtoRecord settings) {
		message.settings = settings;
		message.presenceBits |= 1;
	}

	@Override
	public final Object dynamicMethod(int method) {
		MessageParser3 current;
		switch (OrdinalMapping.ORDINAL_MAP[method - 1]) {
			case 1:
				return new ProtoUiState();
			case 2:
				return new ResponseWrapper(DEFAULT_INSTANCE);
			case 3:
				Object[] fields = new Object[]{"", "", ""};
				ProtoUiState instance = DEFAULT_INSTANCE;
				return new MessageInfo2(instance, "", fields);
			case 4:
				return DEFAULT_INSTANCE;
			case 5:
				current = parser;
				if (current == null) {
					// Rechecked under the class lock so that concurrent first calls create only
					// one parser.
					synchronized (ProtoUiState.class) {
						current = parser;
						if (current == null) {
							current = new NoOpMarker2();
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

	public final ProtoRecord getSettings() {
		ProtoRecord settings = this.settings;
		if (settings == null) {
			settings = ProtoRecord.getDefaultInstance();
		}

		return settings;
	}

	public final HmacParamsBuilder getLayout() {
		HmacParamsBuilder layout = this.layout;
		if (layout == null) {
			layout = HmacParamsBuilder.getDefaultInstance();
		}

		return layout;
	}

	static {
		// Runs after DEFAULT_INSTANCE is set, since the field initialisers above it execute first
		// in textual order.
		GeneratedMessage2.registerDefaultInstance(ProtoUiState.class, DEFAULT_INSTANCE);
	}

	public static ResponseWrapper newBuilder() {
		ProtoUiState instance = DEFAULT_INSTANCE;
		return (ResponseWrapper) instance.createBuilder();
	}
}
