package com.torletia.teacher.ui.feature.recite.activity.play;

import com.torletia.teacher.bean.ViewCount;

import e.a.a.b.n;

public final class ViewCountHandler implements n {
        public static final ViewCountHandler INSTANCE = new ViewCountHandler();

        private ViewCountHandler() {
    }

    /**
     * The cast throws ClassCastException for anything but ViewCount. The same object is returned
     * after PlayingModel has handled it.
     */
    @Override
    public final Object apply(Object it) throws Throwable {
            ViewCount viewCountData = (ViewCount) it;
            PlayingModel.handleViewCountData(viewCountData);
            return viewCountData;
        }
    }
