/*
 * Implements Function2. invoke builds a fresh job with the same catalog and repository through
 * create, then runs invokeSuspend with Unit. invokeSuspend walks every map of every group, drops
 * maps with a high build number or no icon, and turns each remaining map into an OnlineMapInfo
 * using the repository's localized int and double parsers. The list then replaces
 * AppConstants.INSTANCE.onlineMaps. A non-empty list is also passed to a MapLoadingCoroutine
 * launched in the database store's scope. The repository's preferences callback runs last.
 */
package com.ralbemex.ralbemex.services.catalog;

import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AppConstants;
import unnamed.BackingStore;
import unnamed.CallbackRegistry;
import unnamed.CoroutineBuilders;
import unnamed.Continuation3;
import unnamed.ContextScope;
import kotlin.collections.CollectionsKt;
import unnamed.JsonNode;
import unnamed.JsonNullSerializer;
import unnamed.JsonScalar;
import unnamed.LambdaContinuation;
import unnamed.MapLoadingCoroutine;
import unnamed.NumericStrings;
import unnamed.ResultUtils;
import unnamed.StringUtils2;
import unnamed.TaggedLogger;

/**
 * Coroutine body that flattens the online catalog into OnlineMapInfo records, publishes them to
 * AppConstants and hands them to the store for caching.
 */
public final class OnlineMapsCacheJob extends LambdaContinuation implements Function2 {
   /**
    * May be null; a null catalog is handled the same way as an empty group list.
    */
   public final OnlineMapsCatalog catalog;
   /**
    * Supplies the int and double parsers, the database repository and the preferences callback
    * used during conversion.
    */
   public final CatalogRepository cache;

   public OnlineMapsCacheJob(OnlineMapsCatalog catalog, CatalogRepository cache, Continuation3 completion) {
      super(2, completion);
      this.catalog = catalog;
      this.cache = cache;
   }

   @Override
   public final Continuation3 create(Object value, Continuation3 completion) {
      // The incoming value is ignored; only the captured catalog and repository carry over to the
      // new job.
      return new OnlineMapsCacheJob(this.catalog, this.cache, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((OnlineMapsCacheJob)this.create(p1, (Continuation3)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result holds a failure, before any catalog work starts.
      ResultUtils.throwOnFailure(result);
      OnlineMapsCatalog catalog = this.catalog;
      OnlineMapsCatalog.Online online;
      List groups;
      if (catalog != null && (online = catalog.getOnline()) != null) {
         groups = online.getGroup();
      } else {
         groups = null;
      }

      if (groups == null) {
         groups = CollectionsKt.emptyList();
      }

      // A null catalog, online part or group list all arrive here as empty. In that case
      // AppConstants and preferences are left untouched.
      if (!groups.isEmpty()) {
         ArrayList<OnlineMapInfo> list = new ArrayList<>();

         for (OnlineMapsCatalog.Online.Group group : (List<OnlineMapsCatalog.Online.Group>)groups) {
            for (OnlineMapsCatalog.Online.Group.Map map : group.getMap()) {
               String build = map.getBuild();
               if (build != null) {
                  // Maps whose build number parses above 885 are skipped.
                  Double parsedBuild = NumericStrings.parseDoubleOrNull(StringUtils2.replace(build, ",", "."));
                  if (parsedBuild != null && (int)parsedBuild.doubleValue() > 885) {
                     continue;
                  }
               }

               OnlineMapInfo info = new OnlineMapInfo();
               info.groupId = this.cache.toIntLocalized(group.getId());
               info.groupName = group.getName();
               // The icon value serves as both the map id and the icon id, so a map without an
               // icon is dropped below.
               info.mapId = map.getIcon();
               info.iconID = map.getIcon();
               info.mapName = map.getName();
               JsonNode desc = map.getDesc();
               JsonScalar jsonValue;
               // Only a scalar desc yields text; an object, an array, a JSON null or a missing
               // desc becomes an empty string.
               if (desc instanceof JsonScalar) {
                  jsonValue = (JsonScalar)desc;
               } else {
                  jsonValue = null;
               }

               String description;
               if (jsonValue != null) {
                  Object nullSerializer = JsonNullSerializer.INSTANCE;
                  if (!jsonValue.isNull()) {
                     description = jsonValue.content;
                  } else {
                     description = null;
                  }
               } else {
                  description = null;
               }

               if (description == null) {
                  description = "";
               }

               info.mapDesc = description;
               // The same build string that passed the filter is also stored as the minimum build.
               info.minBuild = this.cache.toIntLocalized(map.getBuild());
               info.mapYear = this.cache.toIntLocalized(map.getYear());
               info.baseURL = map.getBaseURL();
               info.order = map.getOrder();
               info.shiftzoom = this.cache.toIntLocalized(map.getShiftzoom());
               info.minLat = this.cache.toDoubleLocalized(map.getMinLat());
               info.minLng = this.cache.toDoubleLocalized(map.getMinLng());
               info.maxLat = this.cache.toDoubleLocalized(map.getMaxLat());
               info.maxLng = this.cache.toDoubleLocalized(map.getMaxLng());
               // minZoom is fixed at 0; only the maximum zoom comes from the catalog's zmax.
               info.minZoom = 0;
               info.maxZoom = this.cache.toIntLocalized(map.getZmax());
               if (info.mapId != null) {
                  list.add(info);
               }
            }
         }

         TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
         int size = list.size();
         logger.logDebug("onlineMaps size: %s", new Object[]{Integer.valueOf(size)});
         // Replaced even when every map was filtered out, which leaves an empty list there.
         AppConstants.INSTANCE.onlineMaps = list;
         boolean empty = list.isEmpty();
         CatalogRepository repository = this.cache;
         // Only a non-empty list reaches the database; the launched coroutine receives both the
         // list and the store.
         if (!empty) {
            BackingStore store = repository.getDatabaseRepository();
            if (list.isEmpty()) {
               logger.logDebug("cacheMapsCatalog: array is empty, skipping cache");
            } else {
               CoroutineBuilders.launch((ContextScope)store.scope, null, null, new MapLoadingCoroutine(list, store, null, (byte)0), 3);
            }
         }

         // Runs whenever the catalog had at least one group, even if no map survived the filters.
         repository.preferences.invoke();
      }

      return Unit.INSTANCE;
   }
}
