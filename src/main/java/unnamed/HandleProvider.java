/*
 * Exposes an OnBackPressedDispatcher in addition to what Dispatcher5 declares.
 */
package unnamed;

public interface HandleProvider extends Dispatcher5 {
   androidx.activity.OnBackPressedDispatcher getProvider();
}
