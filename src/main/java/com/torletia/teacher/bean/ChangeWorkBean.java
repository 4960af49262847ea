package com.torletia.teacher.bean;

/**
 * Body of the update-task request: the new task text.
 */
public class ChangeWorkBean {
    public String token;
    public String content;
    public String taskId;

    public ChangeWorkBean(String token, String content, String taskId) {
        this.token = token;
        this.content = content;
        this.taskId = taskId;
    }
}
