package unnamed;

/**
 * The content of an in-app message: exactly one layout (banner, modal, image only or card), or
 * none. getMessageDetailsCase numbers the layout from 1 in that order (NOT_SET is 5), the form
 * StringConcat.ordinal turns back into 0..4. A getter of a layout not held returns that layout's
 * default instance.
 */
public final class MessageContentProto {
    public static final int BANNER = 1;
    public static final int MODAL = 2;
    public static final int IMAGE_ONLY = 3;
    public static final int CARD = 4;
    public static final int NOT_SET = 5;

    public final int messageDetailsCase;
    public final Object messageDetails;

    private MessageContentProto(int messageDetailsCase, Object messageDetails) {
        this.messageDetailsCase = messageDetailsCase;
        this.messageDetails = messageDetails;
    }

    public MessageContentProto() {
        this(NOT_SET, null);
    }

    public MessageContentProto(BannerProto banner) {
        this(BANNER, banner);
    }

    public MessageContentProto(ModalProto modal) {
        this(MODAL, modal);
    }

    public MessageContentProto(ImageOnlyProto imageOnly) {
        this(IMAGE_ONLY, imageOnly);
    }

    public MessageContentProto(CardProto card) {
        this(CARD, card);
    }

    public int getMessageDetailsCase() {
        return messageDetailsCase;
    }

    public BannerProto getBanner() {
        return messageDetailsCase == BANNER ? (BannerProto) messageDetails : BannerProto.DEFAULT_INSTANCE;
    }

    public ModalProto getModal() {
        return messageDetailsCase == MODAL ? (ModalProto) messageDetails : ModalProto.DEFAULT_INSTANCE;
    }

    public ImageOnlyProto getImageOnly() {
        return messageDetailsCase == IMAGE_ONLY ? (ImageOnlyProto) messageDetails : ImageOnlyProto.DEFAULT_INSTANCE;
    }

    public CardProto getCard() {
        return messageDetailsCase == CARD ? (CardProto) messageDetails : CardProto.DEFAULT_INSTANCE;
    }

    @Override
    public String toString() {
        return "MessageContentProto{case=" + messageDetailsCase + ", details=" + messageDetails + "}";
    }
}
