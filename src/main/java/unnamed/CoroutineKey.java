package unnamed;

/** The function that a DelegateKeyHolder wraps and hands back from create; it declares no members. */
public interface CoroutineKey extends kotlin.Function {
}
