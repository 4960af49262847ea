// Stand-in for the Alipay payment service (its SDK is not served): every order is answered unpaid.
package app.lib.common.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Alipay payment service (the Alipay SDK is not available): no payment is made,
 * every order is answered as unpaid (status 6001, not completed), which the caller treats as not
 * paid. The answer comes on the main thread, as the service's would.
 */
public class AlipayUtils {

    static final String UNPAID_RESULT = "resultStatus={6001};memo={支付未完成};result={}";

    public static void pay(Activity activity, String orderInfo, PayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.payResult(UNPAID_RESULT));
    }
}
