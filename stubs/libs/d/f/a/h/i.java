// Stand-in for the EasyHttp library (not served by any registry): the server a request goes to;
// c() is the host, a() the path below it, b() the body type.
package d.f.a.h;

import com.hjq.http.model.BodyType;

public interface i {
    String c();

    String a();

    BodyType b();
}
