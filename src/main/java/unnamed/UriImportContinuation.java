package unnamed;

import android.net.Uri;

/**
 * The suspended state of ValueHolder9.importFromUri: keeps the key across the copy of the content
 * URI and re-enters importFromUri when resumed (after label 0 the key and URI arguments are not
 * read again; the key comes from savedKey).
 */
public final class UriImportContinuation extends InterceptedContinuation2 {
    public final ValueHolder9 owner;
    public String savedKey;

    public UriImportContinuation(ValueHolder9 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so importFromUri reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.importFromUri(savedKey != null ? savedKey : "", Uri.EMPTY, this);
    }
}
