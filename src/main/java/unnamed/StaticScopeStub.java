package unnamed;

import java.util.List;

/**
 * The member scope of a class with no functions of its own: its members are only the fake
 * overrides of what its supertypes declare.
 */
public final class StaticScopeStub extends DescriptorMemberScope {
    public StaticScopeStub(AbstractClassifier owner, LockBasedStorageManager storageManager) {
        super(storageManager, owner);
    }

    @Override
    public List computeAllDescriptors() {
        return EmptyList.INSTANCE;
    }
}
