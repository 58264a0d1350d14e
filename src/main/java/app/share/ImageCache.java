/*
 * Keeps decoded bitmaps in a memory LRU cache and a disk LRU cache, and binds background
 * ImageLoadTask loads to ImageViews. initCache must run first: it stores the context, opens the
 * disk cache on a background CacheInitTask and installs an HTTP response cache, while getBitmap
 * blocks on a shared lock until that open attempt ends. loadBitmap puts a DownloadingDrawable
 * placeholder holding the task on the view, so getBitmapTask and cancelPotentialDownload can find,
 * keep or cancel the load already bound to that view.
 */
package app.share;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Cache for drawables.
 */

public class ImageCache {


    private static ImageCache instance;
    /**
     * getDiskCacheDir probes storage only while this is "unknown", then records "mounted" or
     * "unmounted" and reuses that answer on later calls.
     */
    public static String storageState = "unknown";
    private DiskLruCache diskCache;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 70;
    private Context context;
    private final Object lock = new Object();
    /**
     * Stays true until the disk cache open attempt ends, whether it succeeded or not; getBitmap
     * waits on lock while it is true.
     */
    private boolean loading = true;

    private LruCache memoryCache;

    private ImageCache() {
        // Capacity is one eighth of the maximum heap, in kilobytes: a 256 MiB heap gives 262144 /
        // 8 = 32768 KB.
        final int memClass = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;

        memoryCache = new LruCache(memClass) {
            protected int sizeOf(Object key, Object bitmap) {
                return sizeInKb((String) key, (Bitmap) bitmap);
            }

            protected int sizeInKb(String url, Bitmap bitmap) {
                // Counts bitmaps in kilobytes to match the capacity unit: a 100x100 ARGB_8888
                // bitmap is 40000 bytes, counted as 39.
                final int bitmapSize = bitmap.getByteCount() / 1024;
                return bitmapSize;
            }
        };
    }

    /**
     * Returns false only when the view's current task is already loading the same path, so the
     * caller should not start another; with no bound task, or one for a different path, that task
     * is cancelled and true is returned.
     */
    public static synchronized boolean cancelPotentialDownload(String url, ImageView imageView) {
        ImageLoadTask bitmapDownloaderTask = getBitmapTask(imageView);
        if (bitmapDownloaderTask != null) {
            // filePath is assigned only when the task's background work begins, so a task still
            // queued has null here and is always cancelled.
            String bitmapUrl = bitmapDownloaderTask.filePath;
            if ((bitmapUrl == null) || (!url.equals(bitmapUrl))) {
                bitmapDownloaderTask.cancel(true);
            } else {
                // The same URL is already being downloaded
                return false;
            }
        }
        return true;
    }

