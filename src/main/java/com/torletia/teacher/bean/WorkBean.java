/*
 * Serializable response holder whose Work payload carries content, creation time, id and week, all
 * as strings; toString prints both levels.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

public class WorkBean implements Serializable
{
    public String rspCode;
    public String rspMsg;
    public Work data;

    @Override
    public String toString()
    {
        // A null data field prints as null through string concatenation.
        return "WorkBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Work is a non-static inner class, so each instance references its outer WorkBean and
     * serializing it writes that outer object too.
     */
    public class Work implements Serializable
    {
        public String content;
        public String createTime;
        public String id;
        public String week;

        @Override
        public String toString()
        {
            return "Work{" +
                    "content='" + content + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", id='" + id + '\'' +
                    ", week='" + week + '\'' +
                    '}';
        }
    }
}
