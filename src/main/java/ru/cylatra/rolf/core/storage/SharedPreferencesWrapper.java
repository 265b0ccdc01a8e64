/*
 * Implements AppStore on top of Android SharedPreferences. Every put opens an editor, sets one key
 * and calls apply, and every get reads with a fixed or caller-given default. The two Flow methods
 * turn the preference change stream into a stream of one key's value.
 */
package ru.cylatra.rolf.core.storage;

import android.content.SharedPreferences;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class SharedPreferencesWrapper implements AppStore {

    private SharedPreferences sp;

    @Inject
    public SharedPreferencesWrapper(SharedPreferences sp) {
        this.sp = sp;
    }

    @Override
    public void putString(String key, String value) {
        // apply changes the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public String getString(String key) {
        return sp.getString(key, "");
    }

    @Override
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    @Override
    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    @Override
    public Integer getInt(String key, Integer defaultValue) {
        // With a non-null default, a missing key simply returns that default.
        if (defaultValue != null) {
            return sp.getInt(key, defaultValue);
        } else {
            // Integer.MIN_VALUE marks a missing value when no default is given
            int storedValue = sp.getInt(key, Integer.MIN_VALUE);
            // A value actually stored as Integer.MIN_VALUE is therefore also reported as null.
            return storedValue != Integer.MIN_VALUE ? storedValue : null;
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    @Override
    public long getLong(String key) {
        return sp.getLong(key, 0);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    @Override
    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    @Override
    public Flow<String> asFlow(String key) {
        // onStart emits one null before the first preference change, so collectors get the key's
        // current value immediately. Each emission is then ignored and replaced by a fresh
        // getString read. distinctUntilChanged drops repeats, so changes to other keys do not emit
        // again.
        return FlowKt.distinctUntilChanged(FlowKt.map(FlowKt.onStart(SharedPreferencesExtensionKt.getPrefsFlow(sp), (collector, continuation) -> collector.emit(null, continuation)), (o, continuation) -> getString(key)));
    }

    @Override
    public Flow<Integer> getIntAsFlow(String key) {
        // This is the same chain for ints, read with a null default, so a missing key emits null.
        return FlowKt.distinctUntilChanged(FlowKt.map(FlowKt.onStart(SharedPreferencesExtensionKt.getPrefsFlow(sp), (collector, continuation) -> collector.emit(null, continuation)), (o, continuation) -> getInt(key, null)));
    }
}
