/*
 * Serializable response holder with a code, a message and a Welcome payload carrying greeting text
 * and an integral count kept as a string.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

public class WelcomeBean implements Serializable
{
    public String rspCode;
    public String rspMsg;
    public Welcome data;

    @Override
    public String toString()
    {
        return "WelcomeBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Welcome is a non-static inner class, so serializing a Welcome also writes its enclosing
     * WelcomeBean, which must be Serializable too.
     */
    public class Welcome implements Serializable
    {
        //欢迎语
        public String greetings;
        public String integralCount;

        @Override
        public String toString()
        {
            return "Welcome{" +
                    "greetings='" + greetings + '\'' +
                    ", integralCount='" + integralCount + '\'' +
                    '}';
        }
    }
}
