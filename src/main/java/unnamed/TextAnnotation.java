package unnamed;

/**
 * An item that an AnnotatedString range carries besides styles: a url, a link or a string
 * annotation. Implementations are plain values (equals, hashCode and toString by their fields).
 */
public interface TextAnnotation {
}
