package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-limited LRU cache that uses an access-ordered {@link LinkedHashMap} internally.
 *
 * <p>By default, the size of an item is 1 and the cache size takes the form of counting the number
 * of total items. Override {@link #sizeOf(Object)} to measure items differently.
 *
 * <p>When an item is {@link #get(Object)}, it is placed as the most-recently-accessed item, i.e.
 * the end of the LinkedHashMap's queue. When the sum of the item sizes exceeds the maximum size,
 * the least-recently-accessed items are evicted.</p>
 *
 * <p>When an item is {@link #put(Object, Object)}, if the result of {@link #sizeOf(Object)} for it
 * is not smaller than the cache size, it is ignored. Otherwise, it's the end of the LinkedHashMap
 * queue.</p>
 */
public class LruCache<T, Y> {
    /**
     * Access order (true) makes get move an entry to the tail, so iteration starts at the least
     * recently used entry.
     */
    private final Map<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    private final long initialMaxSize;
    private long maxSize;
    private long currentSize;

    public LruCache(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    /**
     * Removes all items from the cache.
     */
    public void clear() {
        // Evicting to 0 removes everything and calls onItemEvicted for each item.
        evict(0);
    }

    /**
     * Returns the item in the cache for the given key, or null if it's not present.
     */
    @Nullable
    public synchronized Y get(@NonNull T key) {
        Entry<Y> entry = cache.get(key);
        // A lookup counts as an access and moves the entry to the most-recent end.
        return entry != null ? entry.value : null;
    }

    /**
     * Returns the current maximum size, determined as the maximum total size of all
     * items in the cache.
     */
    public synchronized long getMaxSize() {
        return maxSize;
    }

    /**
     * Returns the size for the given item.
     *
     * The result of this method must always be equal to the result of any previous invocations
     * of this method for the given item while that item is in the cache.
     *
     * In other words, if this item's size changes based on external state, this class will not
     * work correctly. If the item must change size for one reason or another, it must first be
     * removed from the cache and then re-added.
     *
     * By default we count the number of items. {@link LruCache} can be extended to return
     * the byte size of an item instead.
     *
     * @param item The item whose size to return.
     * @return An integer representing the size of the given item. A value of 1 can be used by
     * default.
     * @see #onItemEvicted(Object, Object)
     */
    protected int sizeOf(@Nullable Y item) {
        return 1;
    }

    /**
     * A callback called whenever an item is evicted from the cache. Subclasses can override.
     *
     * @param key  The key of the evicted item.
     * @param item The evicted item.
     */
    protected void onItemEvicted(@NonNull T key, @Nullable Y item) {
        // optional override
    }

    /**
     * Adds a new item in the cache if its size is smaller than the cache's maxSize. Adding the
     * item will evict another, if necessary.
     *
     * <p>Note: Items with sizes not smaller than the current max cache size are not {@link #put};
     * {@link #onItemEvicted(Object, Object)} is called for them instead.</p>
     *
     * @param key  The key of the added item.
     * @param item The item to add.
     * @return The previous item that was present in the cache for that key, if present (see note
     * above), null otherwise.
     */
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        final int itemSize = sizeOf(item);

        // Items as large as the whole cache are rejected; with maxSize 10, size 10 and above are
        // refused. The rejected item goes to onItemEvicted and any existing entry for the key
        // stays.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }
        Entry<Y> old = cache.put(key, item == null ? null : new Entry<>(item, itemSize));
        if (old != null) {
            currentSize -= old.size;

            // Replacing with an equal value reports no eviction; a different value reports the old
            // one.
            if (!old.value.equals(item)) {
                onItemEvicted(key, old.value);
            }
        }
        // Evicts least recently used entries until currentSize is at most maxSize; with maxSize 3
        // and three size-1 items, a fourth put evicts the oldest.
        trimToSize();

        return old != null ? old.value : null;
    }

    /**
     * Removes the item from the cache if present.
     *
     * @return Null if nothing was removed, otherwise the item that was removed.
     */
    @Nullable
    public synchronized Y remove(@NonNull T key) {
        Entry<Y> entry = cache.remove(key);
        if (entry == null) {
            return null;
        }
        // Removal does not call onItemEvicted.
        currentSize -= entry.size;
        return entry.value;
    }

    private void trimToSize() {
        evict(maxSize);
    }

    /**
     * Evicts items from this cache until the current size is less than or equal to the
     * given size.
     * @see #onItemEvicted(Object, Object)
     */
    protected synchronized void evict(long size) {
        // Each pass removes the head of the access-ordered map, which is the least recently used
        // entry.
        while (currentSize > size) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = cache.entrySet().iterator();

            // A fresh iterator each pass stays valid even if onItemEvicted changes the cache.
            Map.Entry<T, Entry<Y>> toRemove = iterator.next();

            final Entry<Y> toRemoveValue = toRemove.getValue();
            currentSize -= toRemoveValue.size;

            final T key = toRemove.getKey();
            // Removed before the callback, so the entry is already gone when onItemEvicted runs.
            iterator.remove();
            onItemEvicted(key, toRemoveValue.value);
        }
    }

    /**
     * An entry in the cache.
     */
    static final class Entry<Y> {
        /**
         * The size is stored with the entry so removal subtracts exactly what was added.
         */
        final Y value;
        final int size;

        Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
