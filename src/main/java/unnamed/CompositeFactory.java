/*
 * Combines several ServiceRegistry2 instances into one. It asks each in array order and delegates
 * to the first that reports it has the requested class.
 */
package unnamed;

public final class CompositeFactory implements ServiceRegistry2 {

    /**
     * Must be assigned before either method runs, since both iterate it directly.
     */
    public ServiceRegistry2[] factories;

    @Override
    public final boolean hasService(final Class clazz) {

        for (final ServiceRegistry2 messageInfoFactory : this.factories) {

            if (messageInfoFactory.hasService(clazz)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final RawMessageInfo getProvider(final Class clazz) {

        for (final ServiceRegistry2 messageInfoFactory : this.factories) {

            // The first match wins, so when several registries claim a class, earlier array
            // entries take priority.
            if (messageInfoFactory.hasService(clazz)) {

                return messageInfoFactory.getProvider(clazz);
            }
        }

        // Reached only when no registry claims the class, and the message carries the class name.
        DispatchHelper.throwUnsupportedOperation(
                "No factory is available for message type: ".concat(clazz.getName())
        );

        return null;
    }
}
