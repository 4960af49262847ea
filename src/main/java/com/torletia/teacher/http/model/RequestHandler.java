/*
 * Handles the success step of the HTTP library's request handler by choosing between raw text and
 * a Gson parse, based on the type the caller asks for.
 */
package com.torletia.teacher.http.model;

import android.content.Context;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestHandler;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns a successful update-check response into the callback's type by parsing its JSON body.
 */
public class RequestHandler implements IRequestHandler {
    private final Context mContext;

    public RequestHandler(Context context) {
        mContext = context;
    }

    @Override
    public Object requestSucceed(Response response, Type type) throws Exception {
        ResponseBody body = response.body();
        // A missing body becomes empty text; Gson's fromJson returns null for empty text, so a
        // bodyless answer gives null.
        String text = body == null ? "" : body.string();
        // String is returned unparsed. Any other Type, including a generic one such as
        // HttpUpdateData<T>, is built by Gson from the JSON.
        return type == String.class ? text : new Gson().fromJson(text, type);
    }
}
