/*
 * Immutable banner in-app message value. The constructor stores title, body, action, image data
 * and its last string argument, and passes the keyset with MessageType.BANNER to MessageContent.
 * equals and hashCode combine those five fields, and getExtra exposes the action.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

public final class BannerMessage extends MessageContent {
    public final StringPair2 title;
    public final StringPair2 body;
    public final ActionData action;
    public final NameValuePair imageData;
    /**
     * Filled from the constructor's backgroundColor argument. equals and hashCode dereference it
     * without a null check, so it must be non-null, as must title.
     */
    public final String campaignId;

    public BannerMessage(KeysetBuilder newKeyset, StringPair2 title,
                         StringPair2 body, ActionData action, NameValuePair imageData,
                         String backgroundColor) {
        super(newKeyset, MessageType.BANNER);
        this.title = title;
        this.body = body;
        this.action = action;
        this.imageData = imageData;
        this.campaignId = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BannerMessage)) {
            return false;
        }

        BannerMessage other = (BannerMessage) obj;
        NameValuePair backgroundColor2 = other.imageData;
        ActionData action2 = other.action;
        StringPair2 body2 = other.body;

        // Unequal hashes reject early. hashCode only sums field hashes, so equal hashes still need
        // the field-by-field checks below, where body, action and imageData may be null on both
        // sides.
        if (hashCode() != other.hashCode()) {
            return false;
        } else if ((body == null && body2 != null)
                || (body != null && !body.equals(body2))) {
            return false;
        } else if ((action == null && action2 != null)
                || (action != null && !action.equals(action2))) {
            return false;
        } else if ((imageData == null && backgroundColor2 != null)
                || (imageData != null && !imageData.equals(backgroundColor2))) {
            return false;
        } else if (!title.equals(other.title)) {
            return false;
        } else if (!campaignId.equals(other.campaignId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int bodyHash = (body != null) ? body.hashCode() : 0;

        // Only the action's url feeds the hash, not the whole ActionData.
        int actionHash = (action != null) ? action.url.hashCode() : 0;

        int backgroundColorHash = (imageData != null)
                ? imageData.hashCode()
                : 0;

        int hash = bodyHash + actionHash + backgroundColorHash + title.hashCode();
        hash += campaignId.hashCode();

        return hash;
    }

    @Override
    public final ActionData getExtra() {
        return action;
    }
}
