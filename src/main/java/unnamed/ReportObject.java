package unnamed;

/**
 * Base of the objects of a crash report that its encoders write.
 */
public abstract class ReportObject {
}
