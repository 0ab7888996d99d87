package unnamed;

public final class DeleteMutation extends MutationRecord {

  public DeleteMutation(DocumentKey documentKey, Precondition precondition) {
    super(documentKey, precondition);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Exact class match, so no subclass instance ever equals a DeleteMutation.
    if (obj == null || DeleteMutation.class != obj.getClass()) {
      return false;
    }
    return isSameMutation((DeleteMutation) obj);
  }

  @Override
  public final int hashCode() {
    return baseHashCode();
  }

  @Override
  public final String toString() {
    return "DeleteMutation" + "{" + describe() + "}";
  }

  public DeleteMutation(DocumentKey documentKey, Precondition precondition, int variant) {
    super(documentKey, precondition);
  }
}
