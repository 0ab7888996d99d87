/*
 * Holds one payload object and a kind byte, and each method casts the payload to the type its role
 * needs, so a method works only on an instance built with a matching payload. The roles include
 * the search bar's expand and collapse animation, auth callbacks that forward into a flow object,
 * consent source storage, rope rebalancing on a shared stack, WKT line string output, track
 * recording preferences and token refresh backoff. Constructors fix the kind and payload; the kind
 * then picks branches in the byte constructor, closeDrawerView, hasNextMatch and toString. The
 * animation methods share state through the transition helper payload: createToggleAnimator
 * combines the toolbar icon, reveal, text alignment and offset helpers into one set.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.animation.AnimatorSet;
import android.animation.RectEvaluator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.time.zzk;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.zzc;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;

import io.reactivex.exceptions.CompositeException;

import kotlinx.coroutines.CompletableJob;

import java.io.IOException;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

import okhttp3.ResponseBody;

import org.jsoup.helper.ValidationException;

/**
 * Each implemented interface is served by a different payload type. Calling a method on an
 * instance whose payload is of another type fails at the cast with ClassCastException.
 */
public final class MultiRoleHolder2 implements ProtoDefaults, ValueTransformer, ExpandableHost, ResultCallback10, CompatDelegateInfo, PairConsumer2, StatusListener, AuthCallbacks, OnFailureListener {
   // Selects which role this instance plays.
   public final byte kind;
   /**
    * Set by every constructor except the byte-and-boolean one, which leaves it null. Examples: an
    * EnumMap for consent, an ArrayDeque for rope stacking, SharedPreferences for recording state,
    * a SearchBarTransitionHelper for the animations.
    */
   public Object payload;

   public MultiRoleHolder2(byte kind) {
      this.kind = kind;
      // Kind 13 builds a coroutine scope from a fresh job plus the default dispatcher. Kind 27
      // gets an empty consent map. Every other kind gets an empty deque, which pushRopeNode uses
      // as its stack.
      switch (kind) {
      case 13: {
         CompletableJob job = JobFactory.newBuilder();
         // Reading the field initializes the dispatcher holder.
         DefaultDispatcher dispatcher = Dispatchers2.DEFAULT;
         payload = ScopeFactory.create(ContextBuilder.combine(job, DispatcherProvider.defaultDispatcher));
         return;
      }
      case 27:
         payload = new EnumMap<>(ConsentType.class);
         return;
      default:
         payload = new ArrayDeque<>();
         return;
      }
   }

   /**
    * Formats both points with the shared formatter and puts a space inside each parenthesis:
    * LINESTRING ( x1 y1, x2 y2 ). writeWkt writes no such inner spaces.
    */
   public static String formatLineString(Coordinate start, Coordinate end) {
      double startX = start.x;
      double startY = start.y;
      CoordinateFormatter formatter = CoordinateFormatter.instance;
      String first = formatter.formatNumber(startX) + " " + formatter.formatNumber(startY);
      double endX = end.x;
      double endY = end.y;
      String second = formatter.formatNumber(endX) + " " + formatter.formatNumber(endY);
      return "LINESTRING ( " + first + ", " + second + " )";
   }

   /**
    * Animates the view from the given x and y offsets back to zero on both axes together, so it
    * ends at its laid-out position. Opening runs 300 ms and closing 250 ms, the same pair used by
    * the main animators of the toggle.
    */
   public static AnimatorSet buildRevealAnimator(boolean opening, View view, int offsetX, int offsetY) {
      ValueAnimator translateX = ValueAnimator.ofFloat(offsetX, 0.0F);
      View[] views = {view};
      translateX.addUpdateListener(new ViewAnimatorListener(new DispatchingHandler((byte) 22), views));
      ValueAnimator translateY = ValueAnimator.ofFloat(offsetY, 0.0F);
      translateY.addUpdateListener(ViewAnimatorListener.ofTranslation(view));
      AnimatorSet set = new AnimatorSet();
      set.playTogether(translateX, translateY);
      set.setDuration(opening ? 300L : 250L);
      set.setInterpolator(InvertedInterpolator.invertIf(opening, com.google.android.material.animation.AnimationUtils.DECELERATE_INTERPOLATOR));
      return set;
   }

   /**
    * Splits the requested permissions into two ordered, duplicate-free sets: those in
    * PermissionCatalog.dangerousPermissions and all others. The listed ones are stored as
    * skippedPermissions and the rest as deniedPermissions on the returned requester. The payload
    * must be the FragmentActivity, whose target SDK the rules below read.
    */
   public PermissionRequester buildPermissionRequest(String... permissions) {
      List list = BoundsUtils.toList(Arrays.copyOf(permissions, permissions.length));
      LinkedHashSet normalPermissions = new LinkedHashSet<>();
      LinkedHashSet specialPermissions = new LinkedHashSet<>();
      int sdkInt = Build.VERSION.SDK_INT;
      FragmentActivity activity = (FragmentActivity) payload;
      int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
      for (String permission : (List<String>) list) {
         if (PermissionCatalog.dangerousPermissions.contains(permission)) {
            specialPermissions.add(permission);
            continue;
         }
         normalPermissions.add(permission);
      }

      // Read as sdk 29, or sdk 30 with a target below 30; on those devices background location
      // moves to the other set. Sdk 30 with target 30 leaves it where it was.
      if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
            && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
         specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
         normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
      }

