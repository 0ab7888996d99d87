package unnamed;

/**
 * The banner layout of an in-app message: title, body, image URL, action and background colour.
 * Unset parts read as their defaults ("" or the default instance); has* tells them apart.
 */
public final class BannerProto {
    public static final BannerProto DEFAULT_INSTANCE = new BannerProto(null, null, "", null, "");

    public final TextProto title;
    public final TextProto body;
    public final String imageUrl;
    public final ActionProto action;
    public final String backgroundHexColor;

    public BannerProto(TextProto title, TextProto body, String imageUrl, ActionProto action, String backgroundHexColor) {
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl != null ? imageUrl : "";
        this.action = action;
        this.backgroundHexColor = backgroundHexColor != null ? backgroundHexColor : "";
    }

    public boolean hasTitle() {
        return title != null;
    }

    public TextProto getTitle() {
        return title != null ? title : TextProto.DEFAULT_INSTANCE;
    }

    public boolean hasBody() {
        return body != null;
    }

    public TextProto getBody() {
        return body != null ? body : TextProto.DEFAULT_INSTANCE;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasAction() {
        return action != null;
    }

    public ActionProto getAction() {
        return action != null ? action : ActionProto.DEFAULT_INSTANCE;
    }

    public String getBackgroundHexColor() {
        return backgroundHexColor;
    }
}
