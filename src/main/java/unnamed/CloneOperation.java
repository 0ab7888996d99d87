/*
 * Member scope tied to the "clone" identifier; the constructor forwards its two arguments to the
 * superclass with their order swapped.
 */
package unnamed;

public final class CloneOperation extends DescriptorMemberScope {
  public static final Identifier cloneKey = Identifier.of("clone");

  public CloneOperation(AbstractClassifier containingDeclaration, LockBasedStorageManager storageManager) {
    super(storageManager, containingDeclaration);
  }
}
