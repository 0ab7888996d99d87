/*
 * An immutable holder for a page receiver, a page size and a GoogleApi stored as workBuilder.
 */
package unnamed;

public final class ListPageSpec {
    public final RemoteCallHandler pageReceiver;
    public final int pageSize;
    public final GoogleApi workBuilder;

    public ListPageSpec(RemoteCallHandler pageReceiver, int pageSize, GoogleApi workBuilder) {
        this.pageReceiver = pageReceiver;
        this.pageSize = pageSize;
        this.workBuilder = workBuilder;
    }
}
