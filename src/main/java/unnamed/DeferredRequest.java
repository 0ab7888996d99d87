package unnamed;

public final class DeferredRequest extends DelegatingWrapper6 {
   public final Mapper3 mapper;

   public DeferredRequest(Scheduler source, Mapper3 mapper) {
      super(source);
      this.mapper = mapper;
   }

   @Override
   public final void subscribeActual(SingleEmitterObserver observer) {
      // Each subscription wraps observer and mapper in a new MappingObserver (kind 0: a Mapper3) before subscribing the
      // delegate.
      MappingObserver mapperObserver = new MappingObserver(observer, this.mapper, (byte) 0);
      this.delegate.subscribe(mapperObserver);
   }
}
