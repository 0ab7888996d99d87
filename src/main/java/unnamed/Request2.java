package unnamed;

/**
 * One remote method of a service: its full name ("package.Service/Method"), the service part of
 * it, and how its request messages are written.
 */
public final class Request2 {
    public final String methodName;
    /** The full service name, null when the method name has no '/'. */
    public final String path;
    /** Writes the request messages (a ProtoDefaultHolder with the message schema). */
    public final Object protoDefaults;

    public Request2(String methodName, Object protoDefaults) {
        NullChecks.checkNotNull(methodName, "fullMethodName");
        this.methodName = methodName;
        int index = methodName.lastIndexOf('/');
        this.path = index == -1 ? null : methodName.substring(0, index);
        this.protoDefaults = protoDefaults;
    }
}
