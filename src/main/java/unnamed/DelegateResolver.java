package unnamed;

/** A node that DispatchLambda2 kind 1 visits: resolves a delegate and answers the visit's result. */
public interface DelegateResolver {
    Object resolve(Object delegate);
}
