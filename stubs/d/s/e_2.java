// Stand-in for d.s.e_2, the older app build's R8 name of androidx.lifecycle.GeneratedAdapter: do_ is callMethods,
// which hands a lifecycle event to the observer's methods.
package d.s;

public interface e_2 {
    void do_(k_2 owner, g_2.a event, boolean onAny, p_2 logger);
}
