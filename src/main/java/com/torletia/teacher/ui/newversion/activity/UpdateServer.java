package com.torletia.teacher.ui.newversion.activity;

import com.hjq.http.model.BodyType;

import d.f.a.h.h;
import d.f.a.h.i;
import app.network.ApiConfig;

/**
 * 文件描述：服务器路径配置
 */
public final class UpdateServer implements i {

    /**
     * Single shared instance, since the constructor is private. checkUpdate passes it to the
     * update config.
     */
    public static final UpdateServer INSTANCE = new UpdateServer();

    private UpdateServer() {}

    @Override
    public String a() {
        return h.a(this);
    }

    @Override
    public BodyType b() {
        return h.b(this);
    }


    @Override
    public final String c() {
        return app.network.ApiClient.url(ApiConfig.baseUrls[0]);
    }
}
