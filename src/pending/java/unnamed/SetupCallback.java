/*
 * onError forwards the error to the registry's listener state. onSuccess stores the connection and
 * builds a provider filled with an emoji set chosen by SDK level, then publishes it on the
 * registry. Under the write lock it marks the state 1 and drains the pending list, then posts the
 * drained items and the state to the handler as one DispatchTask4.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

public final class SetupCallback extends Preconditions5 {
   public final ListenerRegistry2 holder;

   public SetupCallback(ListenerRegistry2 holder) {
      this.holder = holder;
   }

   @Override
   public final void onError(Throwable error) {
      ((EmojiLoadState)this.holder.listeners).dispatchError(error);
   }

   @Override
   public final void onSuccess(SocketConnection connection) {
      ListenerRegistry2 registry = this.holder;
      registry.lock = (Object)connection;
      connection = (SocketConnection)registry.lock;
      EmojiLoadState formatter = (EmojiLoadState)registry.listeners;
      Set emojiSet;
      if (Build.VERSION.SDK_INT >= 34) {
         emojiSet = EmojiSetLoader.load();
      } else {
         emojiSet = CoreUtils.loadEmojiConsistencySet();
      }

      SobrietyProvider3 provider = new SobrietyProvider3();
      provider.transport = formatter.transport;
      provider.connection = connection;
      provider.paintHolder = formatter.paintHolder;
      if (!emojiSet.isEmpty()) {
         // Each int array of code points becomes one string entry that covers its full length.
         for (int[] codePoints : (Set<int[]>) emojiSet) {
            String entry = new String(codePoints, 0, codePoints.length);
            BinderLogger parameters = new BinderLogger((byte)7, entry, false);
            provider.addEntry(entry, 0, entry.length(), 1, true, parameters);
         }
      }

      registry.state = provider;
      EmojiLoadState target = (EmojiLoadState)registry.listeners;
      // Pending items are copied and cleared while the write lock is held. The dispatch is posted
      // only after unlocking, so the posted task runs without the lock.
      ArrayList pending = new ArrayList();
      Lock writeLock = ((ReadWriteLock)target.rwLock).writeLock();
      writeLock.lock();

      try {
         target.state = (byte)1;
         pending.addAll(target.pending);
         target.pending.clear();
      } finally {
         writeLock.unlock();
      }

      Handler handler = target.handler;
      byte state = target.state;
      handler.post(new DispatchTask4(pending, state, (Throwable)null));
   }
}
