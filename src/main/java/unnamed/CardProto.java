package unnamed;

/**
 * The card layout of an in-app message: title, body, portrait and landscape image URLs,
 * background colour, and a primary and secondary action, each with its button. Unset parts read
 * as their defaults ("" or the default instance); has* tells them apart.
 */
public final class CardProto {
    public static final CardProto DEFAULT_INSTANCE = new CardProto(null, null, "", "", "", null, null, null, null);

    public final TextProto title;
    public final TextProto body;
    public final String portraitImageUrl;
    public final String landscapeImageUrl;
    public final String backgroundHexColor;
    public final ActionProto primaryAction;
    public final ButtonProto primaryActionButton;
    public final ActionProto secondaryAction;
    public final ButtonProto secondaryActionButton;

    public CardProto(TextProto title, TextProto body, String portraitImageUrl, String landscapeImageUrl, String backgroundHexColor,
                     ActionProto primaryAction, ButtonProto primaryActionButton, ActionProto secondaryAction, ButtonProto secondaryActionButton) {
        this.title = title;
        this.body = body;
        this.portraitImageUrl = portraitImageUrl != null ? portraitImageUrl : "";
        this.landscapeImageUrl = landscapeImageUrl != null ? landscapeImageUrl : "";
        this.backgroundHexColor = backgroundHexColor != null ? backgroundHexColor : "";
        this.primaryAction = primaryAction;
        this.primaryActionButton = primaryActionButton;
        this.secondaryAction = secondaryAction;
        this.secondaryActionButton = secondaryActionButton;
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

    public String getPortraitImageUrl() {
        return portraitImageUrl;
    }

    public String getLandscapeImageUrl() {
        return landscapeImageUrl;
    }

    public String getBackgroundHexColor() {
        return backgroundHexColor;
    }

    public boolean hasPrimaryAction() {
        return primaryAction != null;
    }

    public ActionProto getPrimaryAction() {
        return primaryAction != null ? primaryAction : ActionProto.DEFAULT_INSTANCE;
    }

    public boolean hasPrimaryActionButton() {
        return primaryActionButton != null;
    }

    public ButtonProto getPrimaryActionButton() {
        return primaryActionButton != null ? primaryActionButton : ButtonProto.getDefaultInstance();
    }

    public boolean hasSecondaryAction() {
        return secondaryAction != null;
    }

    public ActionProto getSecondaryAction() {
        return secondaryAction != null ? secondaryAction : ActionProto.DEFAULT_INSTANCE;
    }

    public boolean hasSecondaryActionButton() {
        return secondaryActionButton != null;
    }

    public ButtonProto getSecondaryActionButton() {
        return secondaryActionButton != null ? secondaryActionButton : ButtonProto.getDefaultInstance();
    }
}
