/*
 * Holds the state of one image load and resolves the pieces it needs through the registry
 * component. These are the source encoder for a data object, the transformation for a resource
 * class, the load data from each model loader, and the decode and transcode paths from a data
 * class. Load data and their keys are built lazily once and cached in lists guarded by flags.
 * getUniqueDecodePaths derives its keys from buildDecodePaths, so asking for keys builds the load
 * data first. Load paths are memoized in the component's shared cache, which also records
 * combinations that have no path.
 */
package unnamed;

import com.bumptech.glide.Registry$NoSourceEncoderAvailableException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LoadRequest {
   public AppContext2 glideRegistry;
   public int width;
   public int height;
   public CacheKey key;
   public DataRequest priority2;
   public DiskCacheHolder engine;
   public DiskCacheStrategy diskCacheStrategy;
   public Object model;
   public TransformationSet transformations;
   public Class transcodeClass;
   public Class resourceClass;
   public OptionsMap rewinder;
   public boolean allowMissingTransform;
   public boolean memoryCacheable;
   /**
    * Holds the ResourceRequest items built by buildDecodePaths. It is valid once decodePathsBuilt
    * is set.
    */
   public final ArrayList uniqueDecodePaths = new ArrayList<>();
   public boolean uniquePathsBuilt;
   /**
    * Holds the distinct CacheKey values filled by getUniqueDecodePaths. It is valid once
    * uniquePathsBuilt is set.
    */
   public final ArrayList decodePaths = new ArrayList<>();
   public boolean decodePathsBuilt;
   public ConcurrentHashMapKeyValueRegistry values;
   // The image-request side of this class (the map screen renderer's request): what MapsActivity's
   // teardown disposes once, under the request's lock.
   public boolean disposed;
   public ResourceHandle resource;
   public BillingHolder jobHandle;
   public kotlinx.coroutines.Job job;
   public Object target;
   public Object callback;
   public java.lang.ref.Reference viewRef;
   public java.lang.ref.Reference lifecycleRef;
   public Object options;
   public Object result;
   public int attempts;
   public boolean started;

   public final FileWriteHandler getSourceEncoder(Object data) {
      SourceEncoderRegistry encoders = this.glideRegistry.getComponent().sourceEncoders;
      Class dataClass = data.getClass();
      FileWriteHandler encoder = null;
      // Locking the encoder registry keeps the entry list stable during the scan. The first entry
      // whose data class is a supertype of the data's class wins, so registration order decides
      // among several matches.
      synchronized (encoders) {
         Iterator iterator = encoders.entries.iterator();
         while (iterator.hasNext()) {
            SourceEncoderEntry entry = (SourceEncoderEntry) iterator.next();
            if (entry.dataClass.isAssignableFrom(dataClass)) {
               encoder = entry.encoder;
               break;
            }
         }
      }

      // If no registered encoder accepts this data class, a no-source-encoder exception naming the
      // class is thrown.
      if (encoder == null) {
         throw new Registry$NoSourceEncoderAvailableException(data.getClass());
      }
      return encoder;
   }

   public final Transformation getTransformationFor(Class resourceClass) {
      // An exact class match is tried first. Otherwise the first entry whose key is a supertype of
      // resourceClass is used, in entry-set order.
      Transformation result = (Transformation) this.transformations.get(resourceClass);
      if (result == null) {
         Iterator entries = ((MapEntrySet) this.transformations.entrySet()).iterator();

         while (entries.hasNext()) {
            Map.Entry it = (Map.Entry) entries.next();
            Class hnd = (Class) it.getKey();
            if (hnd.isAssignableFrom(resourceClass)) {
               result = (Transformation) it.getValue();
               break;
            }
         }
      }

      if (result == null) {
         // Without a match, the identity transformation is used unless the map is empty and
         // allowMissingTransform is set. In that case the missing transformation is reported
         // through DispatchHelper.
         if (!this.transformations.isEmpty() || !this.allowMissingTransform) {
            result = IdentityTransformation.INSTANCE;
         } else {
            DispatchHelper.throwIllegalArgumentConcat(resourceClass, ". If you wish to ignore unknown resource types, use the optional transformation methods.", "Missing transformation for ");
         }
      }

      return result;
   }

   public final ArrayList getUniqueDecodePaths() {
      if (!this.uniquePathsBuilt) {
         // The flag is set before building, so later calls return the cached list, even when it is
         // empty.
         this.uniquePathsBuilt = true;
         this.decodePaths.clear();
         ArrayList requests = this.buildDecodePaths();
         ArrayList keys = this.decodePaths;
         int size = requests.size();

         for (int i = 0; i < size; ++i) {
            ResourceRequest request = (ResourceRequest) requests.get(i);
            CacheKey requestKey = request.key;
            List extra = Collections.EMPTY_LIST;
            // Keys are kept in first-seen order, and a key equal to an earlier one is skipped.
            if (!keys.contains(requestKey)) {
               keys.add(request.key);
            }

            for (int j = 0; j < extra.size(); ++j) {
               if (!keys.contains(extra.get(j))) {
                  keys.add((CacheKey) extra.get(j));
               }
            }
         }
      }

      return this.decodePaths;
   }

   public final ArrayList buildDecodePaths() {
      if (!this.decodePathsBuilt) {
         this.decodePathsBuilt = true;
         this.uniqueDecodePaths.clear();
         // The model loaders that the component lists for this model are asked in order.
         List factories = this.glideRegistry.getComponent().getModelLoaders(this.model);
         int size = factories.size();

         for (int i = 0; i < size; ++i) {
            ResourceRequest request = ((ModelLoader) factories.get(i)).buildLoadData(this.model, this.width, this.height, this.rewinder);
            // A loader that returns null for this model, size and options contributes nothing.
            if (request != null) {
               this.uniqueDecodePaths.add(request);
            }
         }
      }

      return this.uniqueDecodePaths;
   }

   public final ResolvedLoadPath getLoadPath(Class dataClass) {
      ContextComponent registry = this.glideRegistry.getComponent();
      Class transcodeClass = this.transcodeClass;
      Class resourceClass = this.resourceClass;
      KrdbPlatform0 pathCache = registry.loadPathCache;
      // A single scratch key is borrowed from the cache so a lookup needs no allocation. A
      // concurrent caller that finds the slot empty creates its own key instead.
      ClassTripleKey lookupKey = (ClassTripleKey) pathCache.keyRef.getAndSet(null);
      if (lookupKey == null) {
         lookupKey = new ClassTripleKey();
      }
      lookupKey.first = dataClass;
      lookupKey.second = transcodeClass;
      lookupKey.third = resourceClass;
      ResolvedLoadPath result;
      synchronized (pathCache.paths) {
         result = (ResolvedLoadPath) pathCache.paths.get(lookupKey);
      }
      // The scratch key is handed back after the lookup so the next call can reuse it.
      pathCache.keyRef.set(lookupKey);

      // EMPTY_DESCRIPTOR marks combinations already known to have no load path.
      if (KrdbPlatform0.EMPTY_DESCRIPTOR.equals(result)) {
         return null;
      }
      if (result != null) {
         return result;
      }

      ArrayList decodePaths = new ArrayList<>();
      // One decode path is built for each class from decoders.getResourceClasses and each target
      // class the transcoders report for it. Two resource classes with two targets each give four
      // paths.
      for (Class registeredClass : (ArrayList<Class>) registry.decoders.getResourceClasses(dataClass, transcodeClass)) {
         for (Class targetClass : (ArrayList<Class>) registry.transcoders.findAssignableTypes(registeredClass, resourceClass)) {
            ClosableHandle decoders = registry.decoders;
            ArrayList matchingDecoders;
            synchronized (decoders) {
               matchingDecoders = new ArrayList<>();
               // Buckets are scanned in bucketOrder, so decoders are ordered by bucket first and
               // by registration within a bucket. Buckets with no entries are skipped.
               for (String bucket : (ArrayList<String>) decoders.bucketOrder) {
                  List entries = (List) ((HashMap) decoders.entriesByBucket).get(bucket);
                  if (entries == null) {
                     continue;
                  }
                  for (TypeBinding entry : (List<TypeBinding>) entries) {
                     // A decoder matches when it accepts dataClass and its output class is a
                     // subtype of registeredClass.
                     if (entry.serviceClass.isAssignableFrom(dataClass) && registeredClass.isAssignableFrom(entry.implClass)) {
                        matchingDecoders.add(entry.binder);
                     }
                  }
               }
            }

            ConnectivityObserverList transcoders = registry.transcoders;
            TranscoderFunction transcoder;
            synchronized (transcoders) {
               // When the target is already a supertype of the registered class, the pass-through
               // transcoder is used and no lookup is needed.
               if (targetClass.isAssignableFrom(registeredClass)) {
                  transcoder = PassThroughTranscoder.INSTANCE;
               } else {
                  Iterator iterator = transcoders.receivers.iterator();
                  TypeBinding3 entry;
                  // The scan takes the first transcoder whose source accepts registeredClass and
                  // whose output is a subtype of targetClass. Running out of entries throws
                  // IllegalArgumentException.
                  do {
                     if (!iterator.hasNext()) {
                        throw new IllegalArgumentException("No transcoder registered to transcode from "
                              + registeredClass + " to " + targetClass);
                     }
                     entry = (TypeBinding3) iterator.next();
                  } while (!(entry.sourceType.isAssignableFrom(registeredClass) && targetClass.isAssignableFrom(entry.targetType)));
                  transcoder = entry.converter;
               }
            }
            decodePaths.add(new ResolvedDecodePath(dataClass, registeredClass, targetClass, matchingDecoders, transcoder, registry.pathPool));
         }
      }

      // With no decode paths the result is null. That miss is cached as EMPTY_DESCRIPTOR, so
      // repeat requests return null without rebuilding.
      ResolvedLoadPath loadPath = decodePaths.isEmpty()
            ? null
            : new ResolvedLoadPath(dataClass, transcodeClass, resourceClass, decodePaths, registry.pathPool);
      KrdbPlatform0 updatedCache = registry.loadPathCache;
      synchronized (updatedCache.paths) {
         // A fresh key is stored because the scratch key is reused by later lookups.
         updatedCache.paths.put(new ClassTripleKey(dataClass, transcodeClass, resourceClass), loadPath != null ? loadPath : KrdbPlatform0.EMPTY_DESCRIPTOR);
      }
      return loadPath;
   }
}
