// Stand-in for the EasyHttp library (not served by any registry): turns a successful response into
// the type the callback expects (the app's RequestHandler implements it).
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {
    Object requestSucceed(Response response, Type type) throws Exception;
}
