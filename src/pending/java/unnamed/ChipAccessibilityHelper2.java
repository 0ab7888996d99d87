/*
 * Accessibility delegate that presents a Chip as a host node (id -1) with virtual children for its
 * body and close icon. createAccessibilityNodeInfo either builds the host node or delegates to
 * createNodeForVirtualView. That method lets populateVirtualViewText fill text and parent bounds,
 * checks them, then adds focus actions, screen bounds and visibility. Keyboard focus lives in
 * keyboardFocusedId, where Integer.MIN_VALUE means none. moveFocus picks the next id and
 * requestKeyboardFocusForVirtualView switches to it, clearing the old id, updating the close
 * icon's drawable state and sending focus events through sendEventForVirtualView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.google.android.material.chip.Chip;
import com.ralbemex.ralbemex.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Accessibility delegate that exposes a {@link Chip} body (virtual id 0) and its close icon
 * (virtual id 1) as virtual views.
 */
public final class ChipAccessibilityHelper2 extends CompatDelegate {

  /**
   * Inverted rect (left greater than right) used as an unset marker; populated bounds are compared
   * against it with equals.
   */
  public static final Rect EMPTY_BOUNDS = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
  public static final AppUtils ORDER_KEY = new AppUtils((byte) 18);
  public static final AppUtils SEARCH_ORDER = new AppUtils((byte) 19);

  /**
   * Chip that supplies text, close icon and drawable state for the virtual views.
   */
  public final Chip chip;
  /**
   * View that owns the virtual nodes; focus requests, screen positions and events all go through
   * it.
   */
  public final Chip hostView;
  public final AccessibilityManager accessibilityManager;
  /**
   * Scratch rects and location reused by createNodeForVirtualView and overwritten on every call,
   * so their values are valid only within one call.
   */
  public final Rect visibleBounds = new Rect();
  public final Rect parentBounds = new Rect();
  public final Rect localVisibleBounds = new Rect();
  public final int[] screenLocation = new int[2];
  /**
   * Integer.MIN_VALUE means no virtual view holds this kind of focus.
   */
  public int accessibilityFocusedId = Integer.MIN_VALUE;
  public int keyboardFocusedId = Integer.MIN_VALUE;
  public int hoveredId = Integer.MIN_VALUE;
  /**
   * Created on the first request and reused afterwards.
   */
  public ChipAccessibilityHelper accessibilityNodeProvider;

  public ChipAccessibilityHelper2(Chip host, Chip hostView) {
    this.chip = host;
    this.hostView = hostView;

    accessibilityManager =
        (AccessibilityManager) hostView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

    // Lets requestFocus succeed when keyboard focus is moved to a virtual view.
    hostView.setFocusable(true);

    // Make the host important for accessibility unless this was set explicitly.
    if (hostView.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
      hostView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
    // The default info is filled first so the chip-specific values below replace it.
    defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.unwrap());

    ChipBackground delegate = chip.finally_;
    // The chip is not checkable when it has no ChipBackground.
    boolean chipIsCheckable = delegate != null && delegate.checkable;
    info.setCheckable(chipIsCheckable);
    info.setClickable(chip.isClickable());

    info.setClassName(chip.getAccessibilityClassName());

    CharSequence chipText = chip.getText();
    info.setText(chipText);
  }

  @Override
  public final NodeProvider getAccessibilityNodeProvider(View host) {
    if (accessibilityNodeProvider == null) {
      accessibilityNodeProvider = new ChipAccessibilityHelper(this);
    }
    return accessibilityNodeProvider;
  }

  /**
   * Clears keyboard focus from a virtual view.
   *
   * @param virtualViewId The virtual view id for which keyboard focus should be cleared
   * @return Whether or not the focus was cleared.
   */
  public final boolean clearKeyboardFocusForVirtualView(int virtualViewId) {
    // Only the currently focused id can be cleared; for example, with id 1 focused, a call for 0
    // returns false and sends nothing.
    if (keyboardFocusedId != virtualViewId) return false;

    keyboardFocusedId = Integer.MIN_VALUE;
    // When id 1 loses focus, its close icon's focused state is dropped, and then a focus event is
    // sent for the old id.
    updateVirtualViewState(virtualViewId, /* selected= */ false);
    sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
    return true;
  }

