// Stand-in for d.s.g_2, the older app build's R8 name of androidx.lifecycle.Lifecycle; g_2.a is Lifecycle.Event.
package d.s;

public abstract class g_2 {
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
