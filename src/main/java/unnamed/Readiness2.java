package unnamed;

/** Points a media retriever/extractor at a source given as an opaque object (ExecutorAdapter: an asset file). */
public interface Readiness2 extends MetadataReader {
}
