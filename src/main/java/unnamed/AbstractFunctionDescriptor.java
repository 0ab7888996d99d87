/*
 * Gives a callable descriptor whose container and bound receiver are read through getContainer()
 * on each call, and whose external and inline answers are fields of getSource(). The other
 * modifier answers and the default caller are fixed.
 */
package unnamed;

/**
 * Container and receiver answers come from getContainer and flag answers from getSource; subclasses provide
 * both.
 */
public abstract class AbstractFunctionDescriptor extends CallableDescriptorBase implements Property2, Provider4, FunctionModifiers {
    public AbstractFunctionDescriptor() {
        // The base gets the shared empty storage, and no state is kept here, so each delegating
        // answer is recomputed from the abstract getters.
        super(CallableStorage.EMPTY);
    }

    public abstract PropertyBase getContainer();
    public abstract FunctionFlags getSource();

    @Override
    public final DeclarationContainer container() {
        return getContainer().container;
    }

    @Override
    public final Object boundReceiver() {
        return getContainer().boundReceiver();
    }

    @Override
    public final InvocableMember getDefaultCaller() {
        // There is never a default caller.
        return null;
    }

    @Override
    public final boolean isExternal() {
        return this.getSource().external;
    }

    @Override
    public final boolean isInline() {
        return this.getSource().inline;
    }

    @Override
    public final boolean isInfix() {
        // getSource() is still called, so anything it throws surfaces, but the answer is false
        // whatever it holds; isOperator and isSuspend behave the same.
        this.getSource();
        return false;
    }

    @Override
    public final boolean isOperator() {
        this.getSource();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        this.getSource();
        return false;
    }
}
