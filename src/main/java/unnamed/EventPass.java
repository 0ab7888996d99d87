package unnamed;

/**
 * The passes a pointer event goes through, in dispatch order: Initial runs from the root down to
 * the target, Main from the target back up, Final down again.
 */
public enum EventPass {
    Initial,
    Main,
    Final
}
