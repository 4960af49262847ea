/*
 * Reply to a member removal: status fields plus a DeleteMember that holds the member count as a
 * string; both classes are Serializable.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

public class DeleteMemberBean implements Serializable {

    /**
     * rspCode : 00
     * rspMsg :
     * data : {"memberCount":"0"}
     */

    public String rspCode;
    public String rspMsg;
    public DeleteMember data;

    @Override
    public String toString() {
        return "DeleteMemberBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so serializing it also writes the enclosing DeleteMemberBean it
     * references.
     */
    public class DeleteMember implements Serializable {
        /**
         * memberCount : 0
         */

        public String memberCount;

        @Override
        public String toString() {
            return "DeleteMember{" +
                    "memberCount='" + memberCount + '\'' +
                    '}';
        }
    }


}
