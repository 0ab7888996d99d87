package unnamed;

public final class DeferredRequest extends DelegatingWrapper6 {
   public final Mapper3 mapper;

   public DeferredRequest(Scheduler source, Mapper3 mapper) {
      super(source);
      this.mapper = mapper;
   }

   @Override
   public final void subscribeActual(SingleEmitterObserver observer) {
      // Each subscription wraps observer and mapper in a new MapperObserver before subscribing the
      // delegate.
      MapperObserver mapperObserver = new MapperObserver(observer, this.mapper, (byte) 2);
      this.delegate.subscribe(mapperObserver);
   }
}