    public static ImageLoadTask getBitmapTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof DownloadingDrawable) {
                return ((DownloadingDrawable) drawable).getBitmapTask();
            }
        }
        return null;
    }


    private File getCacheFile(final Context context, final String key) {
        // Use internal storage
        return (context != null) ? new File(context.getCacheDir().getPath() + File.separator + key) : null;
    }

    /**
     * Get a usable cache directory (external if available, internal otherwise).
     *
     * @param context    The context to use
     * @param uniqueName A unique directory name to append to the cache dir
     * @return The cache dir
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        // Check if media is mounted or storage is built-in, if so, try and use
        // external cache dir
        // otherwise use internal cache dir
        final boolean mExternalStorageAvailable = "unknown" == storageState ? (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) &&
                context.getExternalCacheDir() != null && context.getExternalCacheDir().getPath() != null : "mounted" == storageState;
        storageState = mExternalStorageAvailable ? "mounted" : "unmounted";
        return mExternalStorageAvailable ? new File(context.getExternalCacheDir(), uniqueName) : new File(context.getCacheDir(), uniqueName);
    }

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public void clearContext() {
        context = null;
    }

    /**
     * Reads value index 0 of the disk snapshot, the only slot CacheInitTask opens, through an 8 KB
     * buffer. On a miss it decodes a plain file of the same key name in the internal cache dir,
     * which is where ImageLoadTask.downloadToFile writes. An IOException is printed and gives
     * null.
     */
    public Bitmap loadFromDisk(String url) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = diskCache.get(url);
            if (snapshot != null) {
                inputStream = snapshot.getInputStream(0);
                if (inputStream != null) {
                    bitmap = BitmapFactory.decodeStream(new BufferedInputStream(inputStream, 8 * 1024));
                }
            } else {
                final File diskFile = getCacheFile(context, url);
                return diskFile != null ? BitmapFactory.decodeFile(diskFile.getAbsolutePath()) : null;
            }
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return bitmap;
    }

    /**
     * Precondition: initCache must have been called, or the wait below never ends. Waiting
     * releases lock, which CacheInitTask needs, but the monitor taken by synchronized stays held,
     * so getFromMemory and other synchronized calls on this instance block meanwhile. Returns null
     * if the disk cache failed to open.
     */
    public synchronized Bitmap getBitmap(String url) {
        final String key = getInstance().hashKey(url);
        if (key != null) {
            synchronized (lock) {
                // Wait until the disk cache has been opened
                while (loading) {
                    try {
                        lock.wait();
                    } catch (final InterruptedException e) {
                    }
                }
                if (diskCache != null) {
                    return loadFromDisk(key);
                }
            }
        }
        return null;
    }

    public synchronized Bitmap getFromMemory(String url) {
        return (Bitmap) memoryCache.get(url.toLowerCase());
    }

    /**
     * Uses the c-prefixed hashKey, the same name getBitmap looks up, so a downloaded file and the
     * disk fallback meet on one file; returns null after clearContext.
     */
    public File getCacheFileFor(String url) {
        final String key = hashKey(url);
        return getCacheFile(context, key);
    }

    public String hashKey(String url) {
        return "c" + AppUtils.md5Hash(url);
    }

    /**
     * The context is stored first because getCacheFileFor and the disk fallback read it. The 10
     * MiB HTTP response cache lives in the internal http folder; failing to install it is only
     * logged and does not affect the image disk cache.
     */
    public void initCache(Context context) {
        this.context = context;
        final File diskCacheDir = getDiskCacheDir(context, "images");
        new CacheInitTask().execute(new File[]{diskCacheDir});

        try {
            File httpCacheDir = new File(context.getCacheDir(), "http");
            long httpCacheSize = 10 * 1024 * 1024; // 10 MiB

            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            Log.i("ImageCache", "OVER ICS: HTTP response cache failed:" + e);
        }
    }

    /**
     * A fake Drawable that will be attached to the imageView while the download is in progress.
     *
     *
     * Contains a reference to the actual download task, so that a download task can be stopped
     * if a new binding is required, and makes sure that only the last started download process can
     * bind its result, independently of the download finish order.
     */
    static class DownloadingDrawable extends BitmapDrawable {
        private final ImageLoadTask bitmapTask;

        public DownloadingDrawable(Resources resources, Bitmap bitmap, ImageLoadTask bitmapTask) {
            super(resources, bitmap);
            this.bitmapTask = bitmapTask;
        }

        public ImageLoadTask getBitmapTask() {
            return bitmapTask;
        }
    }

    class CacheInitTask extends AsyncTask {

        /**
         * Opens with app version 1, one value per entry and a 10 MiB limit. Any failure leaves
         * diskCache null, but loading is still cleared and all waiters woken, so getBitmap returns
         * null instead of hanging.
         */
        protected Void openDiskCache(final File... params) {
            synchronized (lock) {
                final File diskCacheDir = params[0];
                try {
                    diskCache = DiskLruCache.open(diskCacheDir, 1, 1, 10 * 1024 * 1024);
                } catch (final Exception e) {
                }
                loading = false;
                lock.notifyAll();
            }
            return null;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return openDiskCache((File[]) params);
        }
    }

    /**
     * A memory hit is applied at once; otherwise a new ImageLoadTask starts unless one for the
     * same path is running. The loading parameter is the placeholder bitmap and shadows the field
     * of that name. context must be non-null, since the cache file path comes from it, and
     * populateCache false skips the memory lookup.
     */
    public void loadBitmap(Context context, String url, Bitmap loading, ImageView target, ProgressBar progressBar, boolean populateCache) {
        if (url == null) return;
        // The literal strings "null" and "NULL" are treated like a missing URL.
        if (url.contentEquals("null") || url.contentEquals("NULL")) {
            return;
        }
        String key = AppUtils.md5Hash(url);
        File cacheFile = getCacheFile(context, key);
        String filePath = cacheFile.getAbsolutePath();

        Bitmap cachedImage = filePath != null && key != null && populateCache ? getInstance().getFromMemory(key) : null;

        if (cachedImage != null) {
            cancelPotentialDownload(filePath, target);
            target.setImageBitmap(cachedImage);
            if (progressBar != null)
                progressBar.setVisibility(View.INVISIBLE);
        } else {
            if (cancelPotentialDownload(filePath, target)) {
                ImageLoadTask task = new ImageLoadTask(target, progressBar, populateCache, context);
                DownloadingDrawable downloadingDrawable = new DownloadingDrawable(
                        context.getResources(), loading, task);
                target.setImageDrawable(downloadingDrawable);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // Parameters are positional: index 0 is the cache file path, index 1 the URL.
                task.execute(new String[]{filePath, url});
            }
        }
    }
}
