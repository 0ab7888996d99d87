package unnamed;

/** The image context's default transition options, by resource class. */
public final class zq {
}
