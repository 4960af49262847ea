package com.torletia.teacher.ui.feature.recite.activity.play;

import com.torletia.teacher.bean.Share;

import e.a.a.b.n;

public final class ShareHandler implements n {
        public static final ShareHandler INSTANCE = new ShareHandler();

        private ShareHandler() {
    }

    /**
     * Non-Share input throws ClassCastException. PlayingModel handles the Share first, then it is
     * returned unchanged.
     */
    @Override
    public final Object apply(Object it) throws Throwable {
            Share shareData = (Share) it;
            PlayingModel.handleShareData(shareData);
            return shareData;
        }
    }
