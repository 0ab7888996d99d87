package unnamed;

/**
 * Priority of a mutation run under a PriorityMutex. A mutation interrupts the running one unless
 * that one's priority is higher; later constants are higher.
 */
public enum MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
