// Stand-in for okhttp3.brotli.BrotliInterceptor (okhttp-brotli 5.5.1; the okhttp family is stood in): asks
// for brotli or gzip compressed responses and decompresses them (brotli with org.brotli.dec). The code
// takes the shared instance as INSTANCE.
package okhttp3.brotli;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.zip.GZIPInputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;
import org.brotli.dec.BrotliInputStream;

public final class BrotliInterceptor implements Interceptor {
    public static final BrotliInterceptor INSTANCE = new BrotliInterceptor();

    private BrotliInterceptor() {
    }

    // A request that already names its encodings is left alone, and so is its response.
    @Override
    public Response intercept(RealInterceptorChain chain) {
        Request request = chain.request;
        if (request.header("Accept-Encoding") != null) {
            return chain.proceed(request);
        }
        Response response = chain.proceed(request.newBuilder().header("Accept-Encoding", "br,gzip").build());
        return uncompress(response);
    }

    public static Response uncompress(Response response) {
        ResponseBody body = response.body;
        String encoding = response.header("Content-Encoding");
        if (body == null || encoding == null || body.contentLength() == 0L) {
            return response;
        }
        InputStream decoded;
        try {
            if (encoding.equalsIgnoreCase("br")) {
                decoded = new BrotliInputStream(body.byteStream());
            } else if (encoding.equalsIgnoreCase("gzip")) {
                decoded = new GZIPInputStream(body.byteStream());
            } else {
                return response;
            }
        } catch (IOException e) {
            try {
                body.close();
            } catch (Exception closeFailure) {
                e.addSuppressed(closeFailure);
            }
            throw new UncheckedIOException(e);
        }
        final MediaType contentType = body.contentType();
        final okio.BufferedSource source = okio.Okio.buffer(okio.Okio.source(decoded));
        ResponseBody decodedBody = new ResponseBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return -1L;
            }

            @Override
            public okio.BufferedSource source() {
                return source;
            }
        };
        return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(decodedBody)
                .build();
    }
}
