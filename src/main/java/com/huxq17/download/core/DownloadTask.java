// Stand-in for com.huxq17.download.core.DownloadTask (Pump downloader, not served): runs one download over the
// configured connection factory. Where the server takes ranges and threadNum > 1 the file is fetched in parts at
// once (each part resumes from what an earlier try left) and joined; otherwise in one stream. It retries as asked,
// keeps the free space that DownloadConfig asks for, and reports progress, success and failure to the listener on
// the main thread. At most DownloadConfig's maxRunningTaskNum downloads run at once; the others wait.
package com.huxq17.download.core;

import android.os.Handler;
import android.os.Looper;

import com.huxq17.download.config.DownloadConfig;
import com.huxq17.download.core.connection.DownloadConnection;
import com.huxq17.download.utils.FileUtil;
import com.huxq17.download.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadTask implements Runnable {
    private static final Map<String, DownloadTask> TASKS = new ConcurrentHashMap<>();
    // ids whose file a finished download wrote, with that file's path
    private static final Map<String, String> FINISHED = new ConcurrentHashMap<>();
    private static final ExecutorService PARTS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "pump-part");
        thread.setDaemon(true);
        return thread;
    });
    private static ThreadPoolExecutor runner;
    // below this size a file is fetched in one stream
    private static final long MIN_PART_SIZE = 256 * 1024L;

    private final DownloadRequest request;
    private final DownloadInfo info;
    private final AtomicLong completed = new AtomicLong();
    private volatile boolean cancelled;
    private long speedMark;
    private long speedBytes;
    private int lastProgress = Integer.MIN_VALUE;

    private DownloadTask(DownloadRequest request) {
        this.request = request;
        this.info = new DownloadInfo(request.id, request.url, request.filePath, request.tag);
    }

    static void submit(DownloadRequest request) {
        DownloadTask running = TASKS.get(request.id);
        if (running != null && !running.cancelled) {
            // the same download is already under way: its events go to the newest listener
            running.request.listener = request.listener;
            return;
        }
        DownloadTask task = new DownloadTask(request);
        TASKS.put(request.id, task);
        executor().execute(task);
    }

    private static synchronized ThreadPoolExecutor executor() {
        int max = DownloadConfig.get().getMaxRunningTaskNum();
        if (runner == null) {
            runner = new ThreadPoolExecutor(max, max, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
                Thread thread = new Thread(r, "pump-task");
                thread.setDaemon(true);
                return thread;
            });
            runner.allowCoreThreadTimeOut(true);
        } else if (runner.getMaximumPoolSize() != max) {
            if (max > runner.getMaximumPoolSize()) {
                runner.setMaximumPoolSize(max);
                runner.setCorePoolSize(max);
            } else {
                runner.setCorePoolSize(max);
                runner.setMaximumPoolSize(max);
            }
        }
        return runner;
    }

    /** Cancels the download of that id if it runs, forgets it and deletes its file and parts. */
    public static void delete(String id) {
        DownloadTask task = TASKS.remove(id);
        String finished = FINISHED.remove(id);
        if (task != null) {
            task.cancelled = true;
            task.info.status = DownloadInfo.Status.STOPPED;
            deleteFiles(task.request.filePath);
        }
        if (finished != null) {
            deleteFiles(finished);
        }
    }

    private static void deleteFiles(String path) {
        FileUtil.delete(path);
        FileUtil.delete(path + ".part");
        FileUtil.deleteDir(partsDir(path));
    }

    private static File partsDir(String path) {
        return new File(path + ".pump");
    }

    @Override
    public void run() {
        File target = new File(request.filePath);
        try {
            if (!request.forceReDownload && target.isFile() && target.getPath().equals(FINISHED.get(request.id))) {
                info.completedSize = target.length();
                info.contentLength = target.length();
                info.progress = 100;
                info.status = DownloadInfo.Status.FINISHED;
                post(Event.SUCCESS);
                return;
            }
            info.status = DownloadInfo.Status.RUNNING;
            IOException last = null;
            for (int attempt = 0; attempt <= request.retryCount && !cancelled; attempt++) {
                if (attempt > 0) {
                    Thread.sleep(request.retryDelayMillis);
                    if (cancelled) {
                        break;
                    }
                }
                try {
                    download(target);
                    last = null;
                    break;
                } catch (IOException e) {
                    LogUtil.w("download " + request.id + " failed: " + e.getMessage());
                    last = e;
                }
            }
            if (cancelled) {
                return;
            }
            if (last != null) {
                info.status = DownloadInfo.Status.FAILED;
                post(Event.FAILED);
                return;
            }
            FINISHED.put(request.id, target.getPath());
            info.status = DownloadInfo.Status.FINISHED;
            info.progress = 100;
            post(Event.SUCCESS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            info.status = DownloadInfo.Status.FAILED;
            post(Event.FAILED);
        } catch (RuntimeException e) {
            info.status = DownloadInfo.Status.FAILED;
            post(Event.FAILED);
        } finally {
            TASKS.remove(request.id, this);
        }
    }

    private DownloadConnection connection(long start, long end) {
        return DownloadConfig.get().getDownloadConnectionFactory().create(request.requestBuilder, request.url, start, end);
    }

    private void download(File target) throws IOException, InterruptedException {
        File dir = target.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // Ask for the first byte: a 206 with Content-Range tells the size and that ranges work.
        long length = -1;
        boolean ranges = false;
        DownloadConnection probe = connection(0, 0);
        try {
            int code = probe.connect();
            if (code == 206) {
                String range = probe.getHeader("Content-Range");
                int slash = range == null ? -1 : range.lastIndexOf('/');
                if (slash >= 0 && !range.endsWith("*")) {
                    length = Long.parseLong(range.substring(slash + 1).trim());
                    ranges = true;
                }
            } else if (code >= 200 && code < 300) {
                length = parseLength(probe.getHeader("Content-Length"));
            } else {
                throw new IOException("HTTP " + code + " for " + request.url);
            }
        } finally {
            probe.close();
        }
        info.contentLength = length;
        checkSpace(dir, length);
        int parts = ranges ? (int) Math.max(1, Math.min(request.threadNum, length / MIN_PART_SIZE)) : 1;
        if (ranges && parts > 1) {
            downloadParts(target, length, parts);
        } else {
            downloadWhole(target, ranges ? length : -1);
        }
        if (length >= 0 && target.length() != length) {
            throw new IOException("Downloaded " + target.length() + " of " + length + " bytes");
        }
    }

    private void checkSpace(File dir, long length) throws IOException {
        long min = DownloadConfig.get().getMinUsableStorageSpace();
        File volume = dir != null ? dir : new File(".");
        long usable = volume.getUsableSpace();
        if (usable > 0 && usable < Math.max(length, 0) + min) {
            throw new IOException("Not enough space: " + usable + " bytes free");
        }
    }

    private static long parseLength(String header) {
        try {
            return header == null ? -1 : Long.parseLong(header.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void downloadWhole(File target, long length) throws IOException {
        File temp = new File(target.getPath() + ".part");
        completed.set(0);
        DownloadConnection c = connection(-1, -1);
        try {
            int code = c.connect();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + request.url);
            }
            if (length < 0) {
                info.contentLength = parseLength(c.getHeader("Content-Length"));
            }
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(temp, false)) {
                copy(in, out, Long.MAX_VALUE);
            }
        } finally {
            c.close();
        }
        if (cancelled) {
            throw new IOException("Cancelled");
        }
        if (!FileUtil.renameTo(temp, target)) {
            throw new IOException("Cannot move " + temp + " to " + target);
        }
    }

    private void downloadParts(File target, long length, int count) throws IOException, InterruptedException {
        File dir = partsDir(target.getPath());
        // the parts in dir belong to this length and part count only
        File layout = new File(dir, ".layout-" + length + "-" + count);
        if (dir.exists() && !layout.exists()) {
            FileUtil.deleteDir(dir);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        if (!layout.exists()) {
            layout.createNewFile();
        }
        long size = length / count;
        File[] files = new File[count];
        long done = 0;
        for (int i = 0; i < count; i++) {
            files[i] = new File(dir, target.getName() + "-" + i);
            long partLength = i == count - 1 ? length - size * i : size;
            if (files[i].length() > partLength) {
                files[i].delete();
            }
            done += files[i].length();
        }
        completed.set(done);
        List<Future<?>> futures = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            long start = size * i;
            long end = i == count - 1 ? length - 1 : start + size - 1;
            File file = files[i];
            futures.add(PARTS.submit(() -> {
                downloadPart(file, start, end);
                return null;
            }));
        }
        IOException failure = null;
        for (Future<?> f : futures) {
            try {
                f.get();
            } catch (java.util.concurrent.ExecutionException e) {
                failure = e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
            }
        }
        if (failure != null) {
            throw failure;
        }
        if (cancelled) {
            throw new IOException("Cancelled");
        }
        // FileUtil joins the parts ("<name>-<index>") in order into the target; then the parts go.
        if (!FileUtil.mergeFiles(files, target)) {
            throw new IOException("Cannot join the parts of " + target);
        }
        FileUtil.deleteDir(dir);
    }

    private void downloadPart(File file, long start, long end) throws IOException {
        long have = file.length();
        if (start + have > end) {
            return;
        }
        DownloadConnection c = connection(start + have, end);
        try {
            int code = c.connect();
            if (code != 206) {
                throw new IOException("HTTP " + code + " for a range of " + request.url);
            }
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file, true)) {
                copy(in, out, end - start + 1 - have);
            }
        } finally {
            c.close();
        }
    }

    private void copy(InputStream in, OutputStream out, long max) throws IOException {
        byte[] buffer = new byte[32 * 1024];
        long left = max;
        int n;
        while (left > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0) {
            if (cancelled) {
                throw new IOException("Cancelled");
            }
            out.write(buffer, 0, n);
            left -= n;
            progressed(n);
        }
    }

    private synchronized void progressed(int bytes) {
        long done = completed.addAndGet(bytes);
        info.completedSize = done;
        long now = System.currentTimeMillis();
        if (speedMark == 0) {
            speedMark = now;
        }
        speedBytes += bytes;
        // the speed over the last half second or more
        if (now - speedMark >= 500) {
            info.bytesPerSecond = speedBytes * 1000 / (now - speedMark);
            speedMark = now;
            speedBytes = 0;
        }
        long length = info.contentLength;
        int progress = length > 0 ? (int) Math.min(100, done * 100 / length) : -1;
        info.progress = progress;
        if (progress != lastProgress) {
            lastProgress = progress;
            post(Event.PROGRESS);
        }
    }

    private enum Event { PROGRESS, SUCCESS, FAILED }

    /** Hands an event to the listener on the main thread (at once where there is no main looper). */
    private void post(Event event) {
        int progress = info.progress;
        Runnable call = () -> {
            DownloadListener listener = request.listener;
            if (listener == null || !listener.isEnabled() || cancelled && event != Event.FAILED || !listener.filter(info)) {
                return;
            }
            listener.setDownloadInfo(info);
            switch (event) {
                case PROGRESS:
                    listener.onProgress(progress);
                    break;
                case SUCCESS:
                    listener.onSuccess();
                    break;
                default:
                    listener.onFailed();
                    break;
            }
        };
        Looper main = Looper.getMainLooper();
        if (main == null) {
            call.run();
        } else {
            new Handler(main).post(call);
        }
    }
}
