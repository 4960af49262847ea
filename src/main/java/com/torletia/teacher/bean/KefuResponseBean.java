package com.torletia.teacher.bean;

import java.util.List;

/**
 * Answer of the customer-service contacts request.
 */
public class KefuResponseBean {
    public String rspCode;
    public String rspMsg;
    public List<ContactDetailsBean> data;
}
