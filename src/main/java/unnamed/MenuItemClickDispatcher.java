/*
 * Menu click listener whose behaviour depends on which constructor made it. The no-argument form
 * uses mode 0: before any click, target must be set to a Method and listener to the object it is
 * invoked on, and a click then invokes that method with the item. The two-argument form wraps an
 * existing listener and passes it the item after MenuItemHandler rewraps it.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {

  /**
   * A parameter list of a single MenuItem, matching how mode 0 passes the item to the method.
   */
  public static final Class[] PARAMETER_TYPES = {MenuItem.class};

  // 0: invoke a reflected method on a receiver; 1: delegate to a wrapped listener
  public final byte mode;

  public Object target;
  public Object listener;

  public MenuItemClickDispatcher(MenuItemHandler mh, MenuItem.OnMenuItemClickListener menuItemClickListener) {
      super();
    mode = 1;
    target=mh;
		listener =menuItemClickListener;
  }

  public MenuItemClickDispatcher() {
    mode = 0;
  }

  @Override public final boolean onMenuItemClick(MenuItem item) {
      switch (mode) {
          case 0: {
              Method method = (Method) target;
              boolean result;
              try {
                  // Methods that do not return boolean count as handled, so the click reports
                  // true.
                  if (method.getReturnType() == boolean.class) {
                      // A null Boolean result throws on unboxing, is caught below and gives false.
                      result = (Boolean) method.invoke(listener, item);
                  } else {
                      method.invoke(listener, item);
                      result = true;
                  }
              } catch (Exception error) {
                  // Any reflection or invocation failure is logged and reported as not handled.
                  DispatchHelper.logError(error);
                  result = false;
              }
              return result;
          }
          default:
              return ((MenuItem.OnMenuItemClickListener) listener)
							.onMenuItemClick(((MenuItemHandler)target).wrapMenuItem(item));
      }
	 }
}
