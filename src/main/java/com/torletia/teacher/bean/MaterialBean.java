package com.torletia.teacher.bean;

import lombok.Getter;

/**
 * One recitation material category: id, name and cover.
 */
@Getter
public class MaterialBean {
    private int id;
    private String name;
    private String coverUrl;
}
