package unnamed;

/**
 * The sentinel of FieldValue.delete(): a field written with it is removed from the document.
 */
public final class DeleteSentinel extends ServerTimestampSentinel {

    @Override
    public final String describe() {
        return "FieldValue.delete";
    }
}
