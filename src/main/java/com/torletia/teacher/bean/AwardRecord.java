package com.torletia.teacher.bean;

import java.util.List;

/**
 * Answer of the award-record request: the awards the user received.
 */
public class AwardRecord {
    public String rspCode;
    public String rspMsg;
    public List<AwardRecordData> data;

    public static class AwardRecordData {
        public String awardName;
        public String recordTime;
    }
}