  /**
   * Generates a {@link NodeInfo} for the given {@code virtualViewId}.
   *
   * @param virtualViewId The id corresponding to the view for which to create the node.
   * @return The node for {@code virtualViewId}, or {@code null} if a required property is missing
   *     or a forbidden action was added while populating it.
   */
  public final NodeInfo createNodeForVirtualView(int virtualViewId) {
    NodeInfo node = NodeInfo.obtain();
    AccessibilityNodeInfo unwrapped = node.info;
    // Defaults are set first so the checks below can tell whether populateVirtualViewText supplied
    // text and bounds.
    node.setEnabled(true);
    node.setFocusable(true);
    node.setClassName("android.view.View");
    // Ensure all fields have default values.
    unwrapped.setBoundsInParent(EMPTY_BOUNDS);
    node.setBoundsInScreen(EMPTY_BOUNDS);
    node.setParent(hostView);
    populateVirtualViewText(virtualViewId, node);
    // Text or a content description is required; populateVirtualViewText always sets a content
    // description, and the empty string still passes.
    if (node.getText() == null && unwrapped.getContentDescription() == null) {
      DispatchingCallback.fail(
          "Callbacks must add text or a content description in populateNodeForVirtualViewId()");
      return null;
    }
    unwrapped.getBoundsInParent(parentBounds);
    node.getBoundsInScreen(visibleBounds);
    // Fails only if neither the parent bounds nor the screen bounds moved off the marker.
    if (parentBounds.equals(EMPTY_BOUNDS) && visibleBounds.equals(EMPTY_BOUNDS)) {
      DispatchingCallback.fail(
          "Callbacks must set parent bounds or screen bounds in populateNodeForVirtualViewId()");
      return null;
    }

    // These two actions are added below from accessibilityFocusedId, so the population step must
    // not add them itself.
    int actions = unwrapped.getActions();
    if ((actions & AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) != 0) {
      DispatchingCallback.fail(
          "Callbacks must not add ACTION_ACCESSIBILITY_FOCUS in populateNodeForVirtualViewId()");
      return null;
    }
    if ((actions & AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) != 0) {
      DispatchingCallback.fail(
          "Callbacks must not add ACTION_CLEAR_ACCESSIBILITY_FOCUS in populateNodeForVirtualViewId()");
      return null;
    }

    node.setPackageName(hostView.getContext().getPackageName());
    // Marks the node as virtual view virtualViewId of the host, so actions on it are routed back
    // through the host.
    node.setSource(hostView, virtualViewId);

    if (accessibilityFocusedId == virtualViewId) {
      node.setAccessibilityFocused(true);
      node.addAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
    } else {
      node.setAccessibilityFocused(false);
      node.addAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
    }

    // A keyboard-focused node offers clearing focus; any other node offers focus only if it is
    // focusable, which the default above makes true.
    boolean keyboardFocused = keyboardFocusedId == virtualViewId;
    if (keyboardFocused) {
      node.addAction(AccessibilityNodeInfo.ACTION_CLEAR_FOCUS);
    } else if (unwrapped.isFocusable()) {
      node.addAction(AccessibilityNodeInfo.ACTION_FOCUS);
    }

    node.setFocused(keyboardFocused);

    // Read here because the clipping step below needs the location even when screen bounds were
    // already set.
    hostView.getLocationOnScreen(screenLocation);

    // Without screen bounds, derive them from the parent bounds along the virtual parent chain.
    if (visibleBounds.equals(EMPTY_BOUNDS)) {
      unwrapped.setBoundsInParent(parentBounds);

      Rect subNodeParentBounds = new Rect();
      subNodeParentBounds.set(parentBounds);
      // -1 means the parent is the host itself, so parentBounds is already relative to the host.
      if (node.parentVirtualId != -1) {
        NodeInfo virtualChildNode2 = NodeInfo.obtain();
        AccessibilityNodeInfo unwrapped2 = virtualChildNode2.info;
        Rect virtualChildParentBounds = new Rect();
        for (int virtualChildId = node.parentVirtualId;
            virtualChildId != -1;
            virtualChildId = virtualChildNode2.parentVirtualId) {
          virtualChildNode2.setVirtualParent(hostView, -1);
          unwrapped2.setBoundsInParent(EMPTY_BOUNDS);
          populateVirtualViewText(virtualChildId, virtualChildNode2);
          unwrapped2.getBoundsInParent(virtualChildParentBounds);
          // Adds each ancestor's top-left offset. For example, bounds (10,5,30,20) under an
          // ancestor at left 100, top 50 become (110,55,130,70).
          subNodeParentBounds.offset(virtualChildParentBounds.left, virtualChildParentBounds.top);
        }
      }
      hostView.getLocationOnScreen(screenLocation);
      // Converts host-relative bounds to the screen. With the host at screen (200,300) and no
      // scroll, (110,55,130,70) becomes (310,355,330,370).
      subNodeParentBounds.offset(
          screenLocation[0] - hostView.getScrollX(), screenLocation[1] - hostView.getScrollY());
      node.setBoundsInScreen(subNodeParentBounds);
      node.getBoundsInScreen(visibleBounds);
    }

    // Offscreen nodes keep their unclipped screen bounds and are not marked visible to the user.
    if (!hostView.getLocalVisibleRect(localVisibleBounds)) {
      // The host view is offscreen.
      return node;
    }
    // Moves the host's visible rect into the same screen coordinates as visibleBounds.
    localVisibleBounds.offset(
        screenLocation[0] - hostView.getScrollX(), screenLocation[1] - hostView.getScrollY());

    // On success, intersect narrows visibleBounds to the overlap; on failure it leaves them
    // unchanged and the node stays not visible.
    if (!visibleBounds.intersect(localVisibleBounds)) {
      // The virtual view does not intersect the host.
      return node;
    }
    node.setBoundsInScreen(visibleBounds);
    // Visibility needs a non-empty clipped rect, a visible window and, below, every View ancestor
    // visible with alpha above zero.
    if (visibleBounds.isEmpty() || hostView.getWindowVisibility() != View.VISIBLE) {
      return node;
    }
    ViewParent currParent = hostView.getParent();
    while (currParent instanceof View) {
      View parentView = (View) currParent;
      if (parentView.getAlpha() <= 0 || parentView.getVisibility() != View.VISIBLE) {
        return node;
      }
      currParent = parentView.getParent();
    }
    // Only a parent chain that ends in a non-View parent, as when the view is attached, marks the
    // node visible; a detached chain ends in null.
    if (currParent != null) {
      node.setVisibleToUser(true);
    }

    return node;
  }

