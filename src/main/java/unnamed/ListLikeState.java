package unnamed;

import kotlinx.serialization.json.JsonDecodingException;

/**
 * Read position of a JSON reader over its input, and the failure it reports: the message carries
 * the offset, the path read so far and a hint on the builder option that would accept the input.
 */
public class ListLikeState {
    public final String source;
    public String path;
    public int currentPosition;

    public ListLikeState(String source) {
        this.source = source;
        this.path = "$";
    }

    public final void fail(int position, String message, String hint) {
        throw new JsonDecodingException(MiscUtils.buildJsonErrorMessage(position, message, this.path, hint, this.source));
    }
}
