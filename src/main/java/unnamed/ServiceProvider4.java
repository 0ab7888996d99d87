/*
 * Builds a new ClientConfig2 on every get by pulling one value from each of seven injected sources
 * and creating two fresh TaggedDispatcher instances with fixed tags. Nothing is cached, so each
 * call queries every upstream source again and returns a distinct config object. The casts fix the
 * type that each source must produce; a source that yields a different type fails with
 * ClassCastException at its cast.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider4 implements Provider3 {
   public final Provider3 context;
   public final Provider3 clientOptions;
   public final Provider3 repository;
   public final ServiceProvider5 byteBufferSource;
   public final Provider3 executor;
   public final Provider3 secondaryRepository;
   public final Provider3 fallbackRepository;

   public ServiceProvider4(Provider3 context, Provider3 clientOptions, Provider3 repository, ServiceProvider5 byteBufferSource, Provider3 executor, Provider3 secondaryRepository, Provider3 fallbackRepository) {
      this.context = context;
      this.clientOptions = clientOptions;
      this.repository = repository;
      this.byteBufferSource = byteBufferSource;
      this.executor = executor;
      this.secondaryRepository = secondaryRepository;
      this.fallbackRepository = fallbackRepository;
   }

   @Override
   public final Object get() {
      Context contextValue = (Context)this.context.get();
      LocalStore options = (LocalStore)this.clientOptions.get();
      Repository primary = (Repository)this.repository.get();
      ByteBufferSource source = (ByteBufferSource)this.byteBufferSource.get();
      Executor executorValue = (Executor)this.executor.get();
      Repository secondary = (Repository)this.secondaryRepository.get();
      // The encoder and decoder are built here rather than injected, and differ only by their tag
      // byte. Each config gets its own pair.
      TaggedDispatcher encoder = new TaggedDispatcher((byte)25);
      TaggedDispatcher decoder = new TaggedDispatcher((byte)23);
      Repository fallback = (Repository)this.fallbackRepository.get();
      // Fields are assigned one by one on a no-argument ClientConfig2, so every field this
      // provider sets is filled before the config is returned.
      ClientConfig2 config = new ClientConfig2();
      config.context = contextValue;
      config.clientOptions = options;
      config.repository = primary;
      config.byteBufferSource = source;
      config.executor = executorValue;
      config.secondaryRepository = secondary;
      config.encoder = encoder;
      config.decoder = decoder;
      config.fallbackRepository = fallback;
      return config;
   }
}