  /**
   * Populates the text and bounds of a {@link NodeInfo} for the given {@code virtualViewId}.
   *
   * @param virtualViewId The virtual view identifier of the item for which to populate text.
   * @param node The node on which to populate text.
   */
  public final void populateVirtualViewText(int virtualViewId, NodeInfo node) {
    AccessibilityNodeInfo unwrapped = node.info;
    // Id 1 is the close icon; any other id is treated as the chip body.
    if (virtualViewId == 1) {
      CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
      if (closeIconContentDescription != null) {
        node.setContentDescription(closeIconContentDescription);
      } else {
        CharSequence chipText = chip.getText();
        Context context = chip.getContext();
        boolean hasText = !TextUtils.isEmpty(chipText);
        int fallbackStringId = R.string.mtrl_chip_close_icon_content_description;
        // Without chip text the argument is empty, and trim removes any whitespace left around it
        // in the formatted string.
        Object arg = hasText ? chipText : "";
        node.setContentDescription(context.getString(fallbackStringId, arg).trim());
      }

      // The close icon node takes the close icon's touch bounds
      unwrapped.setBoundsInParent(Chip.for_(chip));

      node.addAccessibilityAction(NodeAction.CLICK);

      // Inherit enabled state from the Chip
      boolean enabled = chip.isEnabled();
      node.setEnabled(enabled);
      node.setClassName(Button.class.getName());
      return;
    }

    // Empty but non-null, so the body node passes the text check in createNodeForVirtualView.
    node.setContentDescription("");
    unwrapped.setBoundsInParent(Chip.f);
  }

