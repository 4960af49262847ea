package com.torletia.teacher.bean;

/**
 * Body of the add/remove group member request.
 */
public class AddMember {
}
