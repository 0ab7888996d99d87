package unnamed;

/**
 * Base of the process records in a crash report: how the previous process exited, or the process
 * running now.
 */
public abstract class ProcessInfoBase {
}
