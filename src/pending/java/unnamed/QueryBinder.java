/*
 * A builder whose mutators each call ensureMutable before handing the held message to a static
 * BinderMessage method. The write therefore goes to the message as it stands after ensureMutable
 * returns. The constructor passes the starting message to GeneratedBuilder.
 */
package unnamed;

public final class QueryBinder extends GeneratedBuilder {
    public final void reset() {
        // ensureMutable has to come before the BinderMessage call, as it does in every setter, so
        // the change is applied to the message ensureMutable prepares.
        ensureMutable();
        BinderMessage.applyReset((BinderMessage) this.message);
    }

    public final void setSize(int size) {
        ensureMutable();
        BinderMessage.applySize((BinderMessage) this.message, size);
    }

    public final void setTimestamp(long timestamp) {
        ensureMutable();
        BinderMessage.applyTimestamp((BinderMessage) this.message, timestamp);
    }

    public final void clearAll() {
        ensureMutable();
        BinderMessage.applyClearAll((BinderMessage) this.message);
    }

    public final void setName(String name) {
        ensureMutable();
        BinderMessage.applyName((BinderMessage) this.message, name);
    }

    public final void setIndex(int index) {
        ensureMutable();
        BinderMessage.applyIndex((BinderMessage) this.message, index);
    }

    public QueryBinder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
