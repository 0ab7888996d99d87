/*
 * Encoder that writes a user's identifier under the field name identifier.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements Encoder2 {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // The value must be a UserId; any other UserBase fails the cast on the next line.
        UserBase identifierHolder = (UserBase) value;
        EncoderWriter encoderWriter = (EncoderWriter) writer;
        encoderWriter.add(IDENTIFIER_KEY, ((UserId) identifierHolder).identifier);
    }
}
