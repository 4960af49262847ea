package com.torletia.teacher.ui.html5;

import app.network.ApiConfig;

/**
 * Shows the honey (蜂蜜) rules page (ApiConfig.Urls.aidouRuleUrl).
 */
public class AidouRuleActivity extends H5PageActivity {

    @Override
    protected String pageTitle() {
        return "蜂蜜规则";
    }

    @Override
    protected String pageUrl() {
        return ApiConfig.Urls.aidouRuleUrl;
    }
}
