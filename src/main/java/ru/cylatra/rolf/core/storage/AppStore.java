package ru.cylatra.rolf.core.storage;

import kotlinx.coroutines.flow.Flow;

/**
 * The app's key-value store of plain (not encrypted) settings.
 */
public interface AppStore {

    void putString(String key, String value);

    String getString(String key);

    void putInt(String key, int value);

    int getInt(String key);

    Integer getInt(String key, Integer defaultValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    long getLong(String key);

    long getLong(String key, long defaultValue);

    void putLong(String key, long value);

    void remove(String key);

    /** The key's value now and after every change of the store. */
    Flow<String> asFlow(String key);

    /** Like asFlow, with null while the key is absent. */
    Flow<Integer> getIntAsFlow(String key);
}
