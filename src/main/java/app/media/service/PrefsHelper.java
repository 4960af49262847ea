/*
 * Static accessors over the app's default SharedPreferences, cached in sharedPrefs on first use
 * with whichever context arrives first. Each getter supplies its own fallback when the key is
 * missing. Each writer uses apply, so the in-memory value changes at once while the disk write
 * happens in the background.
 */
package app.media.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.torletia.base.baseapp.BaseApplication;

public class PrefsHelper {

    public static int getIntOrDefault(Context context, String key, int defaultValue) {
        if (sharedPrefs == null) {
            initPrefs(context);
        }
        return sharedPrefs.getInt(key, defaultValue);
    }

    public static int getInt(Context context, String key) {
        if (sharedPrefs == null) {
            initPrefs(context);
        }
        // -1 stands for a missing key.
        return sharedPrefs.getInt(key, -1);
    }

    public static String getString(Context context, String key) {
        if (sharedPrefs == null) {
            initPrefs(context);
        }
        return sharedPrefs.getString(key, "");
    }

    public static String getPayMethod(Context context, String key) {
        if (sharedPrefs == null) {
            initPrefs(context);
        }
        // A missing key falls back to "alipay".
        return sharedPrefs.getString(key, "alipay");
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        if (sharedPrefs == null) {
            initPrefs(context);
        }
        return sharedPrefs.getString(key, defValue);
    }

    /**
     * The value is returned boxed, with false for a missing key.
     */
    public static Boolean getBoolean(Context context, String key) {
        if (sharedPrefs == null) {
            initPrefs(context);
        }
        return sharedPrefs.getBoolean(key, false);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        if (sharedPrefs == null) {
            initPrefs(context);
        }
        sharedPrefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt2(Context context, String key, int value) {
        if (sharedPrefs == null) {
            initPrefs(context);
        }
        sharedPrefs.edit().putInt(key, value).apply();
    }

    public static void putString2(Context context, String key, String value) {
        if (sharedPrefs == null) {
            initPrefs(context);
        }
        sharedPrefs.edit().putString(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        // Same as putString2; both write through the cached instance.
        putString2(context, key, value);
    }

    private static SharedPreferences sharedPrefs;

    /**
     * Later calls keep the first instance even with another context, since the default preferences
     * are fetched only once.
     */
    public static void initPrefs(Context context) {
        if (null == sharedPrefs) {
            sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    public static String getToken() {
        String token = getString(BaseApplication.getAppContext(), "TOKEN");
        // A missing token and a stored empty token both come back as "".
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        return token;
    }

    public static String getClassId() {
        String classID = getStringOrDefault(BaseApplication.getAppContext(), "CLASS_ID", "0");
        // This branch handles a stored empty string; a missing key already yields "0" from the
        // default above.
        if (TextUtils.isEmpty(classID)) {
            return "0";
        }
        return classID;
    }
}
