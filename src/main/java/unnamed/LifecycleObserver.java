/*
 * Callbacks for creation, resumption and destruction, with no default bodies.
 */
package unnamed;

public interface LifecycleObserver {
	void onCreate();
	void onResume();
	void onDestroy();
}
