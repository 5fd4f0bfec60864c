/*
 * Holds paths under external storage, the server base URL and a typed key-value store over one
 * SharedPreferences file. put picks the editor method from the value's runtime type, and get picks
 * the getter from the default's type, so a key must be read with a default of the type it was
 * written with. init must run before put or get, since both use mPreferences.
 */
package com.elnenor.frame.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

/**
 * The app's directories, its server setting and its stored settings (one SharedPreferences file,
 * each value kept under the type of its default).
 */
public class BaseAppConfig {
    /**
     * Worked out once when the class loads, under the external storage root.
     */
    public static final String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "KidsCamera";
    public static final String TEMP_DIR = FILE_DIR + File.separator + "temp";
    public static final String CONTENT_DIR = FILE_DIR + File.separator + "content";
    /** Develop builds talk to the develop servers. */
    public static boolean isDevelop = false;
    private static final String DEBUG_MODE = "debug_mode";
    private static BaseAppConfig instance;
    /**
     * Null until init, so put and get throw NullPointerException before then.
     */
    private SharedPreferences mPreferences;

    public static BaseAppConfig getInstance() {
        if (instance == null) {
            synchronized (BaseAppConfig.class) {
                if (instance == null) {
                    instance = new BaseAppConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Base URL of every server the app calls: the system property kidscamera.server, else the
     * local replacement server; always ends in "/".
     */
    public static String getServerUrl() {
        String url = System.getProperty("kidscamera.server", "http://127.0.0.1:8080/");
        return url.endsWith("/") ? url : url + "/";
    }

    public void init(Context context) {
        mPreferences = context.getSharedPreferences("base_app_config", Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, and null, is stored as its String.valueOf text, so null is stored as
            // "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and writes the file in the background.
        editor.apply();
    }

    /**
     * The stored value, read as the type of defaultValue, or defaultValue when none is stored.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultValue);
        }
        // A default that is not one of the four types is cast to String, so a Double default
        // throws ClassCastException. A value stored as an int and read with a Long default also
        // throws, from SharedPreferences.
        return mPreferences.getString(key, (String) defaultValue);
    }

    /**
     * The test-server mode chosen in the settings page; off until set.
     */
    public Boolean getDebugMode() {
        // The false default makes get read a boolean, which matches what setDebugMode stores.
        return (Boolean) get(DEBUG_MODE, false);
    }

    public void setDebugMode(boolean debugMode) {
        put(DEBUG_MODE, debugMode);
    }
}
