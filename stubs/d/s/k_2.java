// Stand-in for d.s.k_2, the older app build's R8 name of androidx.lifecycle.LifecycleOwner.
package d.s;

public interface k_2 extends androidx.lifecycle.LifecycleOwner {
}
