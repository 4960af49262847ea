// Stand-in for the EasyHttp library (not served by any registry): the path of one request.
package com.hjq.http.config;

public interface IRequestApi {
    String getApi();
}
