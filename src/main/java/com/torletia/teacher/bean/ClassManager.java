/*
 * Holds a class-management response: status fields plus one Data record with the class name, share
 * title, text and link, and two lists of strings for bound and unbound entries. Only data is
 * public; rspCode and rspMsg surface only through toString.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class ClassManager {

    /**
     * rspCode : 00
     * rspMsg : [{"shareContent":"","shareTitle":"","unbinding":"","binding":"","className":"测试","shareUrl":""}]
     * data : {"shareContent":"","shareTitle":"","unbinding":"","binding":"","className":"测试","shareUrl":""}
     */

    private String rspCode;
    private String rspMsg;
    public Data data;

    /**
     * Inner class, so direct construction needs an enclosing ClassManager.
     */
    public class Data {
        /**
         * shareContent :
         * shareTitle :
         * unbinding :
         * binding :
         * className : 测试
         * shareUrl :
         */

        public String shareContent;
        public String shareTitle;
        public List<String> unbinding;
        public List<String> binding;
        public String className;
        public String shareUrl;

        @Override
        public String toString() {
            // Each list is printed through List.toString inside single quotes, so two bound
            // entries look like binding='[a, b]'.
            return "Data{" +
                    "shareContent='" + shareContent + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    ", unbinding='" + unbinding + '\'' +
                    ", binding='" + binding + '\'' +
                    ", className='" + className + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ClassManager{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
