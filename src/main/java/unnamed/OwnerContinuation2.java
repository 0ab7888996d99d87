package unnamed;

public final class OwnerContinuation2 extends InterceptedContinuation2 {
   public int label;
   // Local kept across the suspension point.
   public String savedString;
   public Object result;
   public final ValueHolder9 this$0;

   public OwnerContinuation2(ValueHolder9 owner, InterceptedContinuation2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells putStringAsync that this continuation is being resumed, so it
      // reuses it instead of creating a new one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.putStringAsync(null, null, this);
   }
}
