package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The function a get-credential request's success listener hands the Play services result to.
 */
public interface CredentialRequestHandler extends Function1 {
}
