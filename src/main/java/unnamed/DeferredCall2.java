/*
 * Array builder whose executeCall wraps its current contents and size in an immutable list,
 * marking the buffer shared.
 */
package unnamed;

public final class DeferredCall2 extends ObjectArrayBuilder {
    public final ImmutableObjectArray3 executeCall() {
        this.shared = true;
        Object[] objArr = this.contents;
        return ImmutableList.construct(this.size, objArr);
    }

    public DeferredCall2(int i) {
        super(i);
    }
}
