package unnamed;

/**
 * The schema of one message class as SchemaCache hands it out (the datastore protobuf runtime): besides
 * reading, writing and sizing (MessageSchema) it tells whether all required fields are set and compares
 * and hashes two messages field by field.
 */
public interface MessageSchema2 extends MessageSchema {
    /** Whether every required field of message (and of its sub-messages) is set. */
    boolean isInitialized(Object message);

    /** Field-by-field equality of two messages of the schema's class. */
    boolean equals(Object message, Object other);

    /** A hash over the fields of message, consistent with equals(Object, Object). */
    int hashCode(Object message);
}
