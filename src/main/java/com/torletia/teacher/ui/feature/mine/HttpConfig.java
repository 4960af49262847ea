package com.torletia.teacher.ui.feature.mine;

import com.hjq.http.config.IRequestServer;

/**
 * Single shared instance with a private constructor. getHost() gives the update-check URL; the path
 * and the body type are the defaults.
 */
public final class HttpConfig implements IRequestServer {

    public static final HttpConfig instance = new HttpConfig();

    private HttpConfig() {}

    @Override
    public String getHost() {
        return app.network.ApiClient.url(app.network.ApiConfig.baseUrls[0]);
    }
}
