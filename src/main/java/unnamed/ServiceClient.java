package unnamed;

/** The client session a registered listener belongs to (RegistrationRequest.session). */
public class ServiceClient {
}
