/*
 * Describes one page of messages: paging counters, a response code and message, and a list of
 * Message entries. Both the outer bean and Message have toString methods that print every field.
 * The outer method prints the list, which calls each entry's toString.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {



    /**
     * Pages and pages are two separate fields because Java names are case-sensitive, and toString
     * prints both.
     */
    public int Pages;
    public int currentPage;
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;
    public List<Message> data;

    /**
     * Declared non-static, so code that creates one directly needs an enclosing MessageBean, as in
     * bean.new Message().
     */
    public class Message {

        public String messageContent;
        public String messageDate;
        public String messageId;
        public String messageRecipient;
        public String messageTitle;
        public String messageUrl;
        public int readStatus;

        @Override
        public String toString() {
            return "Message{" +
                    "messageContent='" + messageContent + '\'' +
                    ", messageDate='" + messageDate + '\'' +
                    ", messageId='" + messageId + '\'' +
                    ", messageRecipient='" + messageRecipient + '\'' +
                    ", messageTitle='" + messageTitle + '\'' +
                    ", messageUrl='" + messageUrl + '\'' +
                    ", readStatus='" + readStatus + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "MessageBean{" +
                "Pages=" + Pages +
                ", currentPage=" + currentPage +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                ", data=" + data +
                '}';
    }
}
