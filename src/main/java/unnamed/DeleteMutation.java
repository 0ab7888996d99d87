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

  /** A met precondition turns the local view into a missing document with a local change. */
  @Override
  public final FieldMaskSet applyToLocalView(Document document, FieldMaskSet previousMask, com.google.firebase.Timestamp localWriteTime) {
    verifyKeyMatches(document);
    if (!this.precondition.isValidFor(document)) {
      return previousMask;
    }
    document.convertToNoDocument(document.version);
    document.state = 1;
    return null;
  }

  /** A delete changes no single fields: the whole document goes. */
  @Override
  public final FieldMaskSet getFieldMask() {
    return null;
  }

  /** The acknowledged delete leaves a missing document at the commit version, with committed writes. */
  @Override
  public final void applyToRemoteDocument(Document document, PendingBatch result) {
    verifyKeyMatches(document);
    document.convertToNoDocument(result.source);
    document.state = 2;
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
