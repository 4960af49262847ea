/*
 * Lombok @Data generates accessors, equals, hashCode and toString for the outer list holder and
 * for each DataList entry.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Data;

@Data
public class ReadingContestBean {
    public List<DataList> data;
    /**
     * This is the fully qualified form of the same annotation imported above.
     */
    @lombok.Data
    public class DataList{
        public String activityDate;
        public int activityId;
        public String activityImage;
        public String activityName;
        public int status;
        public String statusDesc;
        public boolean toLink;
        public String linkUrl;
        public long participate;
    }
}
