package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamFrameLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.ralbemex.ralbemex.R;

import java.util.HashMap;

/**
 * Layout holder for modal in-app messages: image, title, scrollable body, one action button and a
 * collapse button.
 */
public final class CompactMessageViewHolder extends MessageViewHolder {
    public GlobalLayoutDispatcher dismissListener;
    public FiamFrameLayout root;
    public ViewGroup contentRoot;
    public ScrollView bodyScroll;
    public ImageView imageView;
    public TextView titleText;
    public TextView bodyText;
    public Button actionButton;
    public Button collapseButton;
    public ActionClickListener dismissClickListener;

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getRootLayout() {
        return this.root;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap map, ActionClickListener dismissClickListener) {
        View view = this.inflater.inflate(R.layout.modal, (ViewGroup) null);
        this.root = view.findViewById(R.id.modal_root);
        this.contentRoot = view.findViewById(R.id.modal_content_root);
        this.bodyScroll = view.findViewById(R.id.body_scroll);
        this.imageView = view.findViewById(R.id.image_view);
        this.titleText = view.findViewById(R.id.message_title);
        this.bodyText = view.findViewById(R.id.message_body);
        this.actionButton = view.findViewById(R.id.primary_button);
        this.collapseButton = view.findViewById(R.id.collapse_button);
        MessageContent messageContent = this.messageContent;
        if (messageContent.messageType.equals(MessageType.MODAL)) {
            ModalMessage modal = (ModalMessage) messageContent;
            // The image view shows only when the message names an image.
            ActionData imageData = modal.action;
            this.imageView.setVisibility(imageData == null || TextUtils.isEmpty(imageData.url) ? View.GONE : View.VISIBLE);
            StringPair2 title = modal.title;
            this.titleText.setText(title.primary);
            this.titleText.setTextColor(Color.parseColor(title.secondary));
            StringPair2 body = modal.body;
            if (body != null && body.primary != null) {
                this.bodyScroll.setVisibility(View.VISIBLE);
                this.bodyText.setVisibility(View.VISIBLE);
                this.bodyText.setText(body.primary);
                this.bodyText.setTextColor(Color.parseColor(body.secondary));
            } else {
                this.bodyScroll.setVisibility(View.GONE);
                this.bodyText.setVisibility(View.GONE);
            }
            NameValuePair action = modal.image;
            if (action != null && action.value != null) {
                MessageViewHolder.bindButton(this.actionButton, action.value);
                this.actionButton.setOnClickListener((View.OnClickListener) map.get(action));
                this.actionButton.setVisibility(View.VISIBLE);
            } else {
                this.actionButton.setVisibility(View.GONE);
            }
            this.imageView.setMaxHeight(this.layoutConfig.getHeight());
            this.imageView.setMaxWidth(this.layoutConfig.getWidth());
            this.dismissClickListener = dismissClickListener;
            this.root.setDismissListener(dismissClickListener);
            this.collapseButton.setOnClickListener(dismissClickListener);
            MessageViewHolder.applyCampaignId(this.contentRoot, modal.campaignId);
        }
        return this.dismissListener;
    }

    @Override
    public final View getContentView() {
        return this.contentRoot;
    }

    @Override
    public final View.OnClickListener getDismissListener() {
        return this.dismissClickListener;
    }

    public CompactMessageViewHolder(SizeMetrics sizeMetrics, LayoutInflater layoutInflater, MessageContent messageContent) {
        super(sizeMetrics, layoutInflater, messageContent);
    }
}
