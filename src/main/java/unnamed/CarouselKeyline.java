package unnamed;

/** One keyline of the carousel; CarouselDebugDecoration draws a line per keyline (the stand-in layout has none). */
public final class CarouselKeyline {
}
