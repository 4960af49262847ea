/*
 * Home page banner entry; Lombok @Data generates accessors, and the boxed Long and Integer fields
 * stay null when unset rather than 0.
 */
package com.torletia.teacher.bean;

import lombok.Data;

@Data
public class HomePageBanner {

    /**
     * 导航栏id
     */
    private Long navBarId;
    /**
     * 标题
     */
    private String navTitle;
    /**
     * 导航图url
     */
    private String navImageUrl;
    /**
     * 链接
     */
    private String linkUrl;
    /**
     * 链接类型
     */
    private Integer linkType;
    /**
     * 排序
     */
    private Integer sort;

}
