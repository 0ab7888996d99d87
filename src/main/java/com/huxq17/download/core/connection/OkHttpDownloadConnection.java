// Stand-in for com.huxq17.download.core.connection.OkHttpDownloadConnection (Pump downloader, not served): a
// download connection over an OkHttp client (the project's shared client, where it is given one).
package com.huxq17.download.core.connection;

import com.huxq17.download.utils.OKHttpUtil;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloadConnection implements DownloadConnection {
    private final OkHttpClient client;
    private final Request request;
    private Call call;
    private Response response;

    public OkHttpDownloadConnection(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public int connect() throws IOException {
        call = client.newCall(request);
        response = call.execute();
        return response.code();
    }

    @Override
    public String getHeader(String name) {
        return response == null ? null : response.header(name);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (response == null || response.body() == null) {
            throw new IOException("No response body");
        }
        return response.body().byteStream();
    }

    @Override
    public void close() {
        if (response != null) {
            response.close();
        }
        if (call != null) {
            call.cancel();
        }
    }

    public static class Factory implements DownloadConnection.Factory {
        private final OkHttpClient client;

        /** With a null client the factory takes the shared one of OKHttpUtil, or, before its init, a new one. */
        public Factory(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public DownloadConnection create(Request.Builder requestBuilder, String url, long rangeStart, long rangeEnd) {
            Request.Builder builder = requestBuilder != null
                    ? requestBuilder.url(url).build().newBuilder() : new Request.Builder().url(url);
            if (rangeStart >= 0) {
                builder.header("Range", "bytes=" + rangeStart + "-" + (rangeEnd >= 0 ? String.valueOf(rangeEnd) : ""));
            }
            OkHttpClient use = client != null ? client : OKHttpUtil.get();
            return new OkHttpDownloadConnection(use != null ? use : new OkHttpClient(), builder.build());
        }
    }
}
