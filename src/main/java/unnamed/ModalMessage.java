/*
 * A modal in-app message tagged with MessageType.MODAL. It holds a title, a campaign id, and an
 * optional body, image and action. equals first compares hash codes as a quick reject, then checks
 * each field.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

public final class ModalMessage extends MessageContent {
    public final String campaignId;
    public final ActionData action;
    public final StringPair2 body;
    public final StringPair2 title;
    public final NameValuePair image;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ModalMessage)) {
            return false;
        }
        ModalMessage it = (ModalMessage) other;
        ActionData otherAction = it.action;
        NameValuePair otherImage = it.image;
        StringPair2 otherBody = it.body;
        // Different hashes reject early. Equal hashes still go through the full field comparison.
        if (hashCode() != it.hashCode()) {
            return false;
        }
        StringPair2 body = this.body;
        // Each nullable field matches when both sides are null, or when this side equals the
        // other's.
        if (body == null && otherBody != null) {
            return false;
        }
        if (body != null && !body.equals(otherBody)) {
            return false;
        }
        NameValuePair image = this.image;
        if (image == null && otherImage != null) {
            return false;
        }
        if (image != null && !image.equals(otherImage)) {
            return false;
        }
        ActionData action = this.action;
        if (action == null && otherAction != null) {
            return false;
        }
        if (action != null && !action.equals(otherAction)) {
            return false;
        }
        // title and campaignId are dereferenced with no null check, so both must be non-null.
        if (!this.title.equals(it.title)) {
            return false;
        }
        if (this.campaignId.equals(it.campaignId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int actionHash = 0;
        StringPair2 body = this.body;
        // A null field adds 0. For example, body hash 5, no image, no action, title hash 7 and
        // campaign hash 3 sum to 15.
        int bodyHash = body != null ? body.hashCode() : 0;
        NameValuePair image = this.image;
        int partialHash = bodyHash + (image != null ? image.hashCode() : 0);
        ActionData action = this.action;
        if (action != null) {
            // The hash uses action.url while equals uses action.equals; these must agree, or
            // equal objects could hash differently.
            actionHash = action.url.hashCode();
        }
        return partialHash + actionHash + this.title.hashCode() + this.campaignId.hashCode();
    }

    @Override
    public final ActionData getExtra() {
        // Returns the action, which may be null.
        return this.action;
    }

    public ModalMessage(KeysetBuilder builder, StringPair2 title, StringPair2 body, ActionData action, NameValuePair image, String campaignId) {
        // The base class receives the builder and the fixed MODAL type.
        super(builder, MessageType.MODAL);
        this.title = title;
        this.body = body;
        this.action = action;
        this.image = image;
        this.campaignId = campaignId;
    }
}
