// Stand-in for d.s.p_2, the older app build's R8 name of androidx.lifecycle.MethodCallsLogger: do_ holds, per
// method name, the bit mask of the call kinds already made, so an adapter calls each method once per dispatch.
package d.s;

import java.util.HashMap;
import java.util.Map;

public class p_2 {
    public final Map<String, Integer> do_ = new HashMap<>();
}
