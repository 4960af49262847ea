/*
 * Models a history-list response: rspCode and rspMsg plus a list of HisAloud records, each with
 * free-text content, a creation time string, an id and a weekday string. The bean's toString
 * prints the whole list through each record's own toString.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class HisAloudBean implements Serializable {


    /**
     * data : [{"content":"题型：打分\n\n满分：10\n\n组长名称：学生甲","createDate":"2018-08-09 18:04:32","id":"5c48573031604f26be69ecba51ebc2af","week":"四"},{"content":"题型：录音\n\n标题：听录音打分\n\n录音ID：66ae628d8d6046f69f795329dcc746e2","createDate":"2018-08-09 17:56:11","id":"8f1e886fbaea40ca8be3ed2c4176aa7d","week":"四"},{"content":"题型：投票\n\n选项：北京市\n选项：苏州","createDate":"2018-08-09 17:51:31","id":"1d8ec8aa07d645a0954aa3bc9b52844b","week":"四"},{"content":"","createDate":"2018-08-09 17:43:50","id":"9dca55c0055d417abb066c8ac0e1818b","week":"四"},{"content":"题型：综合练习\n\n标题：卷中卷\n\n卷学号：0567089b35b640dfa3653829b3576730","createDate":"2018-08-09 17:43:31","id":"c7e474483a024b8258b714966e9f1b99","week":"四"},{"content":"","createDate":"2018-08-09 17:43:12","id":"d80a6013ccc644fe85bbbe8980f13575","week":"四"},{"content":"题型：综合练习\n\n标题：卷中卷\n\n卷学号：0567089b35b640dfa3653829b3576730","createDate":"2018-08-09 17:42:48","id":"16b085be4c2c44f3a1e8a7cb41017aca","week":"四"},{"content":"题型：投票\n\n选项：1\n选项：2\n选项：3\n选项：4\n选项：5","createDate":"2018-08-09 17:42:10","id":"90e2e53e5f034e2280feb4dcb873528a","week":"四"},{"content":"题型：打分\n\n满分：10\n\n组长名称：学生甲","createDate":"2018-08-09 17:41:09","id":"9dc2f49038d84c30a8e318d9d8c6d148","week":"四"},{"content":"题型：录音\n\n标题：听录音打分\n\n录音ID：66ae628d8d6046f69f795329dcc746e2","createDate":"2018-08-09 17:40:05","id":"998a7069d69e42378a6219ea591d4c75","week":"四"},{"content":"题型：投票\n\n选项：1\n\n选项：2","createDate":"2018-08-09 17:21:18","id":"6dc6d6360cf743e69ecd95f81c0e4eca","week":"四"},{"content":"题型：综合练习\n\n标题：卷中卷\n\n卷学号：0567089b35b640dfa3653829b3576730","createDate":"2018-08-09 17:20:20","id":"8a19e1ebd683443b895c6a5be3536c54","week":"四"},{"content":"题型：投票\n\n选项：1\n\n选项：2","createDate":"2018-08-09 17:14:39","id":"9a825770457541128e58ffbe3d512af2","week":"四"}]
     * rspCode : 0
     * rspMsg : success
     */

    public String rspCode;
    public String rspMsg;
    /**
     * In the sample the records come newest first, and some of them have empty content.
     */
    public List<HisAloud> data;

    public class HisAloud  implements Serializable{
        /**
         * content : 题型：打分

         满分：10

         组长名称：学生甲
         * createDate : 2018-08-09 18:04:32
         * id : 5c48573031604f26be69ecba51ebc2af
         * week : 四
         */

        public String content;
        /**
         * Kept as text in a yyyy-MM-dd HH:mm:ss layout, not parsed into a date type.
         */
        public String createDate;
        /**
         * A 32-character hex string without dashes in the sample.
         */
        public String id;
        /**
         * Held as text, one character in the sample, not a day number.
         */
        public String week;

        @Override
        public String toString() {
            return "HisAloud{" +
                    "content='" + content + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", id='" + id + '\'' +
                    ", week='" + week + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "HisAloudBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
