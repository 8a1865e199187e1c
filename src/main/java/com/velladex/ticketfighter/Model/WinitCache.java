package com.velladex.ticketfighter.Model;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Process-wide in-memory cache of bitmaps, keyed by a string such as the image URL. It holds up
 * to an eighth of the VM's memory; the least recently used bitmaps are dropped first. Nothing is
 * written to disk.
 */
public class WinitCache {

    private static WinitCache instance;

    private final LruCache<String, Bitmap> bitmapCache;

    private WinitCache() {
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheKb = Math.max(1024, maxKb / 8);
        bitmapCache = new LruCache<String, Bitmap>(cacheKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
    }

    public static synchronized WinitCache getInstance() {
        if (instance == null) {
            instance = new WinitCache();
        }
        return instance;
    }

    /**
     * A null key or bitmap is ignored. Saving under an existing key replaces the bitmap.
     */
    public void saveBitmapToCache(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            return;
        }
        bitmapCache.put(key, bitmap);
    }

    /**
     * Returns null when nothing is cached under the key.
     */
    public Bitmap retrieveBitmapFromCache(String key) {
        if (key == null) {
            return null;
        }
        return bitmapCache.get(key);
    }
}
