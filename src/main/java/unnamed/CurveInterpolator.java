/*
 * Animates a value that the converter turns into a float vector, moving each component
 * independently under the ExponentialDecayModel held by the helper. The constructor precomputes
 * the resting target value, the duration and a final velocity. The duration is that of the
 * longest-running component. Before the end, the value and velocity are sampled from the start
 * vector and the initial velocity; from the end on, the precomputed results are returned. The
 * helper also caches scratch vectors that the constructor and getValueAtNanos create lazily and
 * reuse.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CurveInterpolator implements Animation4 {

   public final AbstractTrack coefficients;
   public final long durationNanos;
   public final SizePair converter;
   public final Object input;
   public final AbstractTrack startVector;
   public final AbstractTrack endVector;
   public final Object output;
   public final SocketConnection helper;

   public CurveInterpolator(ProviderHolder provider, SizePair converter, Object input, AbstractTrack initialVelocity) {
      SocketConnection connection = new SocketConnection(provider.source, (byte)24);
      this.helper = connection;
      this.converter = converter;
      this.input = input;
      this.startVector = (AbstractTrack)converter.toVector.invoke(input);
      // endVector is a private copy of the initial velocity, so later changes to the caller's
      // vector do not affect sampling.
      this.endVector = ColorFactory.copyOf(initialVelocity);
      // The target is the resting point the helper computes from the start vector and the initial
      // velocity, converted back through fromVector.
      this.output = converter.fromVector.invoke(this.helper.computeStartOutput(this.startVector, initialVelocity));
      AbstractTrack track = (AbstractTrack)this.helper.cachedTrack;
      // The track is created once from the start vector's shape and cached on the helper. Only its
      // element count is used here, to size the loop.
      if(track == null) {
         track = this.startVector.createDefault();
         this.helper.cachedTrack = track;
      }

      int count = track.getDefaultCount();
      long longest = 0L;
      for(int index = 0; index < count; ++index) {
         ConnectionFailedAdapter valueHolder = (ConnectionFailedAdapter)this.helper.holder;
         float velocity = initialVelocity.getValueAt(index);
         // Each component lasts exp(logRatio / (SCROLL_DECAY_EXPONENT - 1)) seconds. The long cast
         // truncates this to whole milliseconds before it is scaled to nanoseconds, so 0.3507 s
         // becomes 350 ms and then 350,000,000 ns.
         longest = Math.max(longest,
               (long)(Math.exp(((ExponentialDecayModel)valueHolder.value).computeLogRatio(velocity) / (PhysicsConstants.SCROLL_DECAY_EXPONENT - 1.0D)) * 1000.0D) * 1000000L);
      }

      this.durationNanos = longest;
      // The velocity at the end time is copied so the clamping below does not touch the helper's
      // result.
      this.coefficients = ColorFactory.copyOf(this.helper.computeVectorAt(this.durationNanos, this.startVector, initialVelocity));
      int size = this.coefficients.getDefaultCount();

      // Clamping into the range -0 to 0 sets every component to zero, so the velocity reported
      // from the end onward is at rest.
      for(int index = 0; index < size; ++index) {
         AbstractTrack vector = this.coefficients;
         float value = vector.getValueAt(index);
         vector.setValueAt(index, MathUtils.clamp(value, -0.0F, 0.0F));
      }
   }

   @Override
   public final boolean isInfinite() {
      return false;
   }

   @Override
   public final long getDurationNanos() {
      return this.durationNanos;
   }

   @Override
   public final Object getTargetValue() {
      return this.output;
   }

   @Override
   public final SizePair getTypeConverter() {
      return this.converter;
   }

   @Override
   public final AbstractTrack getVelocityVector(long playTimeNanos) {
      if(!this.isFinishedFromNanos(playTimeNanos)) {
         return this.helper.computeVectorAt(playTimeNanos, this.startVector, this.endVector);
      }

      return this.coefficients;
   }

   @Override
   public final Object getValueAtNanos(long playTimeNanos) {
      if(!this.isFinishedFromNanos(playTimeNanos)) {
         Function1 fromVector = this.converter.fromVector;
         SocketConnection connection = this.helper;
         AbstractTrack valueVector = (AbstractTrack)connection.cachedVelocity;
         AbstractTrack start = this.startVector;
         // The scratch vector is created on first use and then overwritten in place on every call,
         // so the vector passed to fromVector is reused across calls.
         if(valueVector == null) {
            valueVector = start.createDefault();
            connection.cachedVelocity = valueVector;
         }

         int count = valueVector.getDefaultCount();
         int index = 0;
         AbstractTrack current;
         while(true) {
            current = (AbstractTrack)connection.cachedVelocity;
            if(index >= count) {
               break;
            }

            if(current == null) {
               Checks.throwUninitialized("valueVector");
               throw null;
            }

            ConnectionFailedAdapter valueHolder = (ConnectionFailedAdapter)connection.holder;
            float startValue = start.getValueAt(index);
            float velocity = this.endVector.getValueAt(index);
            long elapsedMillis = playTimeNanos / 1000000L;
            FlingResult fling = ((ExponentialDecayModel)valueHolder.value).sampleAt(velocity);
            long flingDuration = fling.durationMillis;
            // Progress of the fling, for example 150 elapsed ms of a 300 ms fling gives 0.5. A
            // fling duration of zero or less counts as complete (1.0).
            float fraction = flingDuration > 0L ? (float)elapsedMillis / flingDuration : 1.0F;
            float distance = fling.distance;
            // The new component is the start value plus the fling distance, signed by the fling
            // velocity and scaled by the eased progress from EasingTable.
            current.setValueAt(index, Math.signum(fling.velocity) * distance * EasingTable.easeAt(fraction).value + startValue);
            ++index;
         }

         if(current == null) {
            Checks.throwUninitialized("valueVector");
            throw null;
         }

         return fromVector.invoke(current);
      }

      // Once finished, the animation returns the precomputed target instead of sampling.
      return this.output;
   }
}
