/*
 * Inflates and binds the card layout for an in-app message. inflate looks up every view and then,
 * only when the message type is CARD, fills the title, optional body, image visibility, primary
 * button and optional secondary button from the CardMessage. It also wires the click listeners
 * taken from the map and the dismiss listener. The getters return the views and the listener that
 * inflate stored in fields.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamCardView;
import com.google.firebase.inappmessaging.model.MessageType;
import com.ralbemex.ralbemex.R;

import java.util.HashMap;

public final class CardMessageViewHolder extends MessageViewHolder {
    public GlobalLayoutDispatcher cardLayout;
    public FiamCardView cardRoot;
    public CardContentLayout contentRoot;
    public ScrollView bodyScroll;
    public ImageView imageView;
    public TextView titleText;
    public TextView bodyText;
    public Button primaryButton;
    public Button secondaryButton;
    public CardMessage cardModel;
    public ActionClickListener dismissListener;

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getRootLayout() {
        return this.cardRoot;
    }

    @Override
    public final SizeMetrics getLayoutConfig() {
        return this.layoutConfig;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap map, ActionClickListener dismissClickListener) {
        // Inflated with no parent, so layout params from the XML root are not applied against a
        // container.
        View viewInflate = this.inflater.inflate(R.layout.card, (ViewGroup) null);
        this.bodyScroll = viewInflate.findViewById(R.id.body_scroll);
        this.primaryButton = viewInflate.findViewById(R.id.primary_button);
        this.secondaryButton = viewInflate.findViewById(R.id.secondary_button);
        this.imageView = viewInflate.findViewById(R.id.image_view);
        this.bodyText = viewInflate.findViewById(R.id.message_body);
        this.titleText = viewInflate.findViewById(R.id.message_title);
        this.cardRoot = viewInflate.findViewById(R.id.card_root);
        this.contentRoot = viewInflate.findViewById(R.id.card_content_root);
        MessageContent messageContent = this.messageContent;
        // For any other message type the views are looked up but left unbound, and only cardLayout
        // is returned.
        if (messageContent.messageType.equals(MessageType.CARD)) {
            CardMessage cardMessage = (CardMessage) messageContent;
            StringPair2 stringPair2 = cardMessage.title;
            this.cardModel = cardMessage;
            this.titleText.setText(stringPair2.primary);
            // Color.parseColor throws IllegalArgumentException on a color string it cannot parse,
            // so a bad title color aborts binding.
            this.titleText.setTextColor(Color.parseColor(stringPair2.secondary));
            StringPair2 stringPair22 = cardMessage.body;
            String bodyValue;
            // The body is shown only when both the body pair and its text are non-null; 0 is
            // View.VISIBLE and 8 is View.GONE, so a missing body also collapses its scroll
            // container.
            if (stringPair22 != null && (bodyValue = stringPair22.primary) != null) {
                this.bodyScroll.setVisibility(0);
                this.bodyText.setVisibility(0);
                this.bodyText.setText(bodyValue);
                this.bodyText.setTextColor(Color.parseColor(stringPair22.secondary));
            } else {
                this.bodyScroll.setVisibility(8);
                this.bodyText.setVisibility(8);
            }
            CardMessage cardMessage2 = this.cardModel;
            // The image view stays visible if either backgroundImage or extraData is present and
            // is hidden only when both are null.
            if (cardMessage2.backgroundImage == null && cardMessage2.extraData == null) {
                this.imageView.setVisibility(8);
            } else {
                this.imageView.setVisibility(0);
            }
            CardMessage cardMessage3 = this.cardModel;
            NameValuePair nameValuePair2 = cardMessage3.action;
            NameValuePair nameValuePair3 = cardMessage3.secondaryAction;
            // The primary action and its value are read without a null check, so a card is
            // expected to always carry a primary action.
            MessageViewHolder.bindButton(this.primaryButton, nameValuePair2.value);
            Button button2 = this.primaryButton;
            // The listener is looked up by the action object itself; an action missing from the
            // map gives a null listener, which leaves the button with no click handler.
            View.OnClickListener onClickListener = (View.OnClickListener) map.get(nameValuePair2);
            if (button2 != null) {
                button2.setOnClickListener(onClickListener);
            }
            this.primaryButton.setVisibility(0);
            MessageButton secondaryValue;
            // The secondary button is bound and shown only when the secondary action and its
            // button value both exist; otherwise it is GONE.
            if (nameValuePair3 != null && (secondaryValue = nameValuePair3.value) != null) {
                MessageViewHolder.bindButton(this.secondaryButton, secondaryValue);
                Button button3 = this.secondaryButton;
                View.OnClickListener onClickListener2 = (View.OnClickListener) map.get(nameValuePair3);
                if (button3 != null) {
                    button3.setOnClickListener(onClickListener2);
                }
                this.secondaryButton.setVisibility(0);
            } else {
                this.secondaryButton.setVisibility(8);
            }
            ImageView imageView = this.imageView;
            SizeMetrics sizeMetrics = this.layoutConfig;
            // Caps the image to the layout config's height and width so a large image cannot grow
            // past the computed bounds.
            imageView.setMaxHeight(sizeMetrics.getHeight());
            this.imageView.setMaxWidth(sizeMetrics.getWidth());
            // The listener is kept for getDismissListener and also handed to the card root so
            // dismissing the card reaches the same listener.
            this.dismissListener = dismissClickListener;
            this.cardRoot.setDismissListener(dismissClickListener);
            MessageViewHolder.applyCampaignId(this.contentRoot, this.cardModel.campaignId);
        }
        // The value returned is the cardLayout field, which inflate itself does not assign.
        return cardLayout;
    }

    @Override
    public final View getContentView() {
        return this.contentRoot;
    }

    @Override
    public final View.OnClickListener getDismissListener() {
        return this.dismissListener;
    }

    public CardMessageViewHolder(SizeMetrics sizeMetrics, LayoutInflater layoutInflater, MessageContent messageContent) {
        super(sizeMetrics, layoutInflater, messageContent);
    }
}
