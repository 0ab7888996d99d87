package unnamed;

/**
 * The kinds of detection a heuristic entry applies: a package name list, a package name regex or
 * a class name regex.
 */
public abstract class PackageNameDetectionBase {
}
