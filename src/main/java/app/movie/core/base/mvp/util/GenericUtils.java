package app.movie.core.base.mvp.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GenericUtils {

    /**
     * A new instance (no-argument constructor) of the index-th type argument that the object's
     * class, or its nearest generic superclass, gives its parent; null when that argument is not
     * a concrete class or cannot be built.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Object object, int index) {
        Class<?> clazz = object.getClass();
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length && args[index] instanceof Class) {
                    try {
                        return (T) ((Class<?>) args[index]).newInstance();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
