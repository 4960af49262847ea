/*
 * Passes an RxJava item through unchanged after casting it to Share, which fails for any other
 * type, so a mapping step that uses it keeps Share values untouched.
 */
package com.torletia.teacher.ui.feature.recite.activity.play;

import com.torletia.teacher.bean.Share;

import io.reactivex.rxjava3.functions.Function;

public final class ShareHandler implements Function {
        public static final ShareHandler INSTANCE = new ShareHandler();

        private ShareHandler() {
    }

    /**
     * Non-Share input throws ClassCastException. The Share is returned unchanged.
     */
    @Override
    public final Object apply(Object it) throws Throwable {
            Share shareData = (Share) it;
            return shareData;
        }
    }
