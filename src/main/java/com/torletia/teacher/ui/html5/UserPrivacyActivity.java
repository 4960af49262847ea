package com.torletia.teacher.ui.html5;

import app.network.ApiConfig;

/**
 * Shows the privacy policy page (ApiConfig.Urls.privacyProtocolUrl).
 */
public class UserPrivacyActivity extends H5PageActivity {

    @Override
    protected String pageTitle() {
        return "隐私政策";
    }

    @Override
    protected String pageUrl() {
        return ApiConfig.Urls.privacyProtocolUrl;
    }
}
