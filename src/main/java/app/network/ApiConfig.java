/*
 * Holds fixed endpoint settings: one-entry arrays of base URLs and app keys, and the portal's web
 * page URLs.
 */
package app.network;

import com.torletia.teacher.app.AppApplication;

public class ApiConfig {

    public static final String[] baseUrls = new String[]{
            "http://app.reading-api.example/rest/"
    };

    public static final String[] appKeys = new String[]{
            "YOUR_APP_KEY"
    };

    public static class Urls {

        /**
         * 隐私政策
         */
        public static String privacyProtocolUrl = "https://www.teacher-portal.example/teacher-app/protocol/3/privacyProtocol";

        /**
         * The version is read once, when Urls is first loaded, so these strings keep that value
         * for the whole run. The privacy URL uses a fixed segment instead and is not final.
         */
        public static final String protocolUrl = "https://www.teacher-portal.example/teacher-app/protocol/" + AppApplication.getVersion() + "/protocol";

        public static final String helpCenterUrl = "https://www.teacher-portal.example/teacher-app/questions/" + AppApplication.getVersion() + "/helpCenter";

        /**
         * 蜂蜜规则, beside the help centre pages.
         */
        public static final String aidouRuleUrl = "https://www.teacher-portal.example/teacher-app/questions/" + AppApplication.getVersion() + "/honeyRule";

    }

}
