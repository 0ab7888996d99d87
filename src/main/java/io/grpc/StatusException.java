// Stand-in for io.grpc.StatusException (grpc-api 1.86.0). It lives beside the project's sources, not in stubs/,
// because it carries the project's own gRPC status and metadata types (Status2, Headers2): the code reads
// its status field.
package io.grpc;

import unnamed.Headers2;
import unnamed.Status2;

public class StatusException extends Exception {
    private static final long serialVersionUID = 1L;
    public final Status2 status;
    public final Headers2 trailers;

    public StatusException(Status2 status) {
        this(status, null);
    }

    public StatusException(Status2 status, Headers2 trailers) {
        super(Status2.formatDescription(status), status.cause);
        this.status = status;
        this.trailers = trailers;
    }

    public final Status2 getStatus() {
        return this.status;
    }

    public final Headers2 getTrailers() {
        return this.trailers;
    }
}
