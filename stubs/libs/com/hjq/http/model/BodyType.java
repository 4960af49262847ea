// Stand-in for the EasyHttp library (not served by any registry): how a request body is encoded.
package com.hjq.http.model;

public enum BodyType {
    FORM, JSON
}
