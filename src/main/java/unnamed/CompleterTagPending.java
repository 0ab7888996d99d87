/*
 * Describes a still-pending future by its completer's tag, fetched from owner.taskClass each time
 * it is asked. When that fetch yields null, a fixed message saying the future will fail soon
 * replaces the tag.
 */
package unnamed;

public final class CompleterTagPending extends AbstractFuture {
    public final WeakCancelableFuture owner;

    public CompleterTagPending(WeakCancelableFuture weakCancelableFuture) {
        this.owner = weakCancelableFuture;
    }

    @Override
    public final String pendingToString() {
        DeferredResult deferredResult = (DeferredResult) this.owner.taskClass.get();
        if (deferredResult == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return HashUtils.concat("tag=[", String.valueOf(deferredResult.tag), "]");
    }
}
