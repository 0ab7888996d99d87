package unnamed;

/**
 * Details of one app process (name, pid, importance); see ProcessDetails.
 */
public abstract class AbstractProcessDetails {
}
