/*
 * Coroutine context element that installs a fixed value into a ThreadLocal and can restore it
 * afterwards. getValue swaps the stored value in and returns the value it replaced, and setValue
 * puts a given value back, so callers pair the two calls around a section. As a single element it
 * matches only its own key: get returns itself, minusKey returns the empty context, fold applies
 * the operation once, and plus combines it with another context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalContextElement implements ValueHolder10 {
   public final VocabBuilderBridge1 value;
   public final ThreadLocal threadLocal;
   public final ThreadLocalKey key;

   public ThreadLocalContextElement(VocabBuilderBridge1 value, ThreadLocal threadLocal) {
      this.value = value;
      this.threadLocal = threadLocal;
      // The key is built from the ThreadLocal, so lookups match by that key rather than by the
      // stored value.
      this.key = new ThreadLocalKey(threadLocal);
   }

   @Override
   public Object getValue() {
      ThreadLocal threadLocal = this.threadLocal;
      // The previous value must be kept so a later setValue can restore the thread's prior state.
      Object previous = threadLocal.get();
      threadLocal.set(this.value);
      return previous;
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      if (this.key.equals(key)) {
         return this;
      } else {
         return null;
      }
   }

   @Override
   public CoroutineContext.Key getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      // Removing its own key leaves nothing, since this element is the whole context.
      return this.key.equals(key) ? EmptyContext.INSTANCE : this;
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return ContextBuilder.combine(this, context);
   }

   @Override
   public void setValue(Object paramValue) {
      this.threadLocal.set(paramValue);
   }

   @Override
   public String toString() {
      return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
   }
}
