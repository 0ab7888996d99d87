/*
 * Mutable record pairing a Scope3 and two fixed values with a changeable int state and a pending
 * composable lambda that starts null.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ResultHolder3 {
    public ComposableLambdaImpl pending;
    public final Scope3 scope;
    public final Object value1;
    public final Object value2;
    public int state;

    public ResultHolder3(Scope3 scope, int state, Object value1, Object value2) {
        this.scope = scope;
        this.value1 = value1;
        this.value2 = value2;
        this.state = state;
    }
}
