package unnamed;

/**
 * The image-only layout of an in-app message: the image URL ("" when unset) and an optional
 * action.
 */
public final class ImageOnlyProto {
    public static final ImageOnlyProto DEFAULT_INSTANCE = new ImageOnlyProto("", null);

    public final String imageUrl;
    public final ActionProto action;

    public ImageOnlyProto(String imageUrl, ActionProto action) {
        this.imageUrl = imageUrl != null ? imageUrl : "";
        this.action = action;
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
}
