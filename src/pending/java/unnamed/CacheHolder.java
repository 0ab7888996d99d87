/*
 * Builds one ByteBufferSource at construction from a Context and keeps it. The source combines a
 * host resolved from the context, an initializer over the application context and a logger.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class CacheHolder {

   public final ByteBufferSource cache;

      public CacheHolder(Context context) {
         // requireNonNull fails with NullPointerException when the context has no application
         // context.
         ByteBufferSource source = new ByteBufferSource(new HostProvider(BaseHost.resolveHost(context)),
               new AppInitializer(Objects.requireNonNull(context.getApplicationContext()), '\0'),
               new PurchaseVerificationLogger((byte)21), false);
         this.cache = source;
      }

}
