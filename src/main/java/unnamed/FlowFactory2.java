/*
 * build assembles a two-layer PropertyBinding pipeline. A TaskCallable2 over source and the
 * current scheduler context feeds a BufferedStream, which an inner binding pairs with a tag-0
 * consumer and Strategies.fourthInstance. That binding is dispatched on the scheduler and wrapped
 * in an outer binding that shares the executor and has a tag-1 consumer.
 */
package unnamed;

public final class FlowFactory2 {
   public static final SchedulerRegistry defaultScheduler = SchedulerRegistry.getDefault();
   public Scheduler dispatcher;
   public final AppKeyHolder source;

   public FlowFactory2(AppKeyHolder source) {
      // Starts as NullCallable.INSTANCE; build uses whatever dispatcher is set when it is called.
      this.dispatcher = NullCallable.INSTANCE;
      this.source = source;
   }

   public final PropertyBinding build() {
      Scheduler scheduler = this.dispatcher;
      MessageParser context = SchedulerRegistry.currentContext();
      AppKeyHolder source = this.source;
      // Throws NullPointerException here if source is null, before any object is built.
      source.getClass();
      TaskCallable2 task = new TaskCallable2(source, context, (byte)2);
      BufferedStream stream = new BufferedStream(task);
      ResultConsumer firstConsumer = new ResultConsumer(this, (byte)0);
      ExecutorAdapter executor;
      PropertyBinding binding = new PropertyBinding(stream, firstConsumer, executor = Strategies.fourthInstance);
      scheduler.getClass();
      OperationDispatcher dispatched = new OperationDispatcher(scheduler, binding, (byte)2);
      ResultConsumer secondConsumer = new ResultConsumer(this, (byte) 1);
      return new PropertyBinding(dispatched, executor, secondConsumer);
   }
}
