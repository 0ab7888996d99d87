package unnamed;

import com.google.firebase.abt.AbtException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

/**
 * Utility class to help keep user properties in sync with the Firebase backend and Firebase
 * analytics.
 *
 */
public final class UserPropertyManager {

  // Provides the Analytics bridge used to get, set and clear user properties.
  public final Provider3 analytics;

  /**
   * Passed to every Analytics property read and to every conversion into Analytics form.
   */
  public final String appId;

  // Cached maximum number of user properties, fetched on first use.
  public Integer maxProperties;

  /**
   * maxProperties starts as null, so the first trimToLimit call asks Analytics for the limit.
   */
  public UserPropertyManager(Provider3 analytics, String appId) {
    this.analytics = analytics;
    this.appId = appId;
    this.maxProperties = null;
  }

  /**
   * Syncs the user properties held by Analytics with the given list.
   *
   * @param userPropertiesList the user properties list already set in the Firebase
   * backend.
   */
  public final void syncUserProperties(ArrayList<Map<String, String>> userPropertiesList) throws AbtException {
    // Throws before any conversion when the Analytics bridge is absent.
    checkAnalyticsAvailable();

    // Construct UserProperty list from the map received from the backend.
    ArrayList<UserPropertyWithExpiration> remoteUserProperties = new ArrayList<>();
    for (Map<String, String> userProperty : userPropertiesList) {
      remoteUserProperties.add(UserPropertyWithExpiration.fromMap(userProperty));
    }

    // Step 1: if list empty, clean local and analytics cache.
    if (remoteUserProperties.isEmpty()) {
      checkAnalyticsAvailable();
      // An empty remote list clears every property Analytics reports for appId.
      for (AnalyticsUserProperty localFormat : (List<AnalyticsUserProperty>) ((AnalyticsBridge) analytics.get()).getUserProperties(appId)) {
        ((AnalyticsBridge) analytics.get()).clearUserProperty(localFormat.name);
      }
      return;
    }

    // Step 2: if list not empty, remove stale properties, then add the new ones.
    checkAnalyticsAvailable();
    List<AnalyticsUserProperty> localUserProperties = ((AnalyticsBridge) analytics.get()).getUserProperties(appId);
    ArrayList<UserPropertyWithExpiration> localList = new ArrayList<>();
    for (AnalyticsUserProperty userPropertyFormat : localUserProperties) {
      localList.add(UserPropertyWithExpiration.fromAnalyticsProperty(userPropertyFormat));
    }

    List<AnalyticsUserProperty> toRemove = new ArrayList<>();
    for (UserPropertyWithExpiration up : localList) {
      // Matching compares only key and name. A property that differs only in other fields counts
      // as present and is neither cleared nor re-added.
      if (!containsSameProperty(remoteUserProperties, up)) {
        toRemove.add(up.toAnalyticsProperty(appId));
      }
    }

    // Stale properties are cleared first. trimToLimit re-reads from Analytics, so these clears
    // free room under the limit.
    for (AnalyticsUserProperty userProperty : toRemove) {
      ((AnalyticsBridge) analytics.get()).clearUserProperty(userProperty.name);
    }

    ArrayList<UserPropertyWithExpiration> toAdd = new ArrayList<>();
    for (UserPropertyWithExpiration up : remoteUserProperties) {
      // Only properties missing locally are added. Ones already present stay untouched.
      if (!containsSameProperty(localList, up)) {
        toAdd.add(up);
      }
    }

    // Now add all new user properties to the local/analytics caches, evicting old ones if we exceed
    // the max.
    trimToLimit(toAdd);
  }

  /**
   * Returns whether {@code userPropertiesList} contains a property
   * with the same key and name as {@code expectedUserProperty}.
   */
  public static boolean containsSameProperty(
      ArrayList<UserPropertyWithExpiration> userPropertiesList,
      UserPropertyWithExpiration expectedUserProperty) {
    // Linear scan, so a sync costs local size times remote size comparisons.
    String expectedKey = expectedUserProperty.getKey();
    String expectedName = expectedUserProperty.getName();

    for (UserPropertyWithExpiration currentUserProperty : userPropertiesList) {
      if (currentUserProperty.getKey().equals(expectedKey)
          && currentUserProperty.getName().equals(expectedName)) {
        return true;
      }
    }

    return false;
  }


  public final void checkAnalyticsAvailable() {
    if (analytics.get() == null) {
      // sneakyThrow lets the checked AbtException escape without a throws clause.
      throw sneakyThrow(new AbtException(
          "The Analytics SDK is not available. Please check that the Analytics SDK is included in "
              + "your app dependencies."));

    }
  }

  /**
   * Adds the given user properties to Analytics, clearing the oldest ones while the
   * maximum number of user properties is reached.
   *
   * @param userPropertiesListToAdd The list of user property to add to Firebase Analytics.
   */
  public final void trimToLimit(ArrayList<UserPropertyWithExpiration> userPropertiesListToAdd) {
    // Figure out max # of user properties.
    Deque<AnalyticsUserProperty> existingUserProperties =
        new ArrayDeque<>(((AnalyticsBridge) analytics.get()).getUserProperties(appId));
    // The limit is fetched once per manager and reused afterwards.
    if (maxProperties == null) {
      maxProperties = ((AnalyticsBridge) analytics.get()).getMaxUserProperties(appId);
    }

    int max = maxProperties;

    // Add new experiments to analytics, evicting old ones as necessary.
    for (UserPropertyWithExpiration upm : userPropertiesListToAdd) {
      // Evicts from the head, which is the order getUserProperties returned. New entries go to the
      // tail, so they are evicted last. Example: with max 3 and 3 existing, adding 2 clears the
      // first two existing properties.
      while (existingUserProperties.size() >= max) {
        ((AnalyticsBridge) analytics.get()).clearUserProperty(existingUserProperties.pollFirst().name);
      }

      AnalyticsUserProperty analyticsExperiment = upm.toAnalyticsProperty(appId);
      ((AnalyticsBridge) analytics.get()).setUserProperty(analyticsExperiment);
      existingUserProperties.offer(analyticsExperiment);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so thrown leaves unchanged, whatever its type.
    throw (T) thrown;
  }
}
