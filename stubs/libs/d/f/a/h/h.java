// Stand-in for the EasyHttp library (not served by any registry): the default path and body type of
// a server (d.f.a.h.i).
package d.f.a.h;

import com.hjq.http.model.BodyType;

public final class h {
    private h() {}

    public static String a(i server) {
        return "";
    }

    public static BodyType b(i server) {
        return BodyType.FORM;
    }
}
