package com.torletia.teacher.app;

import android.Manifest;

/**
 * Names of the RxBus events and of the preference keys the screens share.
 */
public class EventKeys {

    /** A homework was changed: the homework lists reload. */
    public static final String refreshHomework = "refreshHomework";
    public static final String REFRESH_HOMEWORK_LIST = refreshHomework;
    public static final String HOMEWORK_UPDATED = refreshHomework;

    /** A continuous homework row asks to be removed (RemoveTran). */
    public static final String removeContinuousHomework = "removeContinuousHomework";
    public static final String REMOVE_HOMEWORK = removeContinuousHomework;

    /** A book of the list was chosen for publishing (TranBean). */
    public static final String bookDetailPublish = "bookDetail_publish";
    public static final String BOOK_ITEM_CLICK = bookDetailPublish;

    public static final String searchPublish = "searchPublish";
    public static final String removeBook = "removeBook";
    public static final String updateHeader = "updateHeader";
    public static final String endTime = "endTime";
    public static final String changeTime = "changeTime";

    /** Preference key prefixes, followed by a share id. */
    public static final String recommend = "recommend";
    public static final String RECOMMEND_PREFIX = recommend;
    public static final String zan = "zan";
    public static final String ZAN_PREFIX = zan;
    public static final String zanName = "zanName";
    public static final String ZAN_NAME_PREFIX = zanName;

    /** Preference key suffixes of the saved class choices and drafts. */
    public static final String todayHomeWorkClass = "todayHomeWorkClass";
    public static final String MANAGE_CLASS_ID_KEY = "manageClassId";
    public static final String saveHomeWork = "saveHomeWork";

    /** Preference keys of the accepted privacy terms and user agreement. */
    public static final String agree = "agree";
    public static final String agreeProtocol = "agreeProtocol";

    /** The first display mode of the topic list. */
    public static final int modeOne = 1;

    public static class Permissions {
        public static final String[] storagePermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
}
