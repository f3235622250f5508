/*
 * Reflection helpers: isSimpleType accepts primitives, String, the boxed primitive wrappers and
 * Void, and getRawClass strips generic parameters from a Type.
 */
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

	public static boolean isSimpleType(Class<?> cls) {
		if (cls.isPrimitive() || cls.equals(String.class) || cls.equals(Integer.class) || cls.equals(Long.class)
				|| cls.equals(Double.class) || cls.equals(Float.class) || cls.equals(Boolean.class)
				|| cls.equals(Short.class) || cls.equals(Character.class) || cls.equals(Byte.class)
				|| cls.equals(Void.class)) {
			return true;
		}
		return false;
	}

	public static Class<?> getRawClass(Type type) {
		// Loops because getRawType returns a Type; List<String> yields List.class, while
		// wildcards, type variables and generic arrays throw IllegalArgumentException.
		while (!(type instanceof Class<?>)) {
			if (type instanceof ParameterizedType) {
				type = ((ParameterizedType) type).getRawType();
			} else {
				throw new IllegalArgumentException("TODO");
			}
		}

		return (Class<?>) type;
	}

}
