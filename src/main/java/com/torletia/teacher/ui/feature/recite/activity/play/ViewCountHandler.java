package com.torletia.teacher.ui.feature.recite.activity.play;

import com.torletia.teacher.bean.ViewCount;

import io.reactivex.rxjava3.functions.Function;

public final class ViewCountHandler implements Function {
        public static final ViewCountHandler INSTANCE = new ViewCountHandler();

        private ViewCountHandler() {
    }

    /**
     * The cast throws ClassCastException for anything but ViewCount. The same object is returned.
     */
    @Override
    public final Object apply(Object it) throws Throwable {
            ViewCount viewCountData = (ViewCount) it;
            return viewCountData;
        }
    }
