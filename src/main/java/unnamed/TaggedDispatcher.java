/*
 * Implements many small callback interfaces in one class, with the kind byte choosing behaviour
 * only in getValue, getCurrentTime and toString. The instance methods cover a last-location
 * request over a binder, a scheduled-executor or SHA-256 digest supplier, hit-test forwarding,
 * resource writing, key and key-pair creation, and in-memory media data sources. The static
 * helpers enhance Java types: substituteType and substituteFlexible recurse over a type's
 * arguments, numbering positions in preorder to fetch each one's qualifiers. projectTypeArgument
 * picks a projection for a type parameter, and two more helpers map a location profile and a map
 * key to configuration values.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.location.Location;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.internal.location.zzed;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TaggedDispatcher implements BinaryCallback, ParserCallback, RecordFilter, PairPredicate, ValueSupplier, ResourceFactory, CoroutineContext.Key, MetadataReader, CredentialClient, PairConsumer2, KeyValidator {
   /**
    * The shared instance has kind 28, so getValue yields the digest holder, getCurrentTime reads
    * the wall clock and toString falls back to the default.
    */
   public static final TaggedDispatcher INSTANCE;
   /**
    * Selects the branch in getValue (3), getCurrentTime (23) and toString (1, 19); any other value
    * takes each method's default branch.
    */
   public final byte kind;

   public TaggedDispatcher(byte kind) {
      this.kind = kind;
   }

   @Override
   public void accept(Object client, Object result) {
      // Completes source with the last known location, choosing the binder call by the features
      // the connected client supports; the first supported feature wins.
      TaskCompletionSource source = (TaskCompletionSource) result;
      ClientHandle handle = (ClientHandle) client;
      // Both feature paths send this request, which allows the largest possible maximum age; the
      // fallback path sends no request.
      LastLocationRequest request = new LastLocationRequest(Long.MAX_VALUE, 0, false, null);
      if (handle.hasFeature(LocationFeatures.PRIMARY_FEATURE)) {
         RemoteProxy proxy = (BinderServiceClient) handle.getService();
         // On this path source goes to the binder, and this method does not complete it itself.
         TaskResultBinder binder = new TaskResultBinder(source, (byte) 1);
         // Here the binder travels inside a zzed wrapper, but on the next path it is written as a
         // raw strong binder.
         zzed callback = new zzed(4, null, binder, null, null);
         Parcel parcel = proxy.createRequest();
         ParcelHelper.writeParcelable(parcel, request);
         ParcelHelper.writeParcelable(parcel, callback);
         proxy.transactVoid(parcel, 90);
         return;
      }
      if (handle.hasFeature(LocationFeatures.SECONDARY_FEATURE)) {
         RemoteProxy proxy = (BinderServiceClient) handle.getService();
         TaskResultBinder binder = new TaskResultBinder(source, (byte) 1);
         Parcel parcel = proxy.createRequest();
         ParcelHelper.writeParcelable(parcel, request);
         parcel.writeStrongBinder(binder);
         proxy.transactVoid(parcel, 82);
         return;
      }
      RemoteProxy proxy = (BinderServiceClient) handle.getService();
      // The fallback is a synchronous transaction: the reply parcel is read and recycled, and its
      // Location completes source directly.
      Parcel parcel = proxy.transactGuarded(proxy.createRequest(), 7);
      Location location = (Location) ParcelHelper.readParcelable(parcel, Location.CREATOR);
      parcel.recycle();
      source.setResult(location);
   }

   @Override
   public Object apply(Object a) {
      // Identity function; returns its argument unchanged.
      return a;
   }

   @Override
   public boolean isCacheable(BaseNode argument) {
      // The result comes from hasAnyBoundaryTag over a tree built from the argument's required
      // layout node.
      return ViewFinder.hasAnyBoundaryTag(NodeTreeFactory.create(NodeUtils.requireLayoutNode(argument), false));
   }

   @Override
   public Object getValue() {
      byte kind = this.kind;
      Object value = null;
      switch (kind) {
         case 3:
            {
               // Builds a single-thread scheduled pool whose threads are named from the
               // grpc-timer-%d pattern.
               ScheduledExecutorService pool = Executors.newScheduledThreadPool(1, ThreadFactories.newThreadFactory("grpc-timer-%d"));

               try {
                  // The method is looked up reflectively so the call is skipped where the pool
                  // class lacks it; passing true removes cancelled tasks from the work queue at
                  // once.
                  java.lang.reflect.Method method = pool.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class);
                  method.invoke(pool, Boolean.TRUE);
               } catch (NoSuchMethodException e) {
                  // The method is not available; the default policy is kept.
               } catch (RuntimeException e) {
                  // Unchecked exceptions from the reflective call pass through unchanged.
                  throw e;
               } catch (Exception e) {
                  // Other checked failures, such as IllegalAccessException or
                  // InvocationTargetException, go to Errors.propagate; if that returns, null is
                  // returned.
                  Errors.propagate(e);
                  return value;
               }

               // The unconfigurable wrapper hides the pool's configuration methods from callers.
               value = Executors.unconfigurableScheduledExecutorService(pool);
               return value;
            }
         default:
            try {
               // The default branch wraps a fresh SHA-256 digest; if the algorithm is missing and
               // propagate returns, null is returned.
               value = new DigestHolder(MessageDigest.getInstance("SHA-256"));
            } catch (NoSuchAlgorithmException e) {
               Errors.propagate(e);
            }

            return value;
      }
   }

   @Override
   public void write(DensityHolder measure, long constraints, HitTestResult node, int depth, boolean shouldAttach) {
      NodeChain context = measure.chain;
      LayoutChain chain = (LayoutChain) context.outerCoordinator;
      LayoutChainCompanion companion = LayoutChain.COMPANION;
      // Hit testing is dispatched to the chain in context.outerCoordinator at the adjusted position, not
      // handled here.
      long position = chain.adjustPosition(constraints);
      ((LayoutChain) context.outerCoordinator).dispatchHitTest(LayoutChain.HIT_SOURCE, position, node, 1, shouldAttach);
   }

   @Override
   public boolean isAttached(HitTestResult result, DensityHolder measureResult) {
      return false;
   }

   @Override
   public boolean isEmpty3(DensityHolder measureResult) {
      ConfigBuilder2 state = measureResult.currentSession();
      // True unless the node's semantics clear those of its children.
      return !(state != null && state.clearsChildren);
   }

   /**
    * Expects a ScheduledExecutorService; shutdown lets already queued tasks run but accepts no new
    * ones.
    */
   @Override
   public void shutdownExecutor(Object executor) {
      ((ScheduledExecutorService) executor).shutdown();
   }

   @Override
   public boolean writeFile(Object resource, File file, OptionsMap options) {
      ResourceDrawable image = (ResourceDrawable) ((DecodeResult) resource).get();

      // A write failure is reported as false rather than thrown; only IOException is caught.
      try {
         ExifStreamHolder.writeToFile(((FrameLoader) image.state.frameLoader).getBuffer(), file);
         return true;
      } catch (IOException e) {
         return false;
      }
   }

   @Override
   public Object decodeKey(JobFactory key) throws GeneralSecurityException {
      return KeyDecoders.decode((KeyFormatAdapter) key);
   }

   @Override
   public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      // With a null provider, lookup goes through the installed providers in preference order for
      // the algorithm.
      if (provider == null) {
         return KeyPairGenerator.getInstance(algorithm);
      } else {
         return KeyPairGenerator.getInstance(algorithm, provider);
      }
   }

   @Override
   public int parseItem(OptionsMap options) {
      return 1;
   }

   @Override
   public boolean accepts(ModifierNode use) {
      return false;
   }

   @Override
   public void readMetadata(MediaMetadataRetriever r, Object t) {
      ByteBuffer buffer = (ByteBuffer) t;
      // Both readers take the ByteBuffer through a ByteBufferMediaDataSource, so media is read
      // from memory rather than from a file or path.
      r.setDataSource(new ByteBufferMediaDataSource(buffer));
   }

   @Override
   public void extractTracks(MediaExtractor r, Object t) throws IOException {
      ByteBuffer buffer = (ByteBuffer) t;
      r.setDataSource(new ByteBufferMediaDataSource(buffer));
   }

   @Override
   public int count() {
      return 8;
   }

   @Override
   public boolean matches(MethodDescriptor first, MethodDescriptor descriptor) {
      // Compares with equals alone, so first must not be null.
      return first.equals(descriptor);
   }

   public long getCurrentTime() {
      // Kind 23 uses monotonic time since boot, including deep sleep; every other kind uses
      // wall-clock milliseconds, which can jump when the clock is changed.
      switch (this.kind) {
         case 23:
            return SystemClock.elapsedRealtime();
         default:
            return System.currentTimeMillis();
      }
   }

   /** Same reading as getCurrentTime. */
   public long now() {
      return getCurrentTime();
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            return "IdentityFunction";
         case 19:
            return "SharingStarted.Lazily";
         default:
            return super.toString();
      }
   }

   @Override
   public SuspendingAction createSharedFlow(CounterStateFlow producer) {
      return new CollectorDispatcher(producer, (byte) 2);
   }

   public static TypeProjection projectTypeArgument(TypeVariableDescriptor parameter, JavaTypeAttributes attr, BoundsComputer erasedUpperBound, NodeHolder defaultKotlinType) {
      // Null check on attr.
      attr.getClass();
      // Non-raw attributes are forced to INFLEXIBLE before the switch, so only raw attributes keep
      // their own flexibility.
      if (!attr.isRaw()) {
         attr = attr.withFlexibility(TypeFlexibility.INFLEXIBLE);
      }

      int ordinal = attr.getFlexibility().ordinal();
      VarianceKind invariant = VarianceKind.INVARIANT;
      // Ordinals 0 and 1 go on to the variance checks, ordinal 2 returns the default type as
      // invariant, and anything else reaches noBranchMatched.
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal == 2) {
            return new ProjectedType(defaultKotlinType, invariant);
         }
         WhenErrors.noBranchMatched();
         return null;
      }

      // A parameter whose variance does not allow out positions gets the Nothing type as an
      // invariant argument.
      if (!parameter.getVariance().allowsOutPosition) {
         return new ProjectedType(Descriptors.resolveReturnType(parameter).getNothingType(), invariant);
      }

      Collection parameters = defaultKotlinType.getConstructor().getParameters();
      parameters.getClass();
      // A default type that has type parameters of its own becomes an out-projection; one without
      // parameters yields a star projection.
      if (!parameters.isEmpty()) {
         return new ProjectedType(defaultKotlinType, VarianceKind.OUT_VARIANCE);
      }
      return TypeUtils2.starProjection(parameter, attr);
   }

   public static AlertDialogWrapper substituteType(ReplacingType type, kotlin.jvm.functions.Function1 typeParameterUpperBoundEraser, int index, boolean isTypeSubstitutionMode) {
      // Error types are left alone, giving a null result with a subtree size of 1.
      boolean isUnresolved = CommonUtils2.isErrorType(type);
      ReplacingType enhanced = null;
      if (isUnresolved) {
         return new AlertDialogWrapper((ReplacingType) null, 1, (byte) 4);
      }
      if (type instanceof BoundedType) {
         boolean isRaw = type instanceof RawPairType;
         BoundedType bounded = (BoundedType) type;
         // Both bounds are enhanced at the same index, each with its own flexibility position, and
         // raw-ness is passed on to both.
         SubstitutionResult lower = substituteFlexible(bounded.getLower(), typeParameterUpperBoundEraser, index, TypeFlexibility.FLEXIBLE_LOWER, isRaw, isTypeSubstitutionMode);
         SubstitutionResult upper = substituteFlexible(bounded.getUpper(), typeParameterUpperBoundEraser, index, TypeFlexibility.FLEXIBLE_UPPER, isRaw, isTypeSubstitutionMode);
         // If neither bound changed, enhanced stays null and only the size is reported.
         if (lower.getType() != null || upper.getType() != null) {
            // When no wrapping is needed the bounds are rebuilt directly, each falling back to its
            // original when unchanged, and raw pairs stay raw.
            if (!lower.needsWrapping() && !upper.needsWrapping()) {
               AnnotatedKotlinType lowerType = lower.getType();
               AnnotatedKotlinType lowerBound = lowerType == null ? bounded.getLower() : lowerType;
               AnnotatedKotlinType upperType = upper.getType();
               AnnotatedKotlinType upperBound = upperType == null ? bounded.getUpper() : upperType;
               if (isRaw) {
                  enhanced = new RawPairType(lowerBound, upperBound, 0);
               } else {
                  enhanced = EmptyObjectArrays.flexibleType(lowerBound, upperBound);
               }
            } else {
               AnnotatedKotlinType upperType = upper.getType();
               ReplacingType enhancement;
               // Otherwise the enhancement is a flexible type built from the upper result, with
               // the lower bound defaulting to it, or the lower result alone when upper is
               // unchanged; wrap then attaches it to the original type.
               if (upperType != null) {
                  AnnotatedKotlinType lowerType = lower.getType();
                  enhancement = EmptyObjectArrays.flexibleType(lowerType == null ? upperType : lowerType, upperType);
               } else {
                  enhancement = lower.getType();
                  enhancement.getClass();
               }

               enhanced = AbstractKeyWriter.wrap(type, enhancement);
            }
         }

         // The reported size is the lower bound's, not the sum of both bounds.
         return new AlertDialogWrapper(enhanced, lower.getSubtreeSize(), (byte) 4);
      }
      if (type instanceof AnnotatedKotlinType) {
         // Simple types are enhanced as inflexible and outside any flexible position.
         SubstitutionResult result = substituteFlexible((AnnotatedKotlinType) type, typeParameterUpperBoundEraser, index, TypeFlexibility.INFLEXIBLE, false, isTypeSubstitutionMode);
         return new AlertDialogWrapper(result.needsWrapping() ? AbstractKeyWriter.wrap(type, result.getType()) : result.getType(), result.getSubtreeSize(), (byte) 4);
      }
      WhenErrors.noBranchMatched();
      return null;
   }

   public static LocationConfig toLocationRequest(LocationRequestProfile bp) {
      LocationConfig defaultRequest = LocationConfig.DEFAULT;
      float accuracyThreshold = defaultRequest.accuracyThreshold;
      // An OFF profile cannot produce a config and fails through illegalState.
      if (bp.mode != LocationPowerMode.OFF) {
         AccuracyLevel2 powerAccuracy = bp.powerAccuracy;
         int accuracyCase;
         // A missing power accuracy maps to -1 and fails through illegalArgument, while each of
         // the two known cases maps to a fixed priority value.
         if (powerAccuracy == null) {
            accuracyCase = -1;
         } else {
            accuracyCase = LocationSwitchMaps.$SwitchMap$unnamed$AccuracyLevel2[powerAccuracy.ordinal()];
         }

         if (accuracyCase != -1) {
            int priority;
            if (accuracyCase == 1) {
               priority = 100;
            } else if (accuracyCase == 2) {
               priority = 102;
            } else {
               WhenErrors.noBranchMatched();
               return null;
            }

            // The other values come straight from the profile, except the accuracy threshold,
            // which is taken from LocationConfig.DEFAULT.
            return new LocationConfig(
               bp.intervalMillis,
               priority,
               bp.minUpdateDistanceMeters,
               accuracyThreshold,
               bp.minUpdateIntervalMillis,
               bp.maxInitialLocationAgeMillis,
               bp.maxUpdateDelayMillis,
               512
            );
         }

         Checks.illegalArgument("Active profile must define power accuracy");
         return null;
      }

      Checks.illegalState("OFF profile cannot create a LocationRequest");
      return null;
   }

   public static MapMode toMapLayerType(DriveIdKey key) {
      // Null maps to NONE; otherwise the first matching key class decides, and a key of no listed
      // class reaches noBranchMatched.
      if (key == null) {
         return MapMode.NONE;
      } else if (key instanceof MapIdKey) {
         return MapMode.LOCAL;
      } else if (key instanceof OnlineId) {
         return MapMode.ONLINE;
      } else if (key instanceof HeatmapId) {
         return MapMode.HEATMAP;
      } else if (key instanceof SovietGridKey) {
         return MapMode.SOVIET_GRID;
      } else if (key instanceof DriveIdentifier) {
         return MapMode.TEST_DRIVE;
      }
      WhenErrors.noBranchMatched();
      return null;
   }

   public static SubstitutionResult substituteFlexible(
      AnnotatedKotlinType type,
      kotlin.jvm.functions.Function1 typeParameterUpperBoundEraser,
      int index,
      TypeFlexibility howThisTypeIsUsed,
      boolean isInFlexiblePosition,
      boolean isTypeSubstitutionMode
   ) {
      boolean isRawType = Errors.isRawType(howThisTypeIsUsed);
      // full is true only in type-substitution mode at a flexible position, and then every
      // argument is skipped below.
      boolean full = isTypeSubstitutionMode && isInFlexiblePosition;
      // Types without arguments stop here unless the usage counts as raw; the size 1 covers just
      // this type.
      if (!isRawType && type.getArguments().isEmpty()) {
         return new SubstitutionResult((AnnotatedKotlinType) null, 1, false);
      }

      NavigationContext declaration = type.getConstructor().getVisibility();
      if (declaration == null) {
         return new SubstitutionResult((AnnotatedKotlinType) null, 1, false);
      }

      // Qualifiers for this position come from the function passed as
      // typeParameterUpperBoundEraser, keyed by index.
      JavaTypeQualifiers qualifiers = (JavaTypeQualifiers) typeParameterUpperBoundEraser.invoke(index);
      NavigationContext mapped = TypeQualifiers.mapMutableCollection(declaration, qualifiers, howThisTypeIsUsed);
      Boolean nullability = TypeQualifiers.getNullabilityFlag(qualifiers, howThisTypeIsUsed);
      MethodDescriptor constructor;
      // The mapped declaration's constructor replaces the type's own when mapping yields one;
      // otherwise the original constructor is kept.
      if (mapped == null || (constructor = mapped.getViewport()) == null) {
         constructor = type.getConstructor();
      }

      // Positions run in preorder: the type sits at index, its arguments start at index + 1, and
      // each argument advances globalIndex by its subtree size. With two argument-free argument
      // types, globalIndex goes index+1 to index+2 to index+3, giving subtreeSize 3.
      int globalIndex = index + 1;
      Iterable arguments = type.getArguments();
      Iterable parameters = constructor.getParameters();
      parameters.getClass();
      Iterator argumentIterator = arguments.iterator();
      Iterator parameterIterator = parameters.iterator();
      ArrayList enhancedArguments = new ArrayList<>(
         Math.min(CollectionSizer.sizeOrDefault(arguments, 10), CollectionSizer.sizeOrDefault(parameters, 10))
      );

      // Arguments and parameters are paired by position, and extras on either side are dropped.
      while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
         Object next = argumentIterator.next();
         TypeVariableDescriptor parameter = (TypeVariableDescriptor) parameterIterator.next();
         TypeProjection argument = (TypeProjection) next;
         AlertDialogWrapper enhanced;
         // In full mode each argument yields null with size 0, so positions do not advance for it.
         if (full) {
            enhanced = new AlertDialogWrapper((ReplacingType) null, 0, (byte) 4);
         } else if (!argument.isStarProjection()) {
            enhanced = substituteType(argument.getType().unwrap(), typeParameterUpperBoundEraser, globalIndex, isTypeSubstitutionMode);
         } else if (((JavaTypeQualifiers) typeParameterUpperBoundEraser.invoke(globalIndex)).getNullability() == NullabilityQualifier.FORCE_FLEXIBILITY) {
            ReplacingType unwrapped = argument.getType().unwrap();
            enhanced = new AlertDialogWrapper(
               EmptyObjectArrays.flexibleType(
                  CommonUtils2.getLowerBound(unwrapped).makeNullableInternal(false),
                  CommonUtils2.getUpperBound(unwrapped).makeNullableInternal(true)
               ),
               1,
               (byte) 4
            );
         } else {
            enhanced = new AlertDialogWrapper((ReplacingType) null, 1, (byte) 4);
         }

         globalIndex += enhanced.getSize();
         TypeProjection projection;
         // An enhanced type becomes a projection with the argument's variance, and an unchanged
         // non-star argument is kept only when the declaration was mapped. Otherwise the result is
         // a star projection for mapped types, or null, which means keep the original.
         if (enhanced.getSource() != null) {
            NodeHolder source = enhanced.getSource();
            VarianceKind variance = argument.getVariance();
            variance.getClass();
            projection = TypeUtils2.createProjection(source, variance, parameter);
         } else if (mapped != null && !argument.isStarProjection()) {
            Element2 argumentType = argument.getType();
            argumentType.getClass();
            VarianceKind variance = argument.getVariance();
            variance.getClass();
            projection = TypeUtils2.createProjection(argumentType, variance, parameter);
         } else {
            projection = mapped != null ? TypeUtils2.starProjection(parameter) : null;
         }

         enhancedArguments.add(projection);
      }

      int subtreeSize = globalIndex - index;
      // With no mapping, no nullability flag and no enhanced argument there is nothing to change,
      // so the result is null with the counted size.
      if (mapped == null && nullability == null) {
         boolean allNull = true;

         for (Object item : enhancedArguments) {
            if (item != null) {
               allNull = false;
               break;
            }
         }

         if (allNull) {
            return new SubstitutionResult((AnnotatedKotlinType) null, subtreeSize, false);
         }
      }

      // The annotations are the type's own, plus not-null annotations when the declaration was
      // mapped and the nullable-annotation list whenever a nullability flag was found.
      ReadContext annotations = AttributeAnnotations.fromAttributes(type.getAnnotations());
      MatcherList notNullAnnotations = TypeQualifiers.getNotNullAnnotations();
      MatcherList notNull = mapped == null ? null : notNullAnnotations;
      MatcherList nullableAnnotations = TypeQualifiers.getNullableAnnotations();
      Annotations2 attributes = AttributeAnnotations.toAttributes(
         TypeQualifiers.createAnnotations(
            ArrayFilters.filterNotNull(new ReadContext[]{annotations, notNull, nullability != null ? nullableAnnotations : null})
         )
      );

      Iterable originalArguments = type.getArguments();
      Iterator enhancedIterator = enhancedArguments.iterator();
      Iterator originalIterator = originalArguments.iterator();
      ArrayList newArguments = new ArrayList<>(
         Math.min(CollectionSizer.sizeOrDefault(enhancedArguments, 10), CollectionSizer.sizeOrDefault(originalArguments, 10))
      );

      // Null entries keep the original argument, and non-null entries replace it.
      while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
         Object next = enhancedIterator.next();
         TypeProjection original = (TypeProjection) originalIterator.next();
         TypeProjection enhancedArgument = (TypeProjection) next;
         if (enhancedArgument != null) {
            original = enhancedArgument;
         }

         newArguments.add(original);
      }

      // A nullability flag from the qualifiers overrides the type's own marked-nullable flag.
      AnnotatedKotlinType enhancedType = EmptyObjectArrays.simpleType(attributes, constructor, newArguments, nullability != null ? nullability.booleanValue() : type.isMarkedNullable());
      // Definitely-not-null qualifiers wrap the result; flagged is set only when a nullability
      // flag was applied and the qualifiers are flagged.
      AnnotatedKotlinType result = qualifiers.isDefinitelyNotNull() ? new NotNullTypeWrapper(enhancedType) : enhancedType;
      boolean flagged = nullability != null && qualifiers.isFlagged();
      return new SubstitutionResult(result, subtreeSize, flagged);
   }

   static {
      TaggedDispatcher instance = new TaggedDispatcher((byte) 28);
      INSTANCE = instance;
   }
}
