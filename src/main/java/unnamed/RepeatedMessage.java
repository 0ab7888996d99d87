/*
 * Message type with one repeated list field; a shared default instance is registered when the
 * class loads, and a parser is created on first request.
 */
package unnamed;

import java.util.List;

public final class RepeatedMessage extends GeneratedMessage {
	public static RepeatedMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object dynamicMethod(final int method) {
		// Method codes are shifted down by one, and any code without a case ends in throw null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", NamedListMessage.class});
			case 3:
				return new RepeatedMessage();
			case 4:
				return new GraphNodeWrapper(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked locking on the volatile PARSER means at most one parser is ever
				// created.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (RepeatedMessage.class) {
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

	public List getItems() {
		return items;
	}

	public int getItemsCount() {
		return items.size();
	}

	private static final RepeatedMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new RepeatedMessage();
		GeneratedMessage.registerDefaultInstance(RepeatedMessage.class, DEFAULT_INSTANCE);
	}

	/**
	 * Starts as the shared empty list.
	 */
	private ProtoList items = ObjectArrayList4.EMPTY;

	private static volatile MessageParser PARSER;
}
