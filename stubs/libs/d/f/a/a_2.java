// Stand-in for the EasyHttp library (not served by any registry): the request configuration
// (client, server, handler, retries, logging); l() makes it the one requests use.
package d.f.a;

import com.hjq.http.config.IRequestHandler;

import d.f.a.h.i;
import okhttp3.OkHttpClient;

public final class a_2 {
    private static a_2 sConfig;

    final OkHttpClient client;
    i server;
    IRequestHandler handler;
    int retryCount;
    boolean logEnabled;

    private a_2(OkHttpClient client) {
        this.client = client;
    }

    public static a_2 s(OkHttpClient client) {
        return new a_2(client);
    }

    public static a_2 getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("request config not installed");
        }
        return sConfig;
    }

    public a_2 p(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public a_2 r(i server) {
        this.server = server;
        return this;
    }

    public a_2 n(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    public a_2 q(int count) {
        retryCount = count;
        return this;
    }

    public void l() {
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public i getServer() {
        return server;
    }

    public IRequestHandler getHandler() {
        return handler;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }
}
