package unnamed;

/**
 * Message-info factory for the generated messages (GeneratedMessage): each message class answers
 * its own message info from its default instance.
 */
public final class GeneratedSchemaFactory implements SchemaProvider {
    public static final GeneratedSchemaFactory DEFAULT = new GeneratedSchemaFactory();

    @Override
    public boolean isSupported(Class clazz) {
        return GeneratedMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageInfo2 getSchemaFor(Class clazz) {
        if (!GeneratedMessage.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }
        try {
            // Method 3 of a generated message is BUILD_MESSAGE_INFO.
            return (MessageInfo2) GeneratedMessage.getDefaultInstance(clazz).dynamicMethod(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
