/*
 * Supplies EasyHttp's host for the update check as ApiClient.url applied to the first entry of
 * ApiConfig.baseUrls, through one shared instance.
 */
package com.torletia.teacher.ui.newversion.activity;

import com.hjq.http.config.IRequestServer;

import app.network.ApiConfig;

/**
 * 文件描述：服务器路径配置
 */
public final class UpdateServer implements IRequestServer {

    public static final UpdateServer INSTANCE = new UpdateServer();

    private UpdateServer() {}

    @Override
    public final String getHost() {
        return app.network.ApiClient.url(ApiConfig.baseUrls[0]);
    }
}
