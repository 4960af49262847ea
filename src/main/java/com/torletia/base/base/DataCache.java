package com.torletia.base.base;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory values handed from one screen to the next (for example the chosen contest and class).
 */
public class DataCache {

    private static final DataCache INSTANCE = new DataCache();

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static DataCache getInstance() {
        return INSTANCE;
    }

    /**
     * Stores value under key; a null value removes the key.
     */
    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : (T) value;
    }
}
