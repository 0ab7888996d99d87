package unnamed;

/** The semantics key of the drawable an image node shows, and its property reference. */
public abstract class DrawableKeys {
    public static final AccessibilityKey Drawable = new AccessibilityKey("DisplayedDrawable");

    public static final ClassifierType[] properties = {
            new PropertyReference2(DrawableKeys.class, "displayedDrawable", "getDisplayedDrawable(Lunnamed/ResultListener3;)Ljava/lang/Object;", 1)
    };
}
