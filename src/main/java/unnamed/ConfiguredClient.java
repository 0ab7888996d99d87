/*
 * Assembles a ClientParser by seeding a holder with four default check modules, handing that
 * holder to the configuration callback to adjust, and then building the parser from whatever
 * payload the holder holds afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds a {@link ClientParser} from default check modules, adjusted by a configuration block.
 */
public final class ConfiguredClient {

    public static final AtomicInteger nextId = new AtomicInteger(0);

    public final ClientParser parser;

    public ConfiguredClient(final DispatchFunction1 configuration) {
        final ResultHolder2 resultHolder = new ResultHolder2();
        // Every default check is built with a false flag; the configuration callback may change
        // these modules or replace the payload entirely.
        resultHolder.payload = new LayoutStateHolder(
                new SignatureCheck(false, new HardcodedSignatures(EmptyCollections.EMPTY_LIST)),
                new PackageNameCheck(false, new HardcodedPackageName("")),
                new DebuggableCheck(false),
                new InstallerCheck(false)
        );
        configuration.invoke(resultHolder);
        // The payload is read only after configuration.invoke returns, so a replacement made
        // inside the callback is what the parser receives.
        this.parser = new ClientParser(resultHolder.payload);
    }
}
