package unnamed;

/**
 * The flags service that FlagsServiceHolder looks up, and builds itself when none is registered.
 * It declares no members of its own.
 */
public class FlagsService {
}
