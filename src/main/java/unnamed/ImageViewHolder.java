/*
 * Builds the view for an image-only in-app message. inflate must run before the getters, because
 * it fills the four view fields they return. It loads the image layout and limits the image to the
 * configured size. For IMAGE_ONLY content it shows the image only when the body has a URL and
 * takes the image's click handler from the supplied map. The dismiss listener goes to both the
 * root and the collapse button.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import com.google.firebase.inappmessaging.display.internal.layout.FiamFrameLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.ralbemex.ralbemex.R;

import java.util.HashMap;

public final class ImageViewHolder extends MessageViewHolder {
    public FiamFrameLayout root;
    public ViewGroup contentRoot;
    public ImageView imageView;
    public Button collapseButton;

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getRootLayout() {
        return this.root;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap actionToBind, final ActionClickListener dismissListener) {
        // No parent is passed, so this call does not attach the inflated tree to any container.
        View rootView = this.inflater.inflate(R.layout.image, null);
        this.root = rootView.findViewById(R.id.image_root);
        this.contentRoot = rootView.findViewById(R.id.image_content_root);
        this.imageView = rootView.findViewById(R.id.image_view);
        this.collapseButton = rootView.findViewById(R.id.collapse_button);
        // The layout config's height and width cap the image, so a large bitmap cannot exceed the
        // configured frame.
        this.imageView.setMaxHeight(this.layoutConfig.getHeight());
        this.imageView.setMaxWidth(this.layoutConfig.getWidth());

        MessageContent messageContent = this.content;
        if (messageContent.messageType.equals(MessageType.IMAGE_ONLY)) {
            ImageOnlyMessage imageMessage = (ImageOnlyMessage) messageContent;
            ActionData imageData = imageMessage.messageBody;
            // A null body, or a null or empty URL, hides the image with GONE, so it takes no
            // space.
            boolean isVisible = !(imageData == null || TextUtils.isEmpty(imageData.url));
            this.imageView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            // The handler is looked up by the message's extras; a key missing from the map yields
            // null, which leaves the image with no click listener.
            this.imageView.setOnClickListener((View.OnClickListener) actionToBind.get(imageMessage.extras));
        }
        this.root.setDismissListener(dismissListener);
        // The same dismiss listener serves the root layout and the collapse button's click.
        this.collapseButton.setOnClickListener(dismissListener);
        // Always returns null instead of a global layout listener.
        return null;
    }

    @Override
    public final View getContentView() {
        return this.contentRoot;
    }

    public ImageViewHolder(SizeMetrics layoutConfig, LayoutInflater inflater, MessageContent content) {
        super(layoutConfig, inflater, content);
    }
}
