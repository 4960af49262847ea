/*
 * Groups the four values for a duty change: the token, the old and new duty ids and the new duty
 * name, all set once by the constructor.
 */
package com.torletia.teacher.bean;

public class UpdateDutyBean {
    public UpdateDutyBean(String token, String oldDutiesId, String newDutiesId, String newDutiesName) {
        this.token = token;
        this.oldDutiesId = oldDutiesId;
        this.newDutiesId = newDutiesId;
        this.newDutiesName = newDutiesName;
    }

    public String token;
    public String oldDutiesId;
    public String newDutiesId;
    public String newDutiesName;
}
