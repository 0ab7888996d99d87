package unnamed;

/**
 * Marks a service client whose service is bound on behalf of a signed-in account.
 */
public interface AuthenticatedService {
}
