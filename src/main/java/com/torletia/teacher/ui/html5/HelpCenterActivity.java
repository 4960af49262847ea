/*
 * Fills the title and address hooks of UserAgreementActivity with fixed values, so the shared web
 * screen opens the help centre page.
 */
package com.torletia.teacher.ui.html5;

import com.torletia.teacher.ui.workmanage.activity.UserAgreementActivity;

import app.network.ApiConfig;

/**
 * Shows the help centre page (ApiConfig.Urls.helpCenterUrl).
 */
public class HelpCenterActivity extends UserAgreementActivity {

    @Override
    protected String pageTitle() {
        return "帮助中心";
    }

    @Override
    protected String pageUrl() {
        return ApiConfig.Urls.helpCenterUrl;
    }
}
