/*
 * Holds the collaborators a client is built from, mostly stored as passed in. level, scope, policy
 * and retryPolicy are always filled from fixed defaults instead of arguments. A RequestRunner is
 * created over the finished object.
 */
package unnamed;

import java.util.List;

public final class ClientOptions {
   public final LockBasedStorageManager codec;
   public final DataRepository clock;
   public final BitmapConverter level;
   public final ClassDataSource logger;
   public final FlowHandler formatter;
   public final CollectionSource executor;
   public final CommonCallbacks scope;
   public final EventListener3 filter;
   public final BitmapConverter policy;
   public final SessionConfigSerializer backoff;
   public final Iterable listeners;
   public final SocketConnection timeoutPolicy;
   public final CommonCallbacks retryPolicy;
   public final ElementFinder transport;
   public final AccessChecker limit;
   public final RegistryMap header;
   public final ConstantsHolder2 encoder;
   public final List interceptors;
   public final Mode sink;
   public final RequestRunner cookieJar;
   /** The deserialization configuration (level) under the name the member scopes read it by. */
   public Object settings;

   /**
    * Null-checks only clock, listeners, transport, limit, header, encoder and sink, through
    * getClass, which throws NullPointerException on null. Other arguments may be null, and
    * platform is not stored.
    */
   public ClientOptions(LockBasedStorageManager codec, DataRepository clock, ClassDataSource logger, FlowHandler formatter, CollectionSource executor, EventListener3 filter, SessionConfigSerializer backoff, Iterable listeners, SocketConnection timeoutPolicy, ElementFinder transport, AccessChecker limit, RegistryMap header, ConstantsHolder2 encoder, SamConversionResolver platform, List interceptors, Mode sink) {
      BitmapConverter defaultLevel = BitmapConverter.DEFAULT_LEVEL;
      CommonCallbacks defaultScope = CommonCallbacks.DEFAULT;
      BitmapConverter defaultPolicy = BitmapConverter.DEFAULT_POLICY;
      clock.getClass();
      listeners.getClass();
      transport.getClass();
      limit.getClass();
      header.getClass();
      encoder.getClass();
      sink.getClass();
      this.codec = codec;
      this.clock = clock;
      this.level = defaultLevel;
      // settings starts as the same default object as level.
      this.settings = defaultLevel;
      this.logger = logger;
      this.formatter = formatter;
      this.executor = executor;
      this.scope = defaultScope;
      this.filter = filter;
      this.policy = defaultPolicy;
      this.backoff = backoff;
      this.listeners = listeners;
      this.timeoutPolicy = timeoutPolicy;
      this.retryPolicy = DefaultCallbacks.INSTANCE;
      this.transport = transport;
      this.limit = limit;
      this.header = header;
      this.encoder = encoder;
      this.interceptors = interceptors;
      this.sink = sink;
      // Built last, so the RequestRunner receives this after every final field has been assigned.
      this.cookieJar = new RequestRunner(this);
   }

   // Bits in flags select defaults in place of the passed encoder and sink.
   public ClientOptions(LockBasedStorageManager codec, DataRepository clock, CanvasDelegate config, ConnectivityMonitor monitor, CollectionSource executor, Iterable listeners, SocketConnection timeoutPolicy, ElementFinder transport, AccessChecker limit, RegistryMap header, ConstantsHolder2 encoder, SamConversionResolver platform, int flags) {
      // Fixes filter and backoff to their DEFAULT values and interceptors to a list holding only
      // DefaultInterceptor.INSTANCE. Example: flags 0x90000 sets both bits, giving
      // TypeCheckerHolder.instance and LocationHelper.ALL_E. Flags 0 keeps the passed encoder and
      // uses BitmapConverter.MODE_PRIVATE as sink.
      this(codec, clock, config, monitor, executor, EventListener3.DEFAULT, SessionConfigSerializer.DEFAULT, listeners, timeoutPolicy, transport, limit, header,
            (flags & 0x10000) != 0 ? TypeCheckerHolder.instance : encoder,
            platform,
            CollectionUtils3.listOf(DefaultInterceptor.INSTANCE),
            (flags & 0x80000) != 0 ? LocationHelper.ALL_E : BitmapConverter.MODE_PRIVATE);
   }
}
