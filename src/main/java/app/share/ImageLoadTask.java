/*
 * Background task that obtains a bitmap for one ImageView and hands it back on the main thread.
 * ImageCache.loadBitmap creates it, binds it to the view through a placeholder drawable and
 * executes it with the cache file path and the URL. The work tries the disk cache, then a download
 * into the cache file, then a direct fetch of the URL, and each step runs only while the view is
 * still bound to this task.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class ImageLoadTask extends AsyncTask {
    /**
     * filePath and url are set when background work starts and are read from other threads by
     * ImageCache.cancelPotentialDownload.
     */
    public String filePath = null;
    public String url = null;
    private final ImageView imageView;
    private final ProgressBar progressBar;
    private Context context;
    private boolean useCache;

    public ImageLoadTask(ImageView imageView, ProgressBar progressBar, boolean useCache, Context context) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.useCache = useCache;
        this.context = context;
    }

    /**
     * Returns the view only while its placeholder still points at this task; once another load
     * replaces the drawable, null stops further work.
     */
    private ImageView getBoundImageView() {
        ImageView imageView = this.imageView;
        if (this == ImageCache.getBitmapTask(imageView)) {
            return imageView;
        }

        return null;
    }

    protected Bitmap loadBitmap(String... params) {
        this.filePath = params[0];
        this.url = params[1];

        Bitmap bitmap = null;

        if (!isCancelled() && getBoundImageView() != null && useCache) {
            bitmap = ImageCache.getInstance().getBitmap(url);
        }

        // After a successful download, getBitmap misses the disk LRU and, if the disk cache
        // opened, falls back to the internal cache file of the same c-prefixed name that
        // downloadToFile just wrote.
        if (bitmap == null && getBoundImageView() != null) {
            if (downloadToFile(url)) {
                bitmap = ImageCache.getInstance().getBitmap(url);
            }
        }

        if (bitmap == null && getBoundImageView() != null) {
            try {
                URL url = new URL(this.url);
                URLConnection conn = url.openConnection();
                conn.setUseCaches(useCache);
                // getContent yields a Bitmap only if a content handler decodes the stream that
                // way; any other object leaves bitmap null.
                Object bmp = conn.getContent();

                if (bmp instanceof Bitmap) {
                    bitmap = (Bitmap) bmp;
                }
            } catch (MalformedURLException m) {
                Log.e("BitmapWorkerTask-URL", m.toString());
            } catch (IOException io) {
                Log.e("BitmapWorkerTask-decode", io.toString());
            }
        }

        bitmap = transformBitmap(imageView, bitmap);
        return bitmap;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadBitmap((String[]) params);
    }

    /**
     * Identity hook applied to every result, including null; a subclass can override it to alter
     * the bitmap before display.
     */
    public Bitmap transformBitmap(ImageView imageView, Bitmap bitmap) {
        return bitmap;
    }

    /**
     * Returns true at once for an existing file without checking its contents. The request carries
     * the stored session id as a sessionId header. On an IOException the partial or empty file is
     * deleted, so the next call downloads again.
     */
    public boolean downloadToFile(String urlString) {
        final File imageCacheFile = ImageCache.getInstance().getCacheFileFor(urlString);
        if (imageCacheFile == null) {
            return false;
        }
        if (imageCacheFile.exists()) {
            return true;
        }

        HttpURLConnection urlConnection = null;
        BufferedOutputStream out = null;
        BufferedInputStream in = null;

        try {
            final FileOutputStream imageFileStream = new FileOutputStream(imageCacheFile);
            urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
            urlConnection.setRequestProperty("sessionId", PreferenceStore.getSessionId(context));
            in = new BufferedInputStream(urlConnection.getInputStream(), 8 * 1024);
            out = new BufferedOutputStream(imageFileStream, 8 * 1024);

            for (int b; (b = in.read()) != -1; ) {
                out.write(b);
            }
            return true;
        } catch (final IOException e) {
            Log.e("BitmapWorkerTask", "Error in downloadBitmap - " + e);
            imageCacheFile.delete();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (final IOException e) {
            }
        }
        return false;
    }

    /**
     * Runs on the main thread: the progress bar is hidden even when nothing is shown, and a
     * cancelled task never sets its bitmap.
     */
    protected void showBitmap(Bitmap bitmap) {
        // Always hide the progress bar
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        // change the image view's image
        if (isCancelled()) {
            bitmap = null;
        }

        if (imageView != null && bitmap != null) {
            final ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Show the progress bar
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Object result) {
        showBitmap((Bitmap) result);
    }

}
