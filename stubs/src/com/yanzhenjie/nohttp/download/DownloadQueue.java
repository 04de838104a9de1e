// Stand-in for NoHttp's DownloadQueue: downloads on worker threads into a temporary file, renamed when complete.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;

public class DownloadQueue {
    private final ExecutorService executor;

    public DownloadQueue(int threadPoolSize) {
        executor = NoHttp.pool(threadPoolSize);
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String path = download(what, request, listener);
                    NoHttp.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinish(what, path);
                        }
                    });
                } catch (final Exception e) {
                    NoHttp.post(new Runnable() {
                        @Override
                        public void run() {
                            if (request.canceled) {
                                listener.onCancel(what);
                            } else {
                                listener.onDownloadError(what, e);
                            }
                        }
                    });
                } finally {
                    request.connection = null;
                }
            }
        });
    }

    /** Returns the absolute path of the complete file; the bytes go to name.part first, which isRange resumes. */
    private static String download(final int what, DownloadRequest request, final DownloadListener listener) throws IOException {
        File folder = new File(request.fileFolder);
        final File file = new File(folder, request.fileName);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        if (file.exists() && !request.isDeleteOld) {
            return file.getAbsolutePath();
        }
        File temp = new File(folder, request.fileName + ".part");
        final long range = request.isRange && temp.exists() ? temp.length() : 0;
        HttpURLConnection conn = request.connection = NoHttp.open(request.url, RequestMethod.GET);
        if (request.canceled) {
            throw new IOException("canceled");
        }
        if (range > 0) {
            conn.setRequestProperty("Range", "bytes=" + range + "-");
        }
        final int code = conn.getResponseCode();
        if (code >= 400) {
            temp.delete();
            throw new IOException("HTTP " + code + " for " + request.url);
        }
        final boolean resume = range > 0 && code == 206;
        final long done0 = resume ? range : 0;
        final long length = conn.getContentLength();
        final long total = length < 0 ? 0 : done0 + length;
        final Headers headers = new Headers(code, conn.getContentType());
        NoHttp.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(what, resume, done0, headers, total);
            }
        });
        InputStream in = conn.getInputStream();
        OutputStream out = new FileOutputStream(temp, resume);
        try {
            long done = done0, start = System.currentTimeMillis();
            int last = -1;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                if (progress != last) {
                    last = progress;
                    final long speed = (done - done0) * 1000 / Math.max(1, System.currentTimeMillis() - start);
                    NoHttp.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(what, progress, total, speed);
                        }
                    });
                }
            }
        } finally {
            out.close();
            in.close();
        }
        if (request.canceled || total > 0 && temp.length() != total) {
            throw new IOException("incomplete download of " + request.url);
        }
        if (file.exists() && !file.delete() || !temp.renameTo(file)) {
            throw new IOException("cannot save " + file);
        }
        return file.getAbsolutePath();
    }
}
