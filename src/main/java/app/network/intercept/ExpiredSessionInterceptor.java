/*
 * Checks every response body for session errors. A code of 20101 (signed in elsewhere) or 20102
 * (session expired) posts the server message under the RxBus "message" tag, opens LoginActivity,
 * calls AppManager's finishActivity for that class, and logs. The response is always returned as
 * it came.
 */
package app.network.intercept;

import com.google.gson.Gson;
import com.blankj.utilcode.util.ActivityUtils;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.baseapp.AppManager;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.ui.feature.login.LoginActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * sessionId过期处理
 */
public class ExpiredSessionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // peekBody copies up to 1 MiB without consuming the body, so later readers still get all
        // of it. A longer body is cut, and its JSON may then fail to parse.
        String body = response.peekBody(1024 * 1024).string();

        try {
            Gson gson = new Gson();
            BaseResponse baseResponse = gson.fromJson(body, BaseResponse.class);
            // An empty body makes fromJson return null, and a missing rspCode is null, which a
            // switch on a String rejects; both go to the catch and are only logged. Only these two
            // codes act, and any other passes through.
            switch (baseResponse.rspCode) {
                case "20101":
                    // 别处登录 rspCode 20101
                    RxBus.getDefault().post("message", baseResponse.rspMsg);
                    ActivityUtils.startActivity(LoginActivity.class);
                    AppManager.getInstance().finishActivity(LoginActivity.class);
                    LogUtils.logFormat("账号在别处登录，重新登录 Code:" + baseResponse.rspCode);
                    break;
                case "20102":
                    // session 过期 rspCode 20102
                    ActivityUtils.startActivity(LoginActivity.class);
                    RxBus.getDefault().post("message", baseResponse.rspMsg);
                    AppManager.getInstance().finishActivity(LoginActivity.class);
                    LogUtils.logFormat("Session过期，重新登录 Code:" + baseResponse.rspCode);
                    break;
            }
        } catch (Exception e) {
            LogUtils.logFormat(e.getMessage(), e);
        }
        return response;
    }
}
