/*
 * Supplies UserAgreementActivity with a fixed title and the privacy policy address; everything
 * else about loading the page comes from the parent.
 */
package com.torletia.teacher.ui.html5;

import com.torletia.teacher.ui.workmanage.activity.UserAgreementActivity;

import app.network.ApiConfig;

/**
 * Shows the privacy policy page (ApiConfig.Urls.privacyProtocolUrl).
 */
public class UserPrivacyActivity extends UserAgreementActivity {

    @Override
    protected String pageTitle() {
        return "隐私政策";
    }

    @Override
    protected String pageUrl() {
        return ApiConfig.Urls.privacyProtocolUrl;
    }
}
