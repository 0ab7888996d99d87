/*
 * An interface that combines two reader interfaces and exposes the title state as a JsonNode and
 * the content state as a JsonCodec.
 */
package unnamed;

public interface JournalUiState extends ValueReader, FieldReader {
    JsonNode getTitleState();

    JsonCodec getContentState();
}
