/*
 * Instantiates a subclass's generic type argument through reflection.
 */
package com.torletia.base.log;

import java.lang.reflect.ParameterizedType;

/**
 * 泛型工具类
 */
public class GenericUtils {
    /** 根据泛型实例化对象 */
    public static <T> T createTypeArgInstance(Object obj, int index){
        try {
            // Reads the index-th type argument of obj's direct generic superclass and calls its
            // no-arg constructor; the three caught exceptions yield null.
            return ((Class<T>)((ParameterizedType)obj.getClass().getGenericSuperclass()).getActualTypeArguments()[index]).newInstance();
        } catch (InstantiationException|IllegalAccessException|ClassCastException e) {}
        return null;
    }
}
