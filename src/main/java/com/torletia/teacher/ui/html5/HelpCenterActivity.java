package com.torletia.teacher.ui.html5;

import app.network.ApiConfig;

/**
 * Shows the help centre page (ApiConfig.Urls.helpCenterUrl).
 */
public class HelpCenterActivity extends H5PageActivity {

    @Override
    protected String pageTitle() {
        return "帮助中心";
    }

    @Override
    protected String pageUrl() {
        return ApiConfig.Urls.helpCenterUrl;
    }
}
