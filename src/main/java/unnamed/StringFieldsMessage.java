/*
 * Lite protocol-buffer message with an int version and four string fields, whose default instance
 * is built and registered as the class loads; generated-code hooks go through dynamicMethod.
 */
package unnamed;

public final class StringFieldsMessage extends GeneratedMessage {
	private int bitField0;
	private int version;
	private String title = "";
	private String summary = "";
	private String description = "";
	private String name = "";

	private static final StringFieldsMessage DEFAULT_INSTANCE;
	private static volatile MessageParser4 PARSER;

	public static StringFieldsMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(int methodToInvoke) {
		// Codes are shifted down by one: 1 yields 1, 3 message info, 4 a new message, 5 a wrapper
		// over the default, 6 the default itself, 7 the shared parser; 2 and unknown codes throw
		// NullPointerException through throw null.
		switch (methodToInvoke - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = {"", "", "", "", "", ""};
				StringFieldsMessage instance = DEFAULT_INSTANCE;
				return new MessageInfo2(
					instance,
					"",
					objects
				);
			case 3:
				return new StringFieldsMessage();
			case 4:
				return new GraphNodeWrapper(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				MessageParser4 parser = PARSER;
				// Double-checked locking on the volatile field creates the parser once even under
				// concurrent calls.
				if (parser == null) {
					synchronized (StringFieldsMessage.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new MessageParser2(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				throw null;
		}
	}

	public final int getVersion() {
		return this.version;
	}

	public final String getName() {
		return this.name;
	}

	static {
		StringFieldsMessage stringFieldsMessage = new StringFieldsMessage();
		DEFAULT_INSTANCE = stringFieldsMessage;
		GeneratedMessage.registerDefaultInstance(StringFieldsMessage.class, stringFieldsMessage);
	}
}
