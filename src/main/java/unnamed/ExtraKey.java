package unnamed;

/** A key of a span's extras (SpanExtras.extras); keys match by identity. */
public final class ExtraKey {
}
