package unnamed;

/**
 * A native library's build id for one CPU architecture, as reported with a crash. BuildIdMapping
 * holds the values.
 */
public abstract class ArchBuildIdMapping {
}
