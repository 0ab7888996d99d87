package unnamed;

import android.view.View;

/** Helper for accessing features in View. */
public abstract class ViewAccessibilityCompat {

  /**
   * Sets whether this View should be identified as a heading for a particular section.
   *
   * @param view The view whose property to set.
   * @param isHeading True if the view is a heading, false otherwise.
   * @see View#setAccessibilityHeading(boolean)
   */
  public static void setHeading(View view, boolean isHeading) {
    view.setAccessibilityHeading(isHeading);
  }

  /**
   * Gets whether this view is identified as a heading for a particular section.
   *
   * @param view The view.
   * @return Whether the view is a heading.
   * @see View#isAccessibilityHeading()
   */
  public static boolean isHeading(View view) {
    return view.isAccessibilityHeading();
  }

  /**
   * Sets the accessibility pane title of the view.
   *
   * @param view The view whose property to set.
   * @param paneTitle The title of the pane.
   * @see View#setAccessibilityPaneTitle(CharSequence)
   */
  public static void setPaneTitle(View view, CharSequence paneTitle) {
    view.setAccessibilityPaneTitle(paneTitle);
  }

  /**
   * Gets the accessibility pane title of the view.
   *
   * @param view The view.
   * @return The title of the pane.
   * @see View#getAccessibilityPaneTitle()
   */
  public static CharSequence getPaneTitle(View view) {
    return view.getAccessibilityPaneTitle();
  }

  /**
   * Sets whether the view is focusable by screen readers.
   *
   * @param view The view whose property to set.
   * @param screenReaderFocusable True if the view is to be identified by screen reader, false otherwise.
   * @see View#setScreenReaderFocusable(boolean)
   */
  public static void setScreenReaderFocusable(View view, boolean screenReaderFocusable) {
    view.setScreenReaderFocusable(screenReaderFocusable);
  }

  /**
   * Returns whether the view is focusable by screen readers.
   *
   * @param view The view.
   * @return Whether the view can be identified by screen reader.
   * @see View#isScreenReaderFocusable()
   */
  public static boolean isScreenReaderFocusable(View view) {
    return view.isScreenReaderFocusable();
  }
}
