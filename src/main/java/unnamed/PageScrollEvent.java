package unnamed;

/**
 * The first visible page of a pager and how far it is scrolled past the start edge, as a fraction
 * of its extent and in pixels; position -1 means no page is visible.
 */
public final class PageScrollEvent {
    public int position;
    public float positionOffset;
    public int positionOffsetPixels;
}
