package unnamed;

public final class DocumentViewChange {
    public final ChangeKind document;
    public final Document viewState;

    public DocumentViewChange(ChangeKind docRef, Document view) {
        this.document = docRef;
        this.viewState = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof DocumentViewChange) {
            DocumentViewChange change = (DocumentViewChange)obj;
            return this.document.equals(change.document) && this.viewState.equals(change.viewState);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes document, view key path and view value. This stays consistent with equals only if
        // Document equality covers that path and value.
        int result = 31 * (1891 + this.document.hashCode());
        result = 31 * (result + this.viewState.key.path.hashCode());
        return result + this.viewState.value.hashCode();
    }

    @Override
    public final String toString() {
        // The view is printed before the document.
        return "DocumentViewChange(" + this.viewState + "," + this.document + ")";
    }
}
