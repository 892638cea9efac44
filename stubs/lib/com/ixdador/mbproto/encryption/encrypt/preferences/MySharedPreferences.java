// Stand-in for the private network library com.ixdador.mbproto (not obtainable): plain JSON over HTTP.
package com.ixdador.mbproto.encryption.encrypt.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Thin wrapper over the Android preferences of the given name; one instance per name.
 */
public class MySharedPreferences {

    private static final Map<String, MySharedPreferences> INSTANCES = new HashMap<>();

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private MySharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public static synchronized MySharedPreferences getInstance(Context context, String name) {
        MySharedPreferences instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new MySharedPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public synchronized void putString(String key, String value) {
        editor.putString(key, value);
    }

    public synchronized void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public synchronized boolean commit() {
        return editor.commit();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
