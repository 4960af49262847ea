package com.torletia.teacher.ui.feature.mine;

import com.hjq.http.model.BodyType;

import d.f.a.h.h;
import d.f.a.h.i;

/**
 * Single shared instance with a private constructor. c() takes its value from SettingActivity, and
 * a() and b() hand this object to h.
 */
public final class HttpConfig implements i {

    public static final HttpConfig instance = new HttpConfig();

    private HttpConfig() {}

    @Override
    public String c() {
        return app.network.ApiClient.url(app.network.ApiConfig.baseUrls[0]);
    }

    @Override
    public String a() {
        return h.a(this);
    }

    @Override
    public BodyType b() {
        return h.b(this);
    }
}
