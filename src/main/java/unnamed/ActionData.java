package unnamed;

/**
 * The image of an in-app message: the URL it is loaded from (the message factory refuses an
 * empty one). Two are equal when their URLs are.
 */
public final class ActionData {
    public final String url;

    public ActionData(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ActionData)) {
            return false;
        }
        return this.url.equals(((ActionData) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }
}
