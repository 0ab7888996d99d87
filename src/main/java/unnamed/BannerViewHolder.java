/*
 * Inflates the banner layout and fills it from a MessageContent, binding title and body text with
 * optional colors, sizing the frame and image, and wiring dismiss and click listeners. inflate
 * must run before the getters, since the view fields stay null until then. Content is bound only
 * when the message type is BANNER; for any other type the views are found but left unfilled. The
 * content root's click listener is looked up in the caller's map, keyed by the message's image
 * data.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.ResizableImageView;
import com.google.firebase.inappmessaging.display.internal.layout.FiamFrameLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.ralbemex.ralbemex.R;

import java.util.HashMap;

public final class BannerViewHolder extends MessageViewHolder {

  public ViewGroup contentRoot;
  public TextView bodyView;
  public TextView titleView;
  public ResizableImageView imageView;
  public FiamFrameLayout frameLayout;
  public ActionClickListener dismissListener;

  public BannerViewHolder(SizeMetrics sizeMetrics, LayoutInflater inflater, MessageContent content) {
    super(sizeMetrics, inflater, content);
  }
  @Override
  public final ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap map, ActionClickListener dismissListener) {
    View bannerView = inflater.inflate(R.layout.banner, /* root= */ null);

    frameLayout = bannerView.findViewById(R.id.banner_root);
    contentRoot = bannerView.findViewById(R.id.banner_content_root);
    bodyView = bannerView.findViewById(R.id.banner_body);
    imageView = bannerView.findViewById(R.id.banner_image);
    titleView = bannerView.findViewById(R.id.banner_title);

    MessageContent messageContent = content;

    // The cast below relies on this check; non-banner content skips all binding and leaves
    // dismissListener unset.
    if (messageContent.messageType.equals(MessageType.BANNER)) {
      BannerMessage bannerMessage = (BannerMessage) messageContent;
      String campaignId = bannerMessage.campaignId;
      StringPair2 messageBody = bannerMessage.body;
      StringPair2 messageTitle = bannerMessage.title;
      ActionData action = bannerMessage.action;

      if (!TextUtils.isEmpty(campaignId)) {
        applyCampaignId(contentRoot, campaignId);
      }

      // The image shows only when an action with a non-empty URL exists; a null action or empty
      // URL hides it.
      imageView.setVisibility(action != null && !TextUtils.isEmpty(action.url) ? View.VISIBLE : View.GONE);

      if (messageTitle != null) {
        String titleColor = messageTitle.secondary;
        String title = messageTitle.primary;
        if (!TextUtils.isEmpty(title)) {
          titleView.setText(title);
        }
        if (!TextUtils.isEmpty(titleColor)) {
          // Color.parseColor throws IllegalArgumentException for an unrecognised color string,
          // which propagates out of inflate.
          titleView.setTextColor(Color.parseColor(titleColor));
        }

      }

      if (messageBody != null) {
        String bodyColor = messageBody.secondary;
        String body = messageBody.primary;
        if (!TextUtils.isEmpty(body)) {
          bodyView.setText(body);
        }
        if (!TextUtils.isEmpty(bodyColor)) {
          bodyView.setTextColor(Color.parseColor(bodyColor));
        }
      }

      SizeMetrics sizeMetrics1 = sizeMetrics;
      Integer maxWidth = sizeMetrics1.maxWidth;
      Integer width = sizeMetrics1.multiplier;

      // The frame width is the smaller of maxWidth and multiplier, e.g. 800 and 600 give 600; both
      // are unboxed, so a null Integer throws NullPointerException.
      int h = Math.min(maxWidth.intValue(), width.intValue());

      //adjust width of frame layout
      ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
      // A frame without params gets match-parent width and wrap-content height before its width is
      // overwritten.
      if (layoutParams == null) {
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      layoutParams.width = h;
      frameLayout.setLayoutParams(layoutParams);

      //limit size of image
      imageView.setMaxHeight(sizeMetrics1.getHeight());
      imageView.setMaxWidth(sizeMetrics1.getWidth());

      this.dismissListener = dismissListener;
      frameLayout.setDismissListener(dismissListener);

      // A map without this key yields null, which leaves the content root with no click listener.
      View.OnClickListener returnedClickListener = (View.OnClickListener) map.get(bannerMessage.imageData);
      contentRoot.setOnClickListener(returnedClickListener);
    }
    // Always returns null, so no global layout listener is handed back.
    return null;
  }

  @Override
  public final ImageView getImageView() {
    return imageView;
  }

  @Override
  public final ViewGroup getRootLayout() {
    return frameLayout;
  }

  @Override
  public final View getContentRoot() {
    return contentRoot;
  }

  @Override
  public final View.OnClickListener getDismissListener() {
    return dismissListener;
  }

  @Override
  public final SizeMetrics getSizeMetrics() {
    return sizeMetrics;
  }
}
