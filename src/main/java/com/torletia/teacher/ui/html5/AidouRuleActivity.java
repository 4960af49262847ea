/*
 * Fills the two hooks that UserAgreementActivity reads, the screen title and the page address,
 * with fixed values for the honey rules page.
 */
package com.torletia.teacher.ui.html5;

import com.torletia.teacher.ui.workmanage.activity.UserAgreementActivity;

import app.network.ApiConfig;

/**
 * Shows the honey (蜂蜜) rules page (ApiConfig.Urls.aidouRuleUrl).
 */
public class AidouRuleActivity extends UserAgreementActivity {

    @Override
    protected String pageTitle() {
        return "蜂蜜规则";
    }

    @Override
    protected String pageUrl() {
        return ApiConfig.Urls.aidouRuleUrl;
    }
}
