/*
 * Builds a two-stage binding that reads LimitsMessage data from the source through TaskCallable2
 * and handles results with ResultHandler instances tied to this factory, and stamps builders with
 * the current wall-clock time. The scheduler field is read when buildFlow runs, so a replacement
 * scheduler has to be assigned before that call to take effect. of wraps a value in MutableState,
 * substituting StateConstants.nullState for null.
 */
package unnamed;

public final class FlowFactory {
   public final AppKeyHolder source;
   public final PurchaseVerificationLogger clock;
   public static final LimitsMessage DEFAULT_LIMITS = LimitsMessage.getDefaultInstance();
   public Scheduler scheduler;
   public static final KeyPrefixInfo noneState = new KeyPrefixInfo("NONE", (byte) 10);
   public static final KeyPrefixInfo pendingState = new KeyPrefixInfo("PENDING", (byte) 10);

   public static final MutableState of(Object value) {
      if (value == null) value = StateConstants.nullState;
      return new MutableState(value);
   }

   public FlowFactory(AppKeyHolder source, PurchaseVerificationLogger clock) {
      // Until another scheduler is assigned, flows use NullCallable.INSTANCE.
      this.scheduler = NullCallable.INSTANCE;
      this.source = source;
      this.clock = clock;
   }

   public final PropertyBinding buildFlow() {
      Scheduler scheduler = this.scheduler;
      ExecutorAdapter strategy;
      // The inner binding gets the kind 0 handler and the outer one gets kind 1; both use
      // Strategies.fourthInstance.
      PropertyBinding binding = new PropertyBinding(new BufferedStream(new TaskCallable2(this.source, LimitsMessage.parser(), (byte)2)), new ResultHandler(this, (byte)0), strategy = Strategies.fourthInstance);
      OperationDispatcher dispatcher = new OperationDispatcher(scheduler, binding, (byte)2);
      return new PropertyBinding(dispatcher, strategy, new ResultHandler(this, (byte)1));
   }

   public final TimestampedValue3 buildCurrentTimestamp() {
      LongFieldBuilder builder = TimestampedValue3.newBuilder();
      builder.setOffset(0L);
      this.clock.getClass();
      // The current time in milliseconds goes into the length field, while the offset stays 0.
      builder.setLength(System.currentTimeMillis());
      return (TimestampedValue3)builder.build();
   }
}
