package unnamed;

/**
 * The argument of the OperationFunction opcodes that only check its type (opcode 2 and 4): a
 * callback that takes it has nothing to do with it. No code in the tree makes one yet.
 */
public final class NoOpPayload {
}
