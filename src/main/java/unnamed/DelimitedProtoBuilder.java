/*
 * Wraps a message builder; each setter calls ensureOwnCopy before it sets the name or description
 * on the ProcessBuilder5 instance.
 */
package unnamed;

public final class DelimitedProtoBuilder extends MessageBuilder12 {
	public DelimitedProtoBuilder(com.google.protobuf.g builder) {
		super(builder);
	}

	public final void setName(String name) {
		ensureOwnCopy();
		((ProtoBuilder5) instance).setName(name);
	}

	public final void setDescription(String description) {
		ensureOwnCopy();
		((ProtoBuilder5) instance).setDescription(description);
	}
}
