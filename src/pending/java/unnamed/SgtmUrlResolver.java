/*
 * Chooses where measurement data for an app id is uploaded, and records the reasons in a
 * ConfigMessage8 built along the way. With no valid stored entry, or when a percentage rollout
 * excludes the app, data goes to the default URL, with an optional per-app host prefix. Otherwise
 * a remote setting for the entry's own app id chooses among a client side upload to its server
 * URL, a direct upload through the local service, or the default URL. buildSgtmUrl and
 * isInServerList read their values from ConfigKeys.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SgtmUrlResolver extends AbstractSourceWrapper {
    /**
     * Returns the URL, headers, destination and built message; only the first early return carries
     * a null message.
     */
    public final RequestParams resolveUpload(String appId) {
        AppMeasurementImpl measService = source;
        AppContext metaContext = (AppContext) context;
        MeasurementStore eventStore = measService.eventStore;
        SessionHolder2 sessionHolder = measService.sessionHolder;
        AppMeasurementImpl.checkInitialized(eventStore);
        EventEntry targetTransport = eventStore.findEntry(appId);
        // A missing or invalid entry takes the plain default URL with empty headers and no
        // message.
        if (!(targetTransport != null && targetTransport.isValid())) {
            String plainServerUrl = buildSgtmUrl(appId);
            return new RequestParams(plainServerUrl, Collections.EMPTY_MAP, Destination.GOOGLE_ANALYTICS, null);
        }
        SettingsAccessor responseBuilder = ConfigMessage8.newBuilder();
        // Each direct write to responseBuilder.message follows an ensureMutable call, while
        // setIndex and build go through the builder itself.
        responseBuilder.ensureMutable();
        ((ConfigMessage8) responseBuilder.message).setKind(2);
        int rawType = targetTransport.getCode();
        int resolvedType = RealmCore.decodeMode(rawType);
        // A decoded value of 0 only logs an error and is still stored as the index.
        if (resolvedType == 0) {
            Preconditions.logError("null reference");
        }
        responseBuilder.setIndex(resolvedType);
        String deviceId = targetTransport.getClientId();
        AppMeasurementImpl.checkInitialized(sessionHolder);
        RemoteSetting remoteConfig = sessionHolder.findSetting(appId);
        // executeRouting set to true means the default route with level 3.
        boolean executeRouting = false;
        if (remoteConfig == null) {
            executeRouting = true;
        } else {
            MeasurementStore eventStore2 = measService.eventStore;
            AppMeasurementImpl.checkInitialized(eventStore2);
            EventEntry deliveryTransport = eventStore2.findEntry(appId);
            if (deliveryTransport == null) {
                executeRouting = true;
            } else {
                // True when the setting is disabled or its percentage is anything but 100; only an
                // enabled setting at 100 skips the rollout check.
                boolean configEnabled = !remoteConfig.isEnabled() || remoteConfig.getConfig().getPercentage() != 100;
                if (configEnabled) {
                    Bundler patternMatcher = metaContext.bundler;
                    AppContext.checkConfigured(patternMatcher);
                    boolean matchesPattern = patternMatcher.matches(appId, deliveryTransport.getPreviewHeader());
                    // A preview header that matches the bundler pattern keeps the app eligible.
                    // Otherwise the device stays eligible only if the absolute value of its client
                    // id hash modulo 100 is below the percentage. For example, at 30 a hash of
                    // -1257 gives 57 and goes to the default route. An empty client id always goes
                    // to the default route.
                    if (!matchesPattern && (TextUtils.isEmpty(deviceId) || Math.abs(deviceId.hashCode() % 100) >= remoteConfig.getConfig().getPercentage())) {
                        executeRouting = true;
                    }
                }
            }
        }
        if (executeRouting) {
            responseBuilder.ensureMutable();
            ((ConfigMessage8) responseBuilder.message).setLevel(3);
            String plainServerUrl = buildSgtmUrl(appId);
            return new RequestParams(plainServerUrl, Collections.EMPTY_MAP, Destination.GOOGLE_ANALYTICS, (ConfigMessage8) responseBuilder.build());
        }
        String sourceMeasurementId = targetTransport.getAppId();
        // Past the rollout, kind is set to 2 again, and the setting is looked up by the entry's
        // own app id, which can differ from the appId argument.
        responseBuilder.ensureMutable();
        ((ConfigMessage8) responseBuilder.message).setKind(2);
        AppMeasurementImpl.checkInitialized(sessionHolder);
        RemoteSetting routingOverride = sessionHolder.findSetting(targetTransport.getAppId());
        RequestParams targetedRequest = null;
        if (routingOverride != null && routingOverride.isEnabled()) {
            Map postHeaders = new HashMap();
            // A non-empty preview header is forwarded as x-gtm-server-preview on both sgtm routes.
            boolean hasPreview = !TextUtils.isEmpty(targetTransport.getPreviewHeader());
            if (hasPreview) {
                String previewValue = targetTransport.getPreviewHeader();
                postHeaders.put("x-gtm-server-preview", previewValue);
            }
            String rawEndpoint = routingOverride.getConfig().getServerUrl();
            int originalStatus = RealmCore.resolveStatus(targetTransport.getCode());
            // Only a status of 0 or 2 leads to the eligibility checks; any other status becomes
            // the index and skips the client side upload.
            boolean previouslyAllowed = originalStatus == 0 || originalStatus == 2;
            if (previouslyAllowed) {
                boolean whitelisted = isInServerList(targetTransport.getAppId());
                // An app in the server list gets index 11 and no client side upload, so it moves
                // on to the local service path.
                if (whitelisted) {
                    responseBuilder.setIndex(11);
                } else {
                    boolean hasEndpoint = !TextUtils.isEmpty(rawEndpoint);
                    // A non-empty server URL gives a client side upload with kind 3 and index 2.
                    if (hasEndpoint) {
                        Logger3 logInstance = metaContext.logger;
                        AppContext.checkLoggerReady(logInstance);
                        logInstance.verbose.logWithValue(sourceMeasurementId, "[sgtm] Eligible for client side upload. appId");
                        responseBuilder.ensureMutable();
                        ((ConfigMessage8) responseBuilder.message).setKind(3);
                        responseBuilder.setIndex(2);
                        ConfigMessage8 rawPayload = (ConfigMessage8) responseBuilder.build();
                        targetedRequest = new RequestParams(rawEndpoint, postHeaders, Destination.SGTM_CLIENT, rawPayload);
                    } else {
                        // With an empty server URL the index becomes 12, and the local service
                        // path below also finds no URL.
                        responseBuilder.setIndex(12);
                    }
                }
            } else {
                responseBuilder.setIndex(originalStatus);
            }
            // Without a client side upload, try a direct upload through the local service
            if (targetedRequest == null) {
                Logger3 logInstance = metaContext.logger;
                // The local service route reuses the same URL and headers, with kind 5 and level
                // 2.
                if (!TextUtils.isEmpty(rawEndpoint)) {
                    AppContext.checkLoggerReady(logInstance);
                    logInstance.verbose.logWithValue(sourceMeasurementId, "[sgtm] Eligible for local service direct upload. appId");
                    responseBuilder.ensureMutable();
                    ((ConfigMessage8) responseBuilder.message).setKind(5);
                    responseBuilder.ensureMutable();
                    ((ConfigMessage8) responseBuilder.message).setLevel(2);
                    ConfigMessage8 rawPayload = (ConfigMessage8) responseBuilder.build();
                    targetedRequest = new RequestParams(rawEndpoint, postHeaders, Destination.SGTM, rawPayload);
                } else {
                    // With no server URL, level 6 is recorded and the request ends on the default
                    // route below.
                    responseBuilder.ensureMutable();
                    ((ConfigMessage8) responseBuilder.message).setLevel(6);
                    AppContext.checkLoggerReady(logInstance);
                    logInstance.verbose.logWithValue(targetTransport.getAppId(), "[sgtm] Local service, missing sgtm_server_url");
                }
            }
        } else {
            // With no enabled setting for the entry's app id, level 4 is recorded and the request
            // ends on the default route.
            Logger3 logInstance = metaContext.logger;
            AppContext.checkLoggerReady(logInstance);
            logInstance.verbose.logWithValue(sourceMeasurementId, "[sgtm] Missing sgtm_setting in remote config. appId");
            responseBuilder.ensureMutable();
            ((ConfigMessage8) responseBuilder.message).setLevel(4);
        }
        if (targetedRequest != null) {
            return targetedRequest;
        }
        // Every path that picked no sgtm target ends here, at the default URL carrying the built
        // message.
        String defaultServer = buildSgtmUrl(appId);
        return new RequestParams(defaultServer, Collections.EMPTY_MAP, Destination.GOOGLE_ANALYTICS, (ConfigMessage8) responseBuilder.build());
    }

    /**
     * Returns the default URL unchanged when appId has no host prefix; otherwise it adds the
     * prefix as a leading subdomain of the authority.
     */
    public final String buildSgtmUrl(String appId) {
        SessionHolder2 sessionHolder = source.sessionHolder;
        AppMeasurementImpl.checkInitialized(sessionHolder);
        String hostPrefix = sessionHolder.getHostPrefix(appId);
        String rpcUrl = (String) ConfigKeys.defaultUrlKey.getValue(null);
        if (TextUtils.isEmpty(hostPrefix)) {
            return rpcUrl;
        }
        Uri endpointUri = Uri.parse(rpcUrl);
        Uri.Builder uriBuilder = endpointUri.buildUpon();
        String baseHost = endpointUri.getAuthority();
        // For example, prefix p and authority a.b give p.a.b, leaving the scheme, path and query
        // as they were.
        String updatedAuthority = "" + hostPrefix + '.' + baseHost;
        uriBuilder.authority(updatedAuthority);
        return uriBuilder.build().toString();
    }

    public SgtmUrlResolver(AppMeasurementImpl source) {
        super(source);
    }

    /**
     * The list comes from serverListKey as comma-separated items, each trimmed and compared
     * without regard to case; an empty list gives false.
     */
    public static boolean isInServerList(String serverValue) {
        String trackingTarget = (String) ConfigKeys.serverListKey.getValue(null);
        boolean hasList = !TextUtils.isEmpty(trackingTarget);
        if (hasList) {
            String[] items = trackingTarget.split(",");
            for (String item : items) {
                // Trimming lets a list such as "a1, B2" match the value b2.
                String trimmedItem = item.trim();
                boolean isMatched = serverValue.equalsIgnoreCase(trimmedItem);
                if (isMatched) {
                    return true;
                }
            }
        }
        return false;
    }
}
