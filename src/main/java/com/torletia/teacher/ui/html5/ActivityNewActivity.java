package com.torletia.teacher.ui.html5;

import com.torletia.teacher.ui.workmanage.activity.UserAgreementActivity;

/**
 * Shows the page of a home banner activity, whose address comes in the "bannerUrl" extra.
 */
public class ActivityNewActivity extends UserAgreementActivity {

    @Override
    protected String pageTitle() {
        return "活动";
    }

    @Override
    protected String pageUrl() {
        return getIntent().getStringExtra("bannerUrl");
    }
}
