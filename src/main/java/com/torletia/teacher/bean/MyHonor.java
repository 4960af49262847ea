package com.torletia.teacher.bean;

import java.util.List;

/**
 * Answer of the honor-record request: the activities the user was honored in.
 */
public class MyHonor {
    public String rspCode;
    public String rspMsg;
    public List<MyHonorData> data;

    public static class MyHonorData {
        public String activityName;
    }
}
