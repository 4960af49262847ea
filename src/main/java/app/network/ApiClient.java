/*
 * Builds Retrofit ApiService proxies and caches one client per integer index in a static map, so a
 * client is only constructed the first time its index is asked for. Each client has its own OkHttp
 * stack: a 100 MiB disk cache, 30 s timeouts, an offline-aware cache interceptor, a header
 * interceptor, body logging and the expired-session check. Gson converts JSON and RxJava3 adapts
 * the calls. The static base URL feeds every new client and the url helper.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torletia.base.log.NetworkUtils;
import com.torletia.teacher.api.ApiService;
import com.torletia.teacher.app.AppApplication;

import app.network.intercept.ExpiredSessionInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 定义 用于生成ApiService对象的方法
 */
public class ApiClient {

    /**
     * One ApiService proxy per ApiClient, created once in the constructor and returned by
     * getService for that client.
     */
    private ApiService apiService;

    public Retrofit retrofit;
    /**
     * Keyed by the caller's index; 3 is only the initial capacity.
     */
    private static SparseArray<ApiClient> instances = new SparseArray<>(3);

    /**
     * Set from the context of the most recently created client. The cache interceptor and
     * getCacheControl read it for network checks, so they need a getService call first.
     */
    private static Context appContext;

    /**
     * The one base-URL setting: Retrofit's base URL, and the scheme and host of the raw okhttp URLs
     * (see url). Tests and the start point it at the backend stand-in.
     */
    private static String baseUrl = "https://www.teacher-portal.example/teacher-app/";

    private final Interceptor cacheInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            String cacheControl = request.cacheControl().toString();

            // Offline, a request with no Cache-Control of its own is forced to the network, and
            // one with a directive is forced to the cache.
            if (!NetworkUtils.isNetworkAvailable(appContext)) {
                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                        .build();
            }

            // 获得返回结果
            Response originalResponse = chain.proceed(request);

            if (NetworkUtils.isNetworkAvailable(appContext)) {
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .header("version", AppApplication.getVersion())
                        .removeHeader("Pragma") // 清除头信息
                        .build();
            } else {
                // 172800 s is 2 days, the same stale limit getCacheControl builds as 60*60*24*2.
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=172800")
                        .header("version", AppApplication.getVersion())
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    private ApiClient(Context context, String sign) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中隐藏凭证
        httpLoggingInterceptor.redactHeader("token");
        httpLoggingInterceptor.redactHeader("sign");
        File cache = new File(context.getCacheDir(), "cache");
        Cache httpCacheDirectory = new Cache(cache, 100 * 1024 * 1024);
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request();
                // addHeader appends rather than replaces. The nonce is (r*9+1)*100000 for r in
                // [0,1), cast to int, so it always has six digits (100000 to 999999); for example
                // r=0.5 gives 550000.
                Request build = request.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("version", AppApplication.getVersion())
                        .addHeader("sign", sign)
                        .addHeader("token", AppApplication.getToken())
                        .addHeader("timestamp", String.valueOf(System.currentTimeMillis()))
                        .addHeader("nonce", String.valueOf((int) ((Math.random() * 9 + 1) * 100000)))
                        .build();
                return chain.proceed(build);
            }
        };

        // Application interceptors run in the order added, so the cache rules come first and the
        // session check sits nearest the network. cacheInterceptor is also a network interceptor,
        // so it rewrites responses before the cache stores them.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(interceptor)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new ExpiredSessionInterceptor())
                .cache(httpCacheDirectory)
                .build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();

        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

        apiService = retrofit.create(ApiService.class);
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** Sets the base URL; clients built for the old one are dropped. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
        // Proxies already handed out keep the old URL; only clients built afterwards use the new
        // one.
        instances.clear();
    }

    /** A URL the code names, with its path kept and the setting's scheme and host. */
    public static String url(String codeUrl) {
        okhttp3.HttpUrl base = okhttp3.HttpUrl.get(baseUrl);
        // Also takes the base's port. For example, an http URL on another host with path /rest/x
        // becomes https on the base host at /rest/x. The base path is not added, and the default
        // 443 port is left out.
        return okhttp3.HttpUrl.get(codeUrl).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    public static String getCacheControl() {
        return NetworkUtils.isNetworkAvailable(appContext) ? "max-age=0" : "only-if-cached, max-stale=" + 60 * 60 * 24 * 2;
    }

    /**
     * 获取指定索引的 ApiClient
     * 初始化 ApiClient
     */
    public static ApiService getService(int index, Context context, String sign) {
        ApiClient client = instances.get(index);
        // context and sign only matter when the index is new; later calls with other values get
        // the existing client.
        if (client == null) {
            appContext = context;
            client = new ApiClient(context, sign);
            instances.put(index, client);
        }
        return client.apiService;
    }

}
