package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The function a clear-credential request's success listener hands the Play services result to.
 */
public interface CredentialClearHandler extends Function1 {
}
