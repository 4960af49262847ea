// Stand-in for the EasyHttp library (not served by any registry): the server a request goes to;
// the host, the path below it (none by default) and the body type (form by default).
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {
    String getHost();

    default String getPath() {
        return "";
    }

    default BodyType getType() {
        return BodyType.FORM;
    }
}
