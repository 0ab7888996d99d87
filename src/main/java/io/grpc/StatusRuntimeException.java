// Stand-in for io.grpc.StatusRuntimeException (grpc-api 1.86.0). It lives beside the project's sources, not in stubs/,
// because it carries the project's own gRPC status and metadata types (Status2, Headers2): the code reads
// its status field.
package io.grpc;

import unnamed.Headers2;
import unnamed.Status2;

public class StatusRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public final Status2 status;
    public final Headers2 trailers;

    public StatusRuntimeException(Status2 status) {
        this(status, null);
    }

    public StatusRuntimeException(Status2 status, Headers2 trailers) {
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