  /**
   * Generates a {@link NodeInfo} for the host ({@code -1}) or for a virtual view.
   *
   * @param virtualViewId The id of the view for which to create the node.
   * @return The node for {@code virtualViewId}.
   */
  public final NodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      // -1 asks for the host node, whose children are the visible virtual ids.
      if (virtualViewId == -1) {
        Chip host = this.hostView;
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
        NodeInfo node = new NodeInfo(info);
        host.onInitializeAccessibilityNodeInfo(info);

        ArrayList<Integer> virtualChildIds = new ArrayList<>();
        getVisibleVirtualViewIds(virtualChildIds);
        // The id list always contains 0, so a host with any real child makes this fail.
        if (info.getChildCount() > 0 && virtualChildIds.size() > 0) {
          DispatchingCallback.fail("Views cannot have both real and virtual children");
          return null;
        }

        int virtualChildCount = virtualChildIds.size();

        for (int i = 0; i < virtualChildCount; ++i) {
          node.addChild(host, virtualChildIds.get(i));
        }

        return node;
      }
      return createNodeForVirtualView(virtualViewId);
  }

  /** Moves keyboard focus to the next virtual view in the given focus direction. */
  public final boolean moveFocus(int direction, Rect previouslyFocusedRect) {
      // Populate the nodes of all visible virtual views.
      ArrayList<Integer> virtualViewIds = new ArrayList<>();
      getVisibleVirtualViewIds(virtualViewIds);

      // Maps each id to its node, so the focused node can be found by id, skipped as a candidate,
      // and mapped back to its key later.
      ObjectSparseArray allNodes = new ObjectSparseArray(0);
      for (int i = 0; i < virtualViewIds.size(); ++i) {
        NodeInfo node = createNodeForVirtualView(virtualViewIds.get(i));
        allNodes.put(virtualViewIds.get(i), node);
      }

      NodeInfo currentlyFocusedNode =
          keyboardFocusedId == Integer.MIN_VALUE
              ? null
              : (NodeInfo) SparseArrayUtils.get(allNodes, keyboardFocusedId);

      NodeInfo nextFocusedNode = null;

      if (direction == View.FOCUS_FORWARD || direction == View.FOCUS_BACKWARD) {
        boolean rtl = this.hostView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int count = allNodes.size;
        ArrayList<NodeInfo> allNodesSorted = new ArrayList<>(count);

        for (int i = 0; i < count; ++i) {
          allNodesSorted.add((NodeInfo) allNodes.valueAt(i));
        }

        // Sorted with NodeOrderComparator, which receives the layout direction and ORDER_KEY.
        Collections.sort(allNodesSorted, new NodeOrderComparator(rtl, ORDER_KEY));

        if (direction == View.FOCUS_FORWARD) {
          int num = allNodesSorted.size();
          // Moving forward with nothing focused picks index 0. For example, with sorted nodes
          // [body, close], focus on body moves to close, while focus on close finds no next node.
          int previousIndex =
              (currentlyFocusedNode == null) ? -1 : allNodesSorted.lastIndexOf(currentlyFocusedNode);
          int nextIndex = previousIndex + 1;
          if (nextIndex < num) {
            nextFocusedNode = allNodesSorted.get(nextIndex);
          }
        } else if (direction == View.FOCUS_BACKWARD) {
          int num = allNodesSorted.size();
          // Moving backward with nothing focused starts past the end and so picks the last node.
          int nextIndex =
              (currentlyFocusedNode == null)
                  ? num
                  : allNodesSorted.indexOf(currentlyFocusedNode);
          int previousIndex = nextIndex - 1;
          if (previousIndex >= 0) {
            nextFocusedNode = allNodesSorted.get(previousIndex);
          }
        } else {
          Logger2.illegalArgument("direction must be one of {FOCUS_FORWARD, FOCUS_BACKWARD}.");
          return false;
        }
      } else { // one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}
        if (direction != View.FOCUS_LEFT
            && direction != View.FOCUS_UP
            && direction != View.FOCUS_RIGHT
            && direction != View.FOCUS_DOWN) {
          Logger2.illegalArgument(
              "direction must be one of {FOCUS_FORWARD, FOCUS_BACKWARD, FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
          return false;
        }

        // The reference is the focused node's screen bounds, else the caller's rect, else a
        // zero-thickness line just outside the edge focus enters from; for example, FOCUS_DOWN
        // uses (0,-1,width,-1) above the top.
        Rect reference = new Rect();
        if (keyboardFocusedId != Integer.MIN_VALUE) {
          NodeInfo focusedNode = createAccessibilityNodeInfo(keyboardFocusedId);
          focusedNode.getBoundsInScreen(reference);
        } else if (previouslyFocusedRect != null) {
          reference.set(previouslyFocusedRect);
        } else {
          // Place a reference rectangle on the edge of the host that focus enters from.
          int width = this.hostView.getWidth();
          int height = this.hostView.getHeight();
          switch (direction) {
            case View.FOCUS_DOWN:
              reference.set(0, -1, width, -1);
              break;
            case View.FOCUS_UP:
              reference.set(0, height, width, height);
              break;
            case View.FOCUS_LEFT:
              reference.set(width, 0, width, height);
              break;
            case View.FOCUS_RIGHT:
              reference.set(-1, 0, -1, height);
              break;
            default:
              Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
              return false;
          }
        }

        // The best candidate so far; it starts just behind the reference rect.
        Rect closestRect = new Rect(reference);

        // Move the "furthest" edge to be "next to" the nearest edge of the reference rect
        switch (direction) {
          case View.FOCUS_DOWN:
            // For FOCUS_DOWN with reference (0,100,50,120), this gives (0,79,50,99), entirely
            // above the reference. That rect is not a candidate, so the first real candidate
            // replaces it.
            closestRect.offset(0, -(reference.height() + 1));
            break;
          case View.FOCUS_UP:
            closestRect.offset(0, reference.height() + 1);
            break;
          case View.FOCUS_LEFT:
            closestRect.offset(reference.width() + 1, 0);
            break;
          case View.FOCUS_RIGHT:
            closestRect.offset(-(reference.width() + 1), 0);
            break;
          default:
            Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return false;
        }

        // Single pass over all nodes, keeping the best candidate in the given direction
        int size = allNodes.size;
        Rect currentBounds = new Rect();
        for (int i = 0; i < size; ++i) {
          NodeInfo node = (NodeInfo) allNodes.valueAt(i);
          if (node == currentlyFocusedNode) {
            // Skip finding the currently focused node (if any)
            continue;
          }
          node.getBoundsInScreen(currentBounds);

          // Only candidates that are in the direction of focus search should be considered.
          if (!DragUtils.isCandidate(direction, reference, currentBounds)) {
            continue;
          }

          // Any candidate beats a best rect that is not itself a candidate or that it beams.
          if (DragUtils.isCandidate(direction, reference, closestRect)
              && !DragUtils.beamBeats(direction, reference, currentBounds, closestRect)) {
            // A best rect that beams this candidate keeps its place.
            if (DragUtils.beamBeats(direction, reference, closestRect, currentBounds)) {
              continue;
            }

            // Equal scores keep the earlier node. For example, a candidate with major 10 and minor
            // 0 scores 1300 and loses to a best rect with major 5 and minor 20, which scores 725.
            int candidateEdgeDistance = DragUtils.majorAxisDistance(direction, reference, currentBounds);
            int candidateOrtogonalDistance = DragUtils.minorAxisDistance(direction, reference, currentBounds);
            int closestEdgeDistance = DragUtils.majorAxisDistance(direction, reference, closestRect);
            int closestOrtogonalDistance = DragUtils.minorAxisDistance(direction, reference, closestRect);

            // Weighted distance: the distance along the direction counts 13 times the orthogonal one.
            if (candidateOrtogonalDistance * candidateOrtogonalDistance
                    + candidateEdgeDistance * 13 * candidateEdgeDistance
                >= closestOrtogonalDistance * closestOrtogonalDistance
                    + closestEdgeDistance * 13 * closestEdgeDistance) {
              continue;
            }
          }
          // The candidate becomes the new best, and later comparisons use its bounds.
          closestRect.set(currentBounds);
          nextFocusedNode = node;
        }
      }

      int nextVirtualViewId = Integer.MIN_VALUE;
      if (nextFocusedNode != null) {
        // Finds the chosen node's key by identity, since nodes were stored under their ids.
        int index = -1;
        int size = allNodes.size;
        for (int i = 0; i < size; ++i) {
          if (allNodes.values[i] == nextFocusedNode) {
            index = i;
            break;
          }
        }
        nextVirtualViewId = allNodes.keyAt(index);
      }

      // With no next node the id is Integer.MIN_VALUE, which clears any current keyboard focus and
      // returns false.
      return requestKeyboardFocusForVirtualView(nextVirtualViewId);
  }

  public final boolean requestKeyboardFocusForVirtualView(int flatStackIndex) {
    View viewWithFocus = this.hostView;
    // Nothing changes unless the host already has focus or gains it here.
    if (viewWithFocus.isFocused() || viewWithFocus.requestFocus()) {
      // Asking again for the already focused id returns false without sending events.
      if (keyboardFocusedId != flatStackIndex) {
        // The old id is cleared first, so its state change and focus event come before the new
        // id's.
        if (keyboardFocusedId != Integer.MIN_VALUE) {
          clearKeyboardFocusForVirtualView(keyboardFocusedId);
        }

        if (flatStackIndex != Integer.MIN_VALUE) {
          keyboardFocusedId = flatStackIndex;
          updateVirtualViewState(flatStackIndex, /* selected= */ true);
          sendEventForVirtualView(flatStackIndex, AccessibilityEvent.TYPE_VIEW_FOCUSED);
          return true;
        }
      }
    }
    return false;
  }

  public final void getVisibleVirtualViewIds(ArrayList<Integer> virtualViewIds) {
      // The chip body is always listed; the close icon only when the chip reports one and it is visible.
      virtualViewIds.add(0);
      if (chip.try_()) {
        ChipBackground delegate = chip.finally_;
        if (delegate != null && delegate.closeIconVisible && chip.abstract_ != null) {
          virtualViewIds.add(1);
        }
      }
  }

  public final void updateVirtualViewState(int fbid, boolean isFocused) {
      // Only the close icon (id 1) stores focus on the chip; for other ids the drawable state is
      // simply reapplied from the stored flag.
      if (fbid == 1) {
        chip.protected_ = isFocused;
      }

      ChipBackground drawable = chip.finally_;
      boolean closeIconFocused = chip.protected_;
      int[] closeIconState = closeIconFocused
          ? new int[] {android.R.attr.state_focused, android.R.attr.state_enabled}
          : ChipBackground.DEFAULT_STATE;
      // Redraws only when the close icon exists and setCloseIconState reports a change.
      if (drawable.closeIcon != null && drawable.setCloseIconState(closeIconState)) {
        chip.refreshDrawableState();
      }
  }

  public final void sendEventForVirtualView(int fbid, int eventType) {
      // No event is sent for no view, while accessibility is off, or while the host is detached.
      if (fbid == Integer.MIN_VALUE || !accessibilityManager.isEnabled()) {
        return;
      }
      ViewParent parent = hostView.getParent();
      if (parent == null) {
        return;
      }
      AccessibilityEvent event;
      if (fbid != -1) {
        event = AccessibilityEvent.obtain(eventType);
        // Virtual ids build the event from the same node the provider would return, copying its
        // text, description and flags.
        NodeInfo node = createAccessibilityNodeInfo(fbid);
        event.getText().add(node.getText());

        AccessibilityNodeInfo unwrapped = node.info;

        event.setContentDescription(unwrapped.getContentDescription());
        event.setScrollable(unwrapped.isScrollable());
        event.setPassword(unwrapped.isPassword());
        event.setEnabled(unwrapped.isEnabled());
        event.setChecked(unwrapped.isChecked());
        if (event.getText().isEmpty() && event.getContentDescription() == null) {
          DispatchingCallback.fail(
              "Callbacks must add text or a content description in populateEventForVirtualViewId()");
          return;
        }
        event.setClassName(unwrapped.getClassName());
        event.setSource(hostView, fbid);
        event.setPackageName(hostView.getContext().getPackageName());
      } else {
        event = AccessibilityEvent.obtain(eventType);
        // Host events are filled by the host view itself.
        hostView.onInitializeAccessibilityEvent(event);
      }

      // The event is sent through the parent so that ancestors see it before it is dispatched.
      parent.requestSendAccessibilityEvent(hostView, event);
  }
}
