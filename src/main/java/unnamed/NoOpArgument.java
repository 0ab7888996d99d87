package unnamed;

/**
 * The argument of the OperationFunction opcodes that only check its type (opcode 0): a
 * callback that takes it has nothing to do with it. No code in the tree makes one yet.
 */
public final class NoOpArgument {
}
