package com.torletia.teacher.utils;

//班级id工具类
public class ClassIdsUtils {
}
