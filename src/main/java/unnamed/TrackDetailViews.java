/*
 * Typed references to the widgets of two different screens are kept in one class. The fields use
 * general types, View and TextView, so each constructor can store the concrete widgets of its own
 * layout. The first constructor takes a map view, a trim timeline and buttons in most action
 * slots. The second takes a spinner, image views, a table row, a linear layout and edit texts.
 * Each constructor assigns all fifteen fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.ralbemex.ralbemex.trackfeature.TrackTrimTimelineView;

/** Holds the views of an inflated layout; each constructor is filled from a different layout. */
public final class TrackDetailViews {
  public final ScrollView scrollView;
  public final Button primaryButton;
  /**
   * This holds a Button in the first layout and a Spinner in the second, so widget-specific calls
   * need a cast that matches the layout used.
   */
  public final View secondaryControl;
  public final View leadingActionView;
  public final View trailingActionView;
  public final View actionRowView;
  public final View actionContainerView;
  /**
   * This holds a Button in the first layout, which works because Button extends TextView, and a
   * plain TextView in the second.
   */
  public final TextView footerTextView;
  public final TextView titleView;
  /**
   * This holds a MapView in the first layout and an EditText in the second.
   */
  public final View contentView;
  public final TextView startTimeView;
  public final TextView endTimeView;
  public final TextView distanceView;
  public final TextView speedView;
  /**
   * This holds a TrackTrimTimelineView in the first layout and an EditText in the second.
   */
  public final View detailView;

  public TrackDetailViews(
      ScrollView scrollView,
      Button primaryButton,
      Button secondaryControl,
      Button leadingActionView,
      Button trailingActionView,
      Button actionRowView,
      Button actionContainerView,
      Button footerTextView,
      TextView titleView,
      MapView contentView,
      TextView startTimeView,
      TextView endTimeView,
      TextView distanceView,
      TextView speedView,
      TrackTrimTimelineView detailView) {
    this.scrollView = scrollView;
    this.primaryButton = primaryButton;
    this.secondaryControl = secondaryControl;
    this.leadingActionView = leadingActionView;
    this.trailingActionView = trailingActionView;
    this.actionRowView = actionRowView;
    this.actionContainerView = actionContainerView;
    this.footerTextView = footerTextView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
    this.distanceView = distanceView;
    this.speedView = speedView;
    this.detailView = detailView;
  }

  /**
   * The parameter order differs from the first constructor: the title, content and detail views
   * come before the time views, and the footer comes last, so arguments must be passed by position
   * with care.
   */
  public TrackDetailViews(
      ScrollView scrollView,
      Button primaryButton,
      Spinner secondaryControl,
      ImageView leadingActionView,
      ImageView trailingActionView,
      TableRow actionRowView,
      LinearLayout actionContainerView,
      TextView titleView,
      EditText contentView,
      EditText detailView,
      TextView startTimeView,
      TextView endTimeView,
      TextView distanceView,
      TextView speedView,
      TextView footerTextView) {
    this.scrollView = scrollView;
    this.primaryButton = primaryButton;
    this.secondaryControl = secondaryControl;
    this.leadingActionView = leadingActionView;
    this.trailingActionView = trailingActionView;
    this.actionRowView = actionRowView;
    this.actionContainerView = actionContainerView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.detailView = detailView;
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
    this.distanceView = distanceView;
    this.speedView = speedView;
    this.footerTextView = footerTextView;
  }
}