      // The notification permission moves out only when both the device and the target are at API
      // 33 or later.
      if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS") && sdkInt >= 33 && targetSdkVersion >= 33) {
         specialPermissions.remove("android.permission.POST_NOTIFICATIONS");
         normalPermissions.add("android.permission.POST_NOTIFICATIONS");
      }

      // Every tracking set starts empty and orientation starts at -1. Only the activity and the
      // two sets built above carry request data.
      PermissionRequester request = new PermissionRequester();
      request.requestedOrientation = -1;
      request.grantedPermissions = new LinkedHashSet<>();
      request.rationaleShown = new LinkedHashSet<>();
      request.pendingPermissions = new LinkedHashSet<>();
      request.requestedPermissions = new LinkedHashSet<>();
      request.permanentlyDenied = new LinkedHashSet<>();
      request.allowedPermissions = new LinkedHashSet<>();
      request.retainedPermissions = new LinkedHashSet<>();
      request.activity = activity;
      request.deniedPermissions = normalPermissions;
      request.skippedPermissions = specialPermissions;
      return request;
   }

   @Override
   public void accept(Object client, Object completion) {
      // Serializes the telemetry payload after the service's interface token and sends it as a
      // one-way binder call, then completes the task with null at once. The result therefore only
      // says the call was sent, not that the service handled it.
      TaskCompletionSource source = (TaskCompletionSource) completion;
      RemoteServiceProxy2 proxy = (TelemetryInterface) ((TelemetryClient) client).getServiceOrThrow();
      TelemetryData data = (TelemetryData) payload;
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(proxy.descriptor);
      ParcelUtils2.writeToParcel(parcel, data);
      proxy.transactOneway(parcel);
      source.setResult(null);
   }

   @Override
   public void onAuthSuccess(zzaia response) {
      AuthFlowBase flow = (AuthFlowBase) payload;
      byte taskType = flow.taskType;
      boolean expected = taskType == 1;
      // Only task type 1 accepts this response; any other type fails the state check before the
      // flow is touched.
      Preconditions3.checkState("Unexpected response type: " + (int) taskType, expected);
      // Stored before startVerification, which reads it and must mark the flow completed. The
      // check afterward throws if neither success nor failure was set.
      flow.verifyResult = response;
      flow.startVerification();
      Preconditions3.checkState("no success or failure set on method implementation", flow.completed);
   }

   @Override
   public void setExpanded(boolean expanded) {
      // Puts the views into their settled state: content alpha 1 when expanded and 0 when
      // collapsed. The edit text and the bar's text stay fully visible either way.
      SearchBarTransitionHelper transition = (SearchBarTransitionHelper) payload;
      View editText = transition.editText;
      transition.setViewsAlpha(expanded ? 1.0F : 0.0F);
      editText.setAlpha(1.0F);
      SearchBar searchBar = transition.searchBar;
      if (searchBar != null) {
         searchBar.getTextView().setAlpha(1.0F);
      }

      // Clearing the clip and zeroing all eight radii (x and y for four corners) undoes what the
      // bounds animation applied frame by frame.
      editText.setClipBounds(null);
      ClippableRoundedCornerLayout container = transition.clippableContainer;
      container.clipRect = null;
      container.cornerRadii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
      container.invalidate();
      // The helper's radius override is kept while expanded and dropped only on collapse.
      if (!expanded) {
         transition.helper.overrideRadii = null;
      }
   }

   @Override
   public void onUserInfo(KmlExporter info) {
      AuthFlowBase flow = (AuthFlowBase) payload;
      // The second-factor info is stored before the failure is reported, so whatever handles the
      // failure can read it from the flow.
      flow.pendingMfaInfo = info;
      flow.notifyFailure(Features.statusOf("REQUIRES_SECOND_FACTOR_AUTH"));
   }

   @Override
   public AnimatorSet createToggleAnimator(boolean opening) {
      AnimatorSet set = new AnimatorSet();
      SearchBarTransitionHelper transition = (SearchBarTransitionHelper) payload;
      EditText editText = transition.editText;
      View scrimView = transition.scrimView;
      SearchView searchView = transition.searchView;
      ClippableLayoutHelper cornerHelper = transition.helper;
      Toolbar searchToolbar = transition.searchToolbar;
      // Toolbar icon motion is added here only when the helper holds no show animator set yet.
      if (transition.showAnimatorSet == null) {
         set.playTogether(buildToolbarIconAnimation(opening));
      }

      TimeInterpolator headerInterpolator = opening ? com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR : com.google.android.material.animation.AnimationUtils.DECELERATE_INTERPOLATOR;
      // The header fades between 0 and 1; when opening it starts 100 ms late.
      ValueAnimator headerAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      headerAnimator.setDuration(opening ? 300L : 250L);
      headerAnimator.setStartDelay(opening ? 100L : 0L);
      headerAnimator.setInterpolator(InvertedInterpolator.invertIf(opening, headerInterpolator));
      headerAnimator.addUpdateListener(ViewAnimatorListener.ofAlpha(transition.headerView));
      ClippableRoundedCornerLayout container = transition.clippableContainer;
      Rect startBounds = cornerHelper.startBounds;
      Rect endBounds = cornerHelper.endBounds;
      // Without stored bounds, the animation runs between the search view's own frame and the
      // search bar's rect relative to the container.
      if (startBounds == null) {
         startBounds = new Rect(searchView.getLeft(), searchView.getTop(), searchView.getRight(), searchView.getBottom());
      }

      if (endBounds == null) {
         endBounds = JobFactory.getRelativeRect(container, transition.searchBar);
      }

      // The evaluator writes each frame into currentBounds, so one Rect is reused and the update
      // listener reads that same object.
      Rect currentBounds = new Rect(endBounds);
      float cornerSize = transition.searchBar.getCornerSize();
      float[] cornerRadii = container.getCornerRadii();
      float[] defaultRadii = cornerHelper.getDefaultCornerRadii();
      // Element-wise maximum of the container's current radii and the helper's defaults, so no
      // corner uses a smaller radius than either source gives.
      float[] maxRadii = {Math.max(cornerRadii[0], defaultRadii[0]), Math.max(cornerRadii[1], defaultRadii[1]),
            Math.max(cornerRadii[2], defaultRadii[2]), Math.max(cornerRadii[3], defaultRadii[3]),
            Math.max(cornerRadii[4], defaultRadii[4]), Math.max(cornerRadii[5], defaultRadii[5]),
            Math.max(cornerRadii[6], defaultRadii[6]), Math.max(cornerRadii[7], defaultRadii[7])};
      // Runs from the search bar rect to the search view rect.
      ValueAnimator boundsAnimator = ValueAnimator.ofObject(new RectEvaluator(currentBounds), endBounds, startBounds);
      boundsAnimator.addUpdateListener(new ClippableLayoutAnimationUpdater(this, cornerSize, maxRadii, currentBounds));
      boundsAnimator.setDuration(opening ? 300L : 250L);
      TimeInterpolator decelerate = com.google.android.material.animation.AnimationUtils.DECELERATE_INTERPOLATOR;
      boundsAnimator.setInterpolator(InvertedInterpolator.invertIf(opening, decelerate));
      ValueAnimator fadeAnimator = transition.createFadeAnimator(opening);
      AnimatorSet contentSet = new AnimatorSet();
      ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      // The scrim and content fade is short: 150 ms starting 75 ms late when opening, and 83 ms
      // with no delay when closing.
      alphaAnimator.setDuration(opening ? 150L : 83L);
      alphaAnimator.setStartDelay(opening ? 75L : 0L);
      TimeInterpolator linear = com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR;
      alphaAnimator.setInterpolator(InvertedInterpolator.invertIf(opening, linear));
      View touchObserver = transition.touchObserver;
      alphaAnimator.addUpdateListener(ViewAnimatorListener.ofAlpha(scrimView, touchObserver));
      // 0.050000012F is 1 minus 0.95 in float, the shrink of the scale animator below. Half of it
      // times the height gives the start offset; a height of 800 px starts about 20 px down.
      ValueAnimator translateAnimator = ValueAnimator.ofFloat(touchObserver.getHeight() * 0.050000012F / 2.0F, 0.0F);
      translateAnimator.setDuration(opening ? 300L : 250L);
      translateAnimator.setInterpolator(InvertedInterpolator.invertIf(opening, decelerate));
      translateAnimator.addUpdateListener(ViewAnimatorListener.ofTranslation(scrimView));
      ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.95F, 1.0F);
      scaleAnimator.setDuration(opening ? 300L : 250L);
      scaleAnimator.setInterpolator(InvertedInterpolator.invertIf(opening, decelerate));
      View[] views = {touchObserver};
      scaleAnimator.addUpdateListener(new ViewAnimatorListener(new DispatchingHandler((byte) 24), views));
      contentSet.playTogether(alphaAnimator, translateAnimator, scaleAnimator);
      FrameLayout leftContainer = transition.leftContainer;
      // The left container and the search toolbar each slide from where their search bar
      // counterparts sit. The toolbar's x offset also subtracts the end-padding difference between
      // bar and toolbar, so their contents line up.
      AnimatorSet leftSet = buildRevealAnimator(opening, leftContainer, computeEndOffset(leftContainer), computeVerticalOffset());
      AnimatorSet toolbarSet = buildRevealAnimator(opening, searchToolbar,
            computeEndOffset(searchToolbar) - (transition.searchBar.getPaddingEnd() - searchToolbar.getPaddingEnd()), computeVerticalOffset());
      ValueAnimator menuAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      menuAnimator.setDuration(opening ? 300L : 250L);
      menuAnimator.setInterpolator(InvertedInterpolator.invertIf(opening, decelerate));
      // Menu items cross-fade between the two toolbars' menus only when searchView.g is set.
      if (searchView.g) {
         ActionMenuView fromMenu = LocalMapConfig.findActionMenuView(searchToolbar);
         ActionMenuView toMenu = LocalMapConfig.findActionMenuView(transition.toolbar);
         menuAnimator.addUpdateListener(new CrossFadeListener(fromMenu, toMenu));
      }

      AnimatorSet editTextSet = buildTextAlignAnimation(editText, opening);
      AnimatorSet hintSet = buildTextAlignAnimation(transition.hintTextView, opening);
      AnimatorSet textSet = new AnimatorSet();
      // When the texts differ, one animator is added. When they match, the edit text is instead
      // widened from the bar text's width to its own. The two tests exclude each other, and with
      // no search bar neither is added.
      if (transition.searchBar != null && !TextUtils.equals(editText.getText(), transition.searchBar.getText())) {
         ValueAnimator textAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
         textAnimator.addUpdateListener(new AnimationUpdateListener(this, (byte) 8));
         textSet.playTogether(textAnimator);
      }

      if (transition.searchBar != null && TextUtils.equals(editText.getText(), transition.searchBar.getText())) {
         // This rect is shared with the width listener, which can change it on each frame.
         Rect textBounds = new Rect(0, 0, editText.getWidth(), editText.getHeight());
         ValueAnimator widthAnimator = ValueAnimator.ofInt(transition.searchBar.getTextView().getWidth(), editText.getWidth());
         widthAnimator.addUpdateListener(new AnimationUpdateHandler(this, textBounds, (byte) 2));
         textSet.playTogether(widthAnimator);
      }

      textSet.setDuration(opening ? 300L : 250L);
      textSet.setInterpolator(InvertedInterpolator.invertIf(opening, linear));
      // All parts play together; their own start delays are what stagger them.
      set.playTogether(headerAnimator, boundsAnimator, fadeAnimator, contentSet, leftSet, toolbarSet, menuAnimator, editTextSet, hintSet, textSet);
      return set;
   }

   @Override
   public void reset() {
      // Runs only the toolbar icon motion, in closing mode, right away, without the rest of the
      // transition.
      buildToolbarIconAnimation(false).start();
   }

   /**
    * Moves the toolbar's navigation button and action menu from their counterparts' positions in
    * the search bar back to zero offset. A missing button or menu is skipped; with neither, the
    * set stays empty but still gets its duration.
    */
   public AnimatorSet buildToolbarIconAnimation(boolean opening) {
      AnimatorSet set = new AnimatorSet();
      SearchBarTransitionHelper transition = (SearchBarTransitionHelper) payload;
      MaterialToolbar toolbar = transition.toolbar;
      ImageButton navigationButton = LocalMapConfig.findNavigationButton(toolbar);
      if (navigationButton != null) {
         ValueAnimator translateX = ValueAnimator.ofFloat(
               transition.calculateOffsetX(LocalMapConfig.findNavigationButton(transition.searchBar), navigationButton), 0.0F);
         View[] views = {navigationButton};
         translateX.addUpdateListener(new ViewAnimatorListener(new DispatchingHandler((byte) 22), views));
         ValueAnimator translateY = ValueAnimator.ofFloat(computeVerticalOffset(), 0.0F);
         translateY.addUpdateListener(ViewAnimatorListener.ofTranslation(navigationButton));
         set.playTogether(translateX, translateY);
      }

      ActionMenuView menuView = LocalMapConfig.findActionMenuView(toolbar);
      if (menuView != null) {
         ValueAnimator translateX = ValueAnimator.ofFloat(
               transition.calculateOffsetX(LocalMapConfig.findActionMenuView(transition.searchBar), menuView), 0.0F);
         View[] views = {menuView};
         translateX.addUpdateListener(new ViewAnimatorListener(new DispatchingHandler((byte) 22), views));
         ValueAnimator translateY = ValueAnimator.ofFloat(computeVerticalOffset(), 0.0F);
         translateY.addUpdateListener(ViewAnimatorListener.ofTranslation(menuView));
         set.playTogether(translateX, translateY);
      }

      set.setDuration(opening ? 300L : 250L);
      set.setInterpolator(InvertedInterpolator.invertIf(opening, com.google.android.material.animation.AnimationUtils.DECELERATE_INTERPOLATOR));
      return set;
   }

   @Override
   public boolean closeDrawerView(View view) {
      // Kind 15 dismisses a view by swiping. All other kinds treat the view as a ViewPager2 and
      // step back one page.
      byte kind = this.kind;
      boolean handled = true;
      switch (kind) {
      case 15: {
         SwipeDismissBehavior behavior = (SwipeDismissBehavior) payload;
         boolean canDismiss = behavior.canSwipeDismissView(view);
         int rtl = 0;
         // A view the behavior will not dismiss is left untouched and reported as unhandled.
         if (canDismiss) {
            if (view.getLayoutDirection() == 1) {
               rtl = 1;
            }

            byte direction = behavior.swipeDirection;
            // Direction 0 in right-to-left, or direction 1 in left-to-right, moves the view left
            // by its width; every other case moves it right. A 200 px view with direction 1 in
            // left-to-right is shifted by -200.
            int offset = direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth();
            // Reading the map initializes the view-compat state first.
            WeakHashMap animatorMap = ViewAccessibilityCompat2.tagMap;
            // The view is moved off screen and hidden before the listener is told.
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            ConscryptKeyFactory listener = behavior.listener;
            if (listener != null) {
               listener.onDismiss(view);
            }
         } else {
            handled = false;
         }

         return handled;
      }
      default: {
         ViewPager2 pager = (ViewPager2) view;
         LayoutStateHolder holder = (LayoutStateHolder) payload;
         // Index of the previous page; on page 0 this is -1.
         int previousItem = pager.getCurrentItem() - 1;
         ViewPager2 target = (ViewPager2) holder.fourthValue;
         // The page changes only when target.a is set, but the event counts as handled either way.
         if (target.a) {
            target.setCurrentItemInternal(previousItem, true);
         }

         return true;
      }
      }
   }

   /**
    * Horizontal distance between the view's end-margin position in the search view and the search
    * bar's end. Left-to-right with bar left 16, bar width 328, margin end 8 and search view width
    * 360 gives 328 + 16 + 8 - 360 = -8. Right-to-left gives bar left minus the margin.
    */
   public int computeEndOffset(View view) {
      int marginEnd = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginEnd();
      SearchBarTransitionHelper transition = (SearchBarTransitionHelper) payload;
      int left = transition.getLeftRelativeTo(transition.searchBar);
      if (JobFactory.isLayoutRtl(transition.searchBar)) {
         return left - marginEnd;
      }

      return transition.searchBar.getWidth() + left + marginEnd - transition.searchView.getWidth();
   }

   @Override
   public void onRecaptcha(LayoutStateHolder result) {
      // The holder carries the status in its first value and the credential in its second.
      Status status = (Status) result.firstValue;
      zzc credential = (zzc) result.secondValue;
      AuthFlowBase flow = (AuthFlowBase) payload;
      StatusCallback listener = flow.listener;
      if (listener != null) {
         listener.onStatus(status);
      }

      // The credential goes onto the flow before the failure is reported, so it is there for
      // whoever handles that failure.
      flow.credential = credential;
      StatusCallback currentListener = flow.listener;
      if (currentListener != null) {
         currentListener.onStatus(status);
      }

      flow.notifyFailure(status);
   }

   /**
    * Difference between the search bar's vertical centre and the right container's centre. A bar
    * at top 24 with height 56 has centre 52; a container at top 0 with height 64 has centre 32;
    * the result is 20. Integer division drops half pixels.
    */
   public int computeVerticalOffset() {
      SearchBarTransitionHelper transition = (SearchBarTransitionHelper) payload;
      View rightContainer = transition.rightContainer;
      int top = rightContainer.getTop();
      int containerCenter = rightContainer.getHeight() / 2 + top;
      int barTop = transition.getTopRelativeTo(transition.searchBar);
      return transition.searchBar.getHeight() / 2 + barTop - containerCenter;
   }

   @Override
   public void onFailure2(Status status) {
      AuthFlowBase flow = (AuthFlowBase) payload;
      String message = status.statusMessage;
      // Known server error texts map to status codes 17081 to 17090, tested in this order, and the
      // first match wins. Any other message, or a null one, keeps the original status.
      if (message != null) {
         if (message.contains("MISSING_MFA_PENDING_CREDENTIAL")) {
            status = new Status(17081, null, null, null);
         } else if (message.contains("MISSING_MFA_ENROLLMENT_ID")) {
            status = new Status(17082, null, null, null);
         } else if (message.contains("INVALID_MFA_PENDING_CREDENTIAL")) {
            status = new Status(17083, null, null, null);
         } else if (message.contains("MFA_ENROLLMENT_NOT_FOUND")) {
            status = new Status(17084, null, null, null);
         } else if (message.contains("ADMIN_ONLY_OPERATION")) {
            status = new Status(17085, null, null, null);
         } else if (message.contains("UNVERIFIED_EMAIL")) {
            status = new Status(17086, null, null, null);
         } else if (message.contains("SECOND_FACTOR_EXISTS")) {
            status = new Status(17087, null, null, null);
         } else if (message.contains("SECOND_FACTOR_LIMIT_EXCEEDED")) {
            status = new Status(17088, null, null, null);
         } else if (message.contains("UNSUPPORTED_FIRST_FACTOR")) {
            status = new Status(17089, null, null, null);
         } else if (message.contains("EMAIL_CHANGE_NEEDS_VERIFICATION")) {
            status = new Status(17090, null, null, null);
         }
      }

      // For task type 8 the flow is marked completed and the failure is reported directly, so no
      // listener is notified.
      if (flow.taskType == 8) {
         flow.completed = true;
         flow.notifyFailure(status);
         return;
      }

      StatusCallback listener = flow.listener;
      if (listener != null) {
         listener.onStatus(status);
      }

      flow.notifyFailure(status);
   }

   @Override
   public Object transform(Object value) {
      ResponseBody body = (ResponseBody) value;
      // A null result from the wrapped transformer becomes an empty Optional rather than null.
      return Optional.ofNullable(((ValueTransformer) payload).transform(body));
   }

   @Override
   public void onSessionEvent(ChainableSetter event) {
      // The event must be a RecaptchaConfig; it is passed on unchanged.
      RecaptchaConfig result = (RecaptchaConfig) event;
      ((AuthCallbacks) payload).onTokenRefresh(result);
   }

   @Override
   public void onTokenRefresh(RecaptchaConfig result) {
      AuthFlowBase flow = (AuthFlowBase) payload;
      // Same completion rule as onAuthSuccess, but with no task type check first.
      flow.tokenResult = result;
      flow.startVerification();
      Preconditions3.checkState("no success or failure set on method implementation", flow.completed);
   }

   /**
    * Replaces any earlier source for the type. This map is the kind 27 payload that toString
    * encodes.
    */
   public void putConsentStatus(ConsentType type, ConsentSource source) {
      ((EnumMap) payload).put(type, source);
   }

   @Override
   public void setLocked(boolean locked) {
      ((SearchBarTransitionHelper) payload).setViewsAlpha(locked ? 0.0F : 1.0F);
   }

   @Override
   public void onSubscribe(Callback2 handle) {
      ((ResultCallback10) payload).onSubscribe(handle);
   }

   @Override
   public void onError(Throwable error) {
      try {
         // Calling getMessage probes whether the error itself is usable. If that throws, the
         // second failure is reported and both go on together as a CompositeException.
         error.getMessage();
      } catch (Throwable failure) {
         Errors.report(failure);
         error = new CompositeException(error, failure);
      }

      ((ResultCallback10) payload).onError(error);
   }

   @Override
   public void onFailure(Exception e) {
      // Only network failures reschedule; every other exception is dropped here.
      if (e instanceof FirebaseNetworkException) {
         com.google.android.gms.common.logging.Logger log = TokenRefresher.LOG;
         log.v("Failure to refresh token; scheduling refresh after failure");
         // The refresher is reached through the target of the runnable payload.
         TokenRefresher refresher = (TokenRefresher) ((TaggedRunnable) payload).target;
         int delay = (int) refresher.refreshDelay;
         // Doubles the delay up to 960 seconds, keeps 960, and resets any other value to 30.
         refresher.refreshDelay = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L
               : 2L * refresher.refreshDelay;
         long currentTimeMillis = System.currentTimeMillis();
         // The expiry is the new delay, in ms, from now. A 60 s delay at a clock of 1,000,000 ms
         // gives 1,060,000.
         refresher.expirationTime = refresher.refreshDelay * 1000L + currentTimeMillis;
         log.v(Builders.buildMessage(refresher.expirationTime, "Scheduling refresh for "));
         // The handler post uses the same delay, so the scheduled run matches the logged time.
         refresher.handler.postDelayed(refresher.refreshRunnable, refresher.refreshDelay * 1000L);
      }
   }

   @Override
   public void onSuccess(Object value) {
      ((ResultCallback10) payload).onSuccess(value);
   }

   /**
    * Slides a view from the x position of the bar's text to its own. The placeholder is the
    * reference only when closing and it holds text; otherwise the bar's text view is.
    */
   public AnimatorSet buildTextAlignAnimation(View view, boolean opening) {
      SearchBarTransitionHelper transition = (SearchBarTransitionHelper) payload;
      TextView textView = transition.searchBar.getPlaceholderTextView();
      if (TextUtils.isEmpty(textView.getText()) || opening) {
         textView = transition.searchBar.getTextView();
      }

      int offset = transition.getLeftRelativeTo(textView) - transition.getLeftRelativeTo(view);
      // In right-to-left the width difference is added, so the right edges line up instead of the
      // left ones.
      return buildRevealAnimator(opening, view,
            JobFactory.isLayoutRtl(transition.searchBar) ? offset + (textView.getWidth() - view.getWidth()) : offset, computeVerticalOffset());
   }

   /**
    * Writes a nested message as a length-delimited protobuf field: a tag with wire type 2, then
    * the byte size, then the body through the schema, which writes back through this holder.
    * computeSize must equal the bytes the schema writes, or the length prefix is wrong.
    */
   public void writeMessageField(int fieldNumber, Object message, MessageSchema4 schema) throws IOException {
      AbstractCodedOutput output = (AbstractCodedOutput) payload;
      KeysetSerializable serializable = (KeysetSerializable) message;
      output.writeTag(fieldNumber, 2);
      output.writeUInt32(serializable.computeSize(schema));
      schema.writeTo(serializable, this);
   }

   public void clearRecordingPrefs() {
      // Removes all seven keys of the active recording in one edit and applies it asynchronously.
      // readRecordingState then returns null because the uuid is gone.
      SharedPreferences.Editor editor = ((SharedPreferences) payload).edit();
      editor.getClass();
      editor.remove("active_track_recording_uuid");
      editor.remove("active_track_recording_started_at");
      editor.remove("active_track_recording_base_duration");
      editor.remove("active_track_recording_starting_point_count");
      editor.remove("active_track_recording_is_new");
      editor.remove("active_track_recording_last_latitude");
      editor.remove("active_track_recording_last_longitude");
      editor.apply();
   }

   // Rebalances a rope by merging stacked nodes according to their Fibonacci depth.
   public void pushRopeNode(ByteString4 node) {
      // A balanced node goes onto the stack, merging with smaller nodes on top. An unbalanced rope
      // is split, and its children are pushed left first, so order is kept.
      if (node.isBalanced()) {
         int size = node.size();
         int depth = Arrays.binarySearch(ByteRope.fibonacciLengths, size);
         // For a size not in the table, binarySearch returns -(insertion point) - 1. These two
         // steps turn it into insertion point - 1, the index of the last entry below the size:
         // insertion point 5 gives -6, then -5, then 4.
         if (depth < 0) {
            depth++;
            depth = -depth - 1;
         }

         int limit = ByteRope.minLengthForDepth(depth + 1);
         ArrayDeque stack = (ArrayDeque) payload;
         // With an empty stack, or a top at least the next depth's minimum length, the node simply
         // goes on top.
         if (!stack.isEmpty() && ((ByteString4) stack.peek()).size() < limit) {
            int smallerLimit = ByteRope.minLengthForDepth(depth);
            ByteString4 merged = (ByteString4) stack.pop();
            // Small nodes under the top are first joined to it, each one on the left, which keeps
            // the original order.
            while (!stack.isEmpty() && ((ByteString4) stack.peek()).size() < smallerLimit) {
               ByteString4 left = (ByteString4) stack.pop();
               merged = new ByteRope(left, merged);
            }

            ByteRope rope = new ByteRope(merged, node);
            // The merged rope keeps taking stack entries on its left until the top is at least the
            // minimum length for one depth above the rope's own.
            while (!stack.isEmpty()) {
               int totalLength = rope.totalLength;
               int ropeDepth = Arrays.binarySearch(ByteRope.fibonacciLengths, totalLength);
               if (ropeDepth < 0) {
                  ropeDepth++;
                  ropeDepth = -ropeDepth - 1;
               }

               ropeDepth++;
               int depthLimit = ByteRope.minLengthForDepth(ropeDepth);
               if (((ByteString4) stack.peek()).size() >= depthLimit) {
                  break;
               }

               ByteString4 left = (ByteString4) stack.pop();
               rope = new ByteRope(left, rope);
            }

            stack.push(rope);
            return;
         }

         stack.push(node);
         return;
      }

      if (node instanceof ByteRope) {
         ByteRope rope = (ByteRope) node;
         pushRopeNode(rope.left);
         pushRopeNode(rope.right);
         return;
      }

      // Any other unbalanced node type ends here in an error.
      TypeErrors.unexpected(node.getClass(), "Has a new type of ByteString been created? Found ");
   }

   public void sendFeedbackEmail(Context context) {
      Context applicationContext = context.getApplicationContext();
      MyApp app = (MyApp) applicationContext;
      // A background task starts before the mail is built and runs whether or not a mail app
      // opens.
      CoroutineLauncher.launch((HasSupertype) payload, null, null, new AppStartupTask(app, null, (byte) 4), 3);
      try {
         // The subject carries the device name, system version, app build and user locale.
         String subject = "Vetus Maps " + AppConstants.getDeviceName() + " [" + AppConstants.systemVersion + "] 2.4.3 (885) GPE "
               + AppConstants.userLocale;
         Context appContext = context.getApplicationContext();
         RequestBuilder2 email = new RequestBuilder2(appContext, (byte) 3);
         // The fixed recipient is checked against the platform email pattern. A mismatch throws
         // and lands in the general error branch below.
         if (!Patterns.EMAIL_ADDRESS.matcher("feedback@contact.example").matches()) {
            throw new IllegalArgumentException("Argument is not a valid email address (according to Patterns.EMAIL_ADDRESS)");
         }

         ((LinkedHashSet) email.toAddresses).add("feedback@contact.example");
         email.setSubject(subject);
         email.setBody("\n");
         email.sendEmail();
         return;
      } catch (ActivityNotFoundException e) {
         LogRouter.getInstance().recordException(e);
         Toast.makeText(context, R.string.email_client_err_msg, 0).show();
      } catch (Exception e) {
         LogRouter.getInstance().recordException(e);
         Toast.makeText(context, R.string.err_general, 0).show();
      }
   }

   public void writeWkt(LineString2 line, StringWriter writer) throws IOException {
      try {
         // Fraction digits come from the geometry's precision model. A US DecimalFormat with
         // pattern 0 prints a dot separator whatever the device locale: 1.5 stays 1.5 and 2.0
         // prints as 2.
         int maxDigits = line.factory.precisionModel.getMaximumSignificantDigits();
         CoordinateFormatter formatter = new CoordinateFormatter();
         NumberFormat instance = NumberFormat.getInstance(Locale.US);
         DecimalFormat format;
         try {
            format = (DecimalFormat) instance;
         } catch (ClassCastException e) {
            Preconditions.fail("Unable to create DecimalFormat for Locale.US");
            return;
         }

         format.applyPattern("0");
         format.setMaximumFractionDigits(maxDigits);
         formatter.decimalFormat = format;
         // Ordinates allowed by the payload set versus those found so far; X and Y are always
         // written.
         AbstractCollection allowed = (EnumSet) payload;
         AbstractCollection present = EnumSet.of(OrdinateAxis.X, OrdinateAxis.Y);
         int length = line.points.coordinates.length;
         int i = 0;
         if (length != 0) {
            int index = 0;
            // Scans points until every allowed ordinate has been seen. A Z or M counts as present
            // if any single point has a non-NaN value for it.
            while (true) {
               CoordinateArray points = line.points;
               int measures = points.measures;
               Coordinate[] coordinates = points.coordinates;
               if (index >= coordinates.length) {
                  break;
               }

               OrdinateAxis zAxis = OrdinateAxis.Z;
               if (allowed.contains(zAxis) && !present.contains(zAxis)
                     && !Double.isNaN(points.dimension - measures > 2 ? coordinates[index].getZ() : Double.NaN)) {
                  present.add(zAxis);
               }

               OrdinateAxis mAxis = OrdinateAxis.M;
               if (allowed.contains(mAxis) && !present.contains(mAxis)
                     && !Double.isNaN(measures > 0 ? coordinates[index].getM() : Double.NaN)) {
                  present.add(mAxis);
               }

               if (present.equals(allowed)) {
                  break;
               }

               index++;
            }
         }

         if (!(line instanceof LineString2)) {
            Errors.fail("Unsupported Geometry implementation:" + String.valueOf(line.getClass()));
            throw null;
         }

         // Output looks like LINESTRING (1 2, 3 4), LINESTRING Z(1 2 3, 4 5 6) or LINESTRING
         // EMPTY. The Z and M flags follow the space with no gap before the parenthesis.
         writer.write("LINESTRING");
         writer.write(" ");
         if (present.contains(OrdinateAxis.Z)) {
            writer.append("Z");
         }

         if (present.contains(OrdinateAxis.M)) {
            writer.append("M");
         }

         CoordinateArray points = line.points;
         int measures = points.measures;
         Coordinate[] coordinates = points.coordinates;
         if (coordinates.length == 0) {
            writer.write("EMPTY");
            return;
         }

         writer.write("(");
         for (; i < coordinates.length; i++) {
            if (i > 0) {
               writer.write(", ");
            }

            writer.write(formatter.formatNumber(coordinates[i].x) + " " + formatter.formatNumber(coordinates[i].y));
            if (present.contains(OrdinateAxis.Z)) {
               writer.write(" ");
               // A point that lacks a value the line has elsewhere is written through the
               // formatter as NaN.
               writer.write(formatter.formatNumber(points.dimension - measures > 2 ? coordinates[i].getZ() : Double.NaN));
            }

            if (present.contains(OrdinateAxis.M)) {
               writer.write(" ");
               writer.write(formatter.formatNumber(measures > 0 ? coordinates[i].getM() : Double.NaN));
            }
         }

         writer.write(")");
      } catch (Throwable thrown) {
         // Any failure, including a checked IOException from the writer, is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public List getItems(boolean refresh) {
      // Each call returns a new empty list, whatever the flag says.
      return new ArrayList<>();
   }

   public boolean hasNextMatch() {
      switch (kind) {
      case 9:
         try {
            // Regex evaluation that exhausts memory or stack becomes a ValidationException; the
            // plain Matcher branch lets such errors through.
            return ((RegexMatcher) payload).find();
         } catch (OutOfMemoryError | StackOverflowError e) {
            throw new ValidationException("Pattern complexity error");
         }
      default:
         return ((Matcher) payload).find();
      }
   }

   @Override
   public void onCodeSentWithToken(zzaia response, UserInfo details) {
      AuthFlowBase flow = (AuthFlowBase) payload;
      byte taskType = flow.taskType;
      boolean expected = taskType == 2;
      // Type 2 only. The user details are stored with the response before verification, and
      // completion is required afterward.
      Preconditions3.checkState("Unexpected response type: " + (int) taskType, expected);
      flow.verifyResult = response;
      flow.resultCallback = details;
      flow.startVerification();
      Preconditions3.checkState("no success or failure set on method implementation", flow.completed);
   }

   @Override
   public void release() {
      SearchBarTransitionHelper transition = (SearchBarTransitionHelper) payload;
      Toolbar searchToolbar = transition.searchToolbar;
      // The toolbar menu is cleared and rebuilt from the bar's menu resource with its child views
      // disabled. With no visible items the toolbar becomes GONE (8) rather than INVISIBLE.
      Menu menu = searchToolbar.getMenu();
      if (menu != null) {
         menu.clear();
      }

      if (transition.hasVisibleMenuItems()) {
         searchToolbar.inflateMenu(transition.searchBar.getMenuResId());
         SearchBarTransitionHelper.disableChildViews(searchToolbar);
         searchToolbar.setVisibility(0);
         return;
      }

      searchToolbar.setVisibility(8);
   }

   public RecordingState readRecordingState() {
      // Returns null unless a uuid is stored and its start time is positive.
      SharedPreferences prefs = (SharedPreferences) payload;
      String uuid = prefs.getString("active_track_recording_uuid", null);
      if (uuid != null) {
         long startedAt = prefs.getLong("active_track_recording_started_at", 0L);
         if (startedAt > 0L) {
            // Coordinates are stored as the raw long bits of each double and decoded with
            // longBitsToDouble. Both must be present, or both come back null.
            boolean hasLastLocation = prefs.contains("active_track_recording_last_latitude")
                  && prefs.contains("active_track_recording_last_longitude");
            return new RecordingState(uuid, startedAt, prefs.getLong("active_track_recording_base_duration", 0L),
                  prefs.getInt("active_track_recording_starting_point_count", 0),
                  prefs.getBoolean("active_track_recording_is_new", false),
                  hasLastLocation
                        ? Double.valueOf(Double.longBitsToDouble(prefs.getLong("active_track_recording_last_latitude", 0L)))
                        : null,
                  hasLastLocation
                        ? Double.valueOf(Double.longBitsToDouble(prefs.getLong("active_track_recording_last_longitude", 0L)))
                        : null);
         }
      }

      return null;
   }

   /**
    * Kind 27 gives "1" followed by one code per ConsentType in declaration order, with UNSET for
    * missing entries. Reordering the enum changes this string.
    */
   @Override
   public String toString() {
      byte kind = this.kind;
      int i = 0;
      switch (kind) {
      // Kind 0 prints the holder followed by the keys of its lazily supplied map.
      case 0: {
         AllValueArgumentsHolder wrapper = (AllValueArgumentsHolder) payload;
         return wrapper + ": " + ((Map) LayoutDrawUtils.invokeSupplier(wrapper.valueArgumentsLazy, AllValueArgumentsHolder.PROPERTIES[0])).keySet();
      }
      case 27: {
         StringBuilder builder = new StringBuilder("1");
         ConsentType[] types = ConsentType.values();
         int length = types.length;
         for (; i < length; i++) {
            ConsentType type = types[i];
            ConsentSource source = (ConsentSource) ((EnumMap) payload).get(type);
            if (source == null) {
               source = ConsentSource.UNSET;
            }

            builder.append(source.code);
         }

         return builder.toString();
      }
      case 29:
         return "TickerFactory";
      default:
         return super.toString();
      }
   }

   @Override
   public void onCredentialResult(Status status, PhoneAuthCredential credential) {
      // Like onRecaptcha, but only for task type 2 and with a phone credential.
      AuthFlowBase flow = (AuthFlowBase) payload;
      byte taskType = flow.taskType;
      boolean expected = taskType == 2;
      Preconditions3.checkState("Unexpected response type " + (int) taskType, expected);
      StatusCallback listener = flow.listener;
      if (listener != null) {
         listener.onStatus(status);
      }

      flow.credential = credential;
      StatusCallback currentListener = flow.listener;
      if (currentListener != null) {
         currentListener.onStatus(status);
      }

      flow.notifyFailure(status);
   }

   public void setConsentFromCode(ConsentType type, int code) {
      ConsentSource source;
      // Codes map as -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION and
      // anything else to UNSET. The result replaces the type's entry.
      if (code != -30) {
         if (code != -20) {
            if (code == -10) {
               source = ConsentSource.MANIFEST;
            } else if (code != 0) {
               source = code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
            } else {
               source = ConsentSource.API;
            }
         } else {
            source = ConsentSource.API;
         }
      } else {
         source = ConsentSource.TCF;
      }

      ((EnumMap) payload).put(type, source);
   }

   @Override
   public void onMessage(String message) {
      // Turns the message into a status and sends it down the payload's failure path, where
      // onFailure2's code mapping applies.
      Status status = Features.statusOf(message);
      ((AuthCallbacks) payload).onFailure2(status);
   }

   /**
    * Kind 29 wraps two values of the source in a TimeHolder; toString then returns a fixed name.
    */
   public MultiRoleHolder2(zzk source) {
      this.kind = (byte) 29;
      this.payload = new TimeHolder(source.switch_, source.default_);
   }

   public MultiRoleHolder2(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * The first argument is not stored.
    */
   public MultiRoleHolder2(Object ignored, Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Also links the output back to this holder, which writeMessageField passes to the schema as
    * the write target.
    */
   public MultiRoleHolder2(AbstractCodedOutput output) {
      this.kind = (byte) 25;
      this.payload = output;
      output.wrapper = this;
   }

   public MultiRoleHolder2(EnumMap map) {
      this.kind = (byte) 27;
      // Copies into a new map, so later changes to the argument do not reach this holder.
      EnumMap copy = new EnumMap<>(ConsentType.class);
      this.payload = copy;
      copy.putAll(map);
   }

   public MultiRoleHolder2(Context context) {
      this.kind = (byte) 16;
      context.getClass();
      // Preferences are created once from the application context and cached in a static field;
      // later instances share that object.
      if (CommonCallbacks.sharedPreferences == null) {
         SharedPreferences created = PreferencesFactory.create(context.getApplicationContext());
         CommonCallbacks.sharedPreferences = created;
         created.getClass();
      }

      SharedPreferences prefs = CommonCallbacks.sharedPreferences;
      this.payload = prefs;
   }

   /**
    * Leaves payload null, so only methods that do not read it can be used.
    */
   public MultiRoleHolder2(byte kind, boolean unused) {
      this.kind = kind;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The generic cast is unchecked, so any throwable passes the throws clause. The
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
