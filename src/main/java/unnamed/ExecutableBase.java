/*
 * Base for callables built on a storage object, whose isPrivate always answers false.
 */
package unnamed;

public abstract class ExecutableBase extends CallableImpl {
    public ExecutableBase(CallableStorage storage) {
        super(storage);
    }


    @Override
    public final boolean isPrivate() {
        return false;
    }
}
