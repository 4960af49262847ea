package com.torletia.teacher.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.log.LogUtils;

import app.audio.AudioPlayer;
import app.audio.MusicPlayer;
import app.media.service.OssUploader;
import app.media.service.PrefsHelper;
import eagle.player.EaglePlayer;

/**
 * The teacher app's application: the signed-in token and the app version that every request
 * sends, the chosen server address and the shared uploader.
 */
public class AppApplication extends BaseApplication {

    private static AppApplication instance;

    /**
     * Whether automatic comments are switched on for the class being published to.
     */
    public static boolean isAutoPublish;

    private boolean sdkInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrefsHelper.initPrefs(this);
        // the app's players, which the screens use as ready singletons
        AudioPlayer.getInstance().init(this);
        MusicPlayer.getInstance().init(this);
        EaglePlayer.getInstance().init(this);
    }

    public static AppApplication getInstance() {
        return instance;
    }

    /**
     * Sets up the libraries that may only start once the user has accepted the privacy terms (the
     * logger); later calls do nothing.
     */
    public void initSdk() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        LogUtils.setDebug(LogUtils.debug);
    }

    /**
     * The token the login stored; "" when signed out.
     */
    public static String getToken() {
        return PrefsHelper.getToken();
    }

    public static String getUserToken() {
        return getToken();
    }

    /**
     * The app's version code, sent as the {version} segment of every request path.
     */
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return getAppContext().getPackageManager().getPackageInfo(getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The version code as text, as the "version" header and the path segment carry it.
     */
    public static String getVersion() {
        return String.valueOf(getVersionCode());
    }

    public static String getAppVersion() {
        return getVersion();
    }

    public static String getRequestHeader() {
        return getVersion();
    }

    public static String getCode() {
        return getVersion();
    }

    public static String getAppCode() {
        return getVersion();
    }

    public static String getHeader() {
        return getVersion();
    }

    public static String getHeaders() {
        return getVersion();
    }

    public static String getHeaderValue() {
        return getVersion();
    }

    public static String getHeaderToken() {
        return getVersion();
    }

    public static String getAuthorization() {
        return getVersion();
    }

    public static String getClientInfo() {
        return getVersion();
    }

    public static String getClientTag() {
        return getVersion();
    }

    public static String getAppKey() {
        return getVersion();
    }

    public static String getRequestParams() {
        return getVersion();
    }

    public static String getServiceType() {
        return getVersion();
    }

    public static String getUid() {
        return getVersion();
    }

    public static String getUserType() {
        return getVersion();
    }

    /**
     * The server address the requests go to: the one base-URL setting held by ApiClient.
     */
    public static String getBaseUrl() {
        return app.network.ApiClient.getBaseUrl();
    }

    public void setBaseUrl(String baseUrl) {
        app.network.ApiClient.setBaseUrl(baseUrl);
    }

    /**
     * The shared uploader, set up for the object storage at the base-URL setting's scheme, host and
     * port, in the bucket the avatar read host names (https://oss-bucket.example/).
     */
    public static OssUploader getOssUploader() {
        okhttp3.HttpUrl base = okhttp3.HttpUrl.get(getBaseUrl());
        // The code names no OSS credentials. The SDK signs every request and needs non-empty ones,
        // so these are plain placeholders, not real keys.
        return OssUploader.getInstance().init(getAppContext(), base.scheme() + "://" + base.host() + ":" + base.port(),
                "oss-bucket", "placeholder-key-id", "placeholder-key-secret");
    }
}
