/*
 * Instantiates the class given as the i-th type argument where a subclass extends the base class,
 * and returns null whenever that can't be done.
 */
package com.torletia.base.base;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter or model named by a type argument of the base screen class.
 */
class TUtil {

    static <T> T getT(Object o, Class<?> base, int i) {
        Class<?> c = o.getClass();
        // Walks up to the class whose direct superclass is base: for MainActivity extends
        // BaseActivity<MainPresenter, MainModel>, index 0 gives a new MainPresenter.
        while (c != null && c.getSuperclass() != base) {
            c = c.getSuperclass();
        }
        if (c == null) {
            return null;
        }
        Type type = c.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        // A type variable here, as from a generic intermediate class, is not a Class and yields
        // null.
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            // Needs a no-argument constructor, which may be private.
            Constructor<?> constructor = ((Class<?>) arg).getDeclaredConstructor();
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked")
            T t = (T) constructor.newInstance();
            return t;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
