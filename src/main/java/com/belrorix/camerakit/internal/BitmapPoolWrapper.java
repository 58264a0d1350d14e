/*
 * Adapts a Glide bitmap pool to BitmapPoolImpl: acquire takes a bitmap of the given size and
 * config from the pool and wraps it, together with the pool, in a reference whose count starts at
 * 1. release clears the pool's memory at most once, and isReleased reports the same recycled flag.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Bitmap;

import bitmappool.BitmapPool;

import com.bumptech.glide.Glide;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapPoolWrapper extends BitmapPoolImpl {
    public static final Placeholder sLock = new Placeholder();
    public static volatile BitmapPoolWrapper sInstance;

    public final BitmapPool bitmapPool;
    public final AtomicBoolean recycled;

    public BitmapPoolWrapper(Context context) {
        this(bitmapPoolFrom(context));
    }

    /**
     * Glide is looked up through the application context, so any Context given resolves to the
     * same app-wide pool.
     */
    private static BitmapPool bitmapPoolFrom(Context context) {
        final Context applicationContext = context.getApplicationContext();
        final Glide glide = Glide.get(applicationContext);
        BitmapPool pool = glide.getBitmapPool();
        Intrinsics2.checkValue(pool, "get(context.applicationContext).bitmapPool");
        return pool;
    }

    public BitmapPoolWrapper(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        this.recycled = new AtomicBoolean(false);
    }

    @Override
    public final BitmapReference acquire(int width, int height, Bitmap.Config config, String tag) {
        Intrinsics2.checkParameter((Object)config, "config");
        Bitmap bitmap = this.bitmapPool.get(width, height, config);
        Intrinsics2.checkValue(bitmap, "bitmapPool.get(width, height, config)");
        return new BitmapReference(new BitmapPoolResource(this.bitmapPool, bitmap), new AtomicInteger(1));
    }

    @Override
    public final void release() {
        // compareAndSet lets only the first caller, on any thread, clear the pool; later calls do
        // nothing.
        if (this.recycled.compareAndSet(false, true)) {
            this.bitmapPool.clearMemory();
        }
    }

    @Override
    public final boolean isReleased() {
        return this.recycled.get();
    }

}
