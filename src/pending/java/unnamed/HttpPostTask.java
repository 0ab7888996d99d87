/*
 * Performs one gzip-compressed HTTP POST on the network thread and hands the outcome back through
 * the scheduler. The mode byte, fixed by the constructor that ran, decides both how the body is
 * compressed and how the result is delivered. Mode 0 uses the uploader's session compressor and
 * posts a HealthMonitorTask carrying the TaskRunner3. Mode 1 gzips inline and goes through
 * notifyResponse, which posts a ResponseNotifier. Once the main try block starts, success, an
 * IOException and any other throwable each lead to disconnecting an opened connection and posting
 * one result.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPOutputStream;

public final class HttpPostTask implements Runnable {

    public final String appId;
    /**
     * Holds the BatchUploader in mode 0 or the UncachedRequest in mode 1. run and notifyResponse
     * cast it back according to the mode, so the pairing set by the constructors must be kept.
     */
    public final BaseHandle listener;
    public final byte[] body;
    public final URL url;
    public final Map headers;
    /**
     * A TaskRunner3 in mode 0 and a ReportHandler in mode 1; only the mode 0 path reads it, and it
     * passes it to HealthMonitorTask.
     */
    public final Object callback;
    public final byte mode;

    /**
     * Mode 0 constructor. appId and url go through Preconditions5 checks. headers and body may be
     * null, in which case no extra request properties or request body are sent.
     */
    public HttpPostTask(BatchUploader uploader, String appId, URL url, byte[] body, Map headers, TaskRunner3 callback) {
        this.mode = 0;
        Objects.requireNonNull(uploader);
        this.listener = uploader;
        this.appId = appId;
        Preconditions5.checkNotEmpty(appId);
        this.url = url;
        Preconditions5.checkNotNull(url);
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    /**
     * Mode 1 constructor, whose results are delivered through notifyResponse; appId goes through
     * the same Preconditions5 check.
     */
    public HttpPostTask(UncachedRequest request, String appId, URL url, byte[] body, HashMap headers, ReportHandler handler) {
        this.mode = 1;
        Objects.requireNonNull(request);
        this.listener = request;
        this.appId = appId;
        Preconditions5.checkNotEmpty(appId);
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.callback = handler;
    }

    public void notifyResponse(int responseCode, IOException exception, byte[] response, Map headerFields) {
        // Casts listener to UncachedRequest, so a mode 0 task calling this would throw
        // ClassCastException. The ResponseNotifier is posted to the scheduler rather than run on
        // the calling thread.
        TaskScheduler2 taskscheduler2 = ((AppContext) ((UncachedRequest) this.listener).context).scheduler;
        AppContext.requireAvailable(taskscheduler2);
        taskscheduler2.postTask(new ResponseNotifier(this, responseCode, exception, response, headerFields));
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TaskRunner3 taskrunner3 = (TaskRunner3) this.callback;
                BatchUploader uploader = (BatchUploader) this.listener;
                AppContext context = (AppContext) uploader.context;
                TaskScheduler2 networkScheduler = context.scheduler;
                AppContext.requireAvailable(networkScheduler);
                // The network-thread check runs before the try block, so a failure here posts no
                // result.
                networkScheduler.assertNetworkThread();

                // responseCode and headerfields stay 0 and null until the server answers, so a
                // result posted after a connect or write failure carries code 0 and no headers.
                int responseCode = 0;
                Map<String, List<String>> headerfields = null;
                HttpURLConnection httpurlconnection = null;
                OutputStream stream = null;
                byte[] response;

                try {
                    // A non-HTTP connection, as from a non-http URL scheme, is turned into an
                    // IOException and takes the same path as other I/O errors.
                    URLConnection urlconnection = this.url.openConnection();
                    if (!(urlconnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }

                    httpurlconnection = (HttpURLConnection) urlconnection;
                    httpurlconnection.setDefaultUseCaches(false);
                    ConfigFlags2 configflags2 = context.config;
                    // Timeouts are in milliseconds: 60 s to connect and 61 s to read. Redirects
                    // are not followed, so a 3xx reply is reported with its own code.
                    httpurlconnection.setConnectTimeout(60000);
                    httpurlconnection.setReadTimeout(61000);
                    httpurlconnection.setInstanceFollowRedirects(false);
                    httpurlconnection.setDoInput(true);

                    if (this.headers != null) {
                        // Keys and values must be Strings or these casts throw ClassCastException,
                        // which takes the Throwable path and still posts a result.
                        for (Map.Entry entry : ((Map<?, ?>) this.headers).entrySet()) {
                            httpurlconnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                    }

                    // The compressed size sets the length: setFixedLengthStreamingMode must get
                    // compressed.length, not body.length, before connect. For example, a 5000-byte
                    // body that compresses to 900 bytes is sent with Content-Length 900.
                    if (this.body != null) {
                        PayloadCompressor compressor = uploader.session.compressor;
                        // The session compressor is checked through ensureInitialized before its
                        // compress is used.
                        AppMeasurementImpl.ensureInitialized(compressor);
                        byte[] compressed = compressor.compress(this.body);
                        Logger3 logger3 = context.logger;
                        AppContext.requireAvailable(logger3);
                        int length = compressed.length;
                        logger3.verbose.logWithValue(length, "Uploading data. size");
                        httpurlconnection.setDoOutput(true);
                        httpurlconnection.addRequestProperty("Content-Encoding", "gzip");
                        httpurlconnection.setFixedLengthStreamingMode(length);
                        httpurlconnection.connect();
                        OutputStream outputStream = httpurlconnection.getOutputStream();
                        // On success the stream is closed here and stream stays null; a throw from
                        // close is recorded in the same way as a throw from write.
                        try {
                            outputStream.write(compressed);
                            outputStream.close();
                        } catch (Throwable th) {
                            // Only a stream that failed while writing is closed again below.
                            stream = outputStream;
                            throw th;
                        }
                    }

                    // getResponseCode sends the request if that has not happened yet, so a task
                    // without a body connects here. Code and headers are captured before the body
                    // is read, so they are still reported if reading fails.
                    responseCode = httpurlconnection.getResponseCode();
                    headerfields = httpurlconnection.getHeaderFields();

                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                        // For 4xx and 5xx replies, HttpURLConnection.getInputStream throws
                        // IOException, so such a reply reaches the IOException catch with its real
                        // code and headers but no body. For example, a 404 posts code 404, the
                        // exception and a null response.
                        inputStream = httpurlconnection.getInputStream();
                        byte[] buffer = new byte[1024];
                        int read;

                        // Reads in 1024-byte chunks until read returns -1 at end of stream; the
                        // finally block closes the input stream on every outcome.
                        while ((read = inputStream.read(buffer)) > 0) {
                            bytearrayoutputstream.write(buffer, 0, read);
                        }

                        response = bytearrayoutputstream.toByteArray();
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException ioexception) {
                    // If closing the recorded stream fails again, the failure is logged with the
                    // appId and does not stop the result from being posted.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            Logger3 logger3 = context.logger;
                            AppContext.requireAvailable(logger3);
                            logger3.error.logWithTwoValues(Logger3.wrapString(this.appId), e, "Error closing HTTP compressed POST connection output stream. appId");
                        }
                    }
                    if (httpurlconnection != null) {
                        httpurlconnection.disconnect();
                    }

                    TaskScheduler2 taskscheduler2 = context.scheduler;
                    AppContext.requireAvailable(taskscheduler2);
                    // The IOException travels inside the posted result with a null response
                    // instead of escaping run.
                    taskscheduler2.postTask(new HealthMonitorTask(this.appId, taskrunner3, responseCode, ioexception, null, headerfields));
                    return;
                } catch (Throwable throwable) {
                    // Any other throwable gets the same cleanup and a posted result with neither
                    // an exception nor a response, and is then rethrown to whatever thread runs
                    // this task.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            Logger3 logger3 = context.logger;
                            AppContext.requireAvailable(logger3);
                            logger3.error.logWithTwoValues(Logger3.wrapString(this.appId), e, "Error closing HTTP compressed POST connection output stream. appId");
                        }
                    }
                    if (httpurlconnection != null) {
                        httpurlconnection.disconnect();
                    }

                    TaskScheduler2 taskscheduler2 = context.scheduler;
                    AppContext.requireAvailable(taskscheduler2);
                    taskscheduler2.postTask(new HealthMonitorTask(this.appId, taskrunner3, responseCode, null, null, headerfields));
                    throw throwable;
                }

                // On success the connection is disconnected first, then the code, the full
                // response body and the headers are posted.
                httpurlconnection.disconnect();
                TaskScheduler2 taskscheduler2 = context.scheduler;
                AppContext.requireAvailable(taskscheduler2);
                taskscheduler2.postTask(new HealthMonitorTask(this.appId, taskrunner3, responseCode, null, response, headerfields));
                return;
            }
            default: {
                // Mode 1 follows the same steps as mode 0 except for compression, done inline with
                // GZIPOutputStream, and delivery through notifyResponse.
                AppContext appcontext = (AppContext) ((UncachedRequest) this.listener).context;
                TaskScheduler2 networkScheduler = appcontext.scheduler;
                AppContext.requireAvailable(networkScheduler);
                networkScheduler.assertNetworkThread();

                int responseCode = 0;
                Map<String, List<String>> headerfields = null;
                HttpURLConnection httpurlconnection = null;
                OutputStream stream = null;
                byte[] response;

                try {
                    URLConnection urlconnection = this.url.openConnection();

                    if (!(urlconnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }

                    httpurlconnection = (HttpURLConnection) urlconnection;
                    httpurlconnection.setDefaultUseCaches(false);
                    ConfigFlags2 configFlags2 = appcontext.config;
                    httpurlconnection.setConnectTimeout(60000);
                    httpurlconnection.setReadTimeout(61000);
                    httpurlconnection.setInstanceFollowRedirects(false);
                    httpurlconnection.setDoInput(true);

                    if (this.headers != null) {
                        for (Map.Entry entry : ((Map<?, ?>)this.headers).entrySet()) {
                            httpurlconnection.addRequestProperty((String)entry.getKey(), (String)entry.getValue());
                        }
                    }

                    if (this.body != null) {
                        byte[] compressed;
                        try {
                            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                            OutputStream gzipoutputstream = new GZIPOutputStream(bytearrayoutputstream);
                            gzipoutputstream.write(this.body);
                            // The GZIPOutputStream is closed before toByteArray because closing
                            // writes the gzip trailer; without it the bytes sent would be cut
                            // short.
                            gzipoutputstream.close();
                            bytearrayoutputstream.close();
                            compressed = bytearrayoutputstream.toByteArray();
                        } catch (IOException e) {
                            Logger3 logger3 = appcontext.logger;
                            AppContext.requireAvailable(logger3);
                            logger3.error.logWithValue(e, "Failed to gzip post request content");
                            // The gzip failure is logged and then rethrown, so it reaches the
                            // outer IOException catch and is reported like any other I/O error.
                            throw e;
                        }
                        Logger3 logger3 = appcontext.logger;
                        AppContext.requireAvailable(logger3);
                        int length = compressed.length;
                        logger3.verbose.logWithValue(length, "Uploading data. size");
                        httpurlconnection.setDoOutput(true);
                        httpurlconnection.addRequestProperty("Content-Encoding", "gzip");
                        httpurlconnection.setFixedLengthStreamingMode(length);
                        httpurlconnection.connect();
                        OutputStream outputStream = httpurlconnection.getOutputStream();
                        try {
                            outputStream.write(compressed);
                            outputStream.close();
                        } catch (Throwable th) {
                            // Only a stream that failed while writing is closed again below.
                            stream = outputStream;
                            throw th;
                        }
                    }

                    responseCode = httpurlconnection.getResponseCode();
                    headerfields = httpurlconnection.getHeaderFields();

                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream bytearrayoutputstream2 = new ByteArrayOutputStream();
                        inputStream = httpurlconnection.getInputStream();
                        byte[] buffer = new byte[1024];
                        int read;

                        while ((read = inputStream.read(buffer)) > 0) {
                            bytearrayoutputstream2.write(buffer, 0, read);
                        }

                        response = bytearrayoutputstream2.toByteArray();
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException ioexception) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            Logger3 logger3 = appcontext.logger;
                            AppContext.requireAvailable(logger3);
                            logger3.error.logWithTwoValues(Logger3.wrapString(this.appId), e, "Error closing HTTP compressed POST connection output stream. appId");
                        }
                    }
                    if (httpurlconnection != null) {
                        httpurlconnection.disconnect();
                    }
                    // Unlike mode 0, delivery goes through notifyResponse, which does its own
                    // posting to the scheduler.
                    notifyResponse(responseCode, ioexception, null, headerfields);
                    return;
                } catch (Throwable throwable) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            Logger3 logger3 = appcontext.logger;
                            AppContext.requireAvailable(logger3);
                            logger3.error.logWithTwoValues(Logger3.wrapString(this.appId), e, "Error closing HTTP compressed POST connection output stream. appId");
                        }
                    }
                    if (httpurlconnection != null) {
                        httpurlconnection.disconnect();
                    }
                    notifyResponse(responseCode, null, null, headerfields);
                    throw throwable;
                }

                httpurlconnection.disconnect();
                notifyResponse(responseCode, null, response, headerfields);
                return;
            }
        }
    }
}
