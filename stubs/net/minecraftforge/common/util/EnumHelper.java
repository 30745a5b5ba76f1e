// Stand-in for Forge's class of this name: makes new constants of an enum at run time.
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.HashMap;
import java.util.Map;

public class EnumHelper {
	private static final Map<Class<?>, Integer> ADDED = new HashMap<Class<?>, Integer>();

	/**
	 * Calls the enum's own constructor, whose leading parameters are the constant's name and
	 * ordinal, with the next free ordinal.
	 */
	public static <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object... paramValues) {
		Class<?>[] types = new Class<?>[paramTypes.length + 2];
		Object[] values = new Object[paramValues.length + 2];
		types[0] = String.class;
		types[1] = int.class;
		System.arraycopy(paramTypes, 0, types, 2, paramTypes.length);
		System.arraycopy(paramValues, 0, values, 2, paramValues.length);
		synchronized(ADDED) {
			int added = ADDED.containsKey(enumType) ? ADDED.get(enumType) : 0;
			values[0] = enumName;
			values[1] = enumType.getEnumConstants().length + added;
			try {
				MethodHandle constructor = MethodHandles.privateLookupIn(enumType, MethodHandles.lookup()).findConstructor(enumType, MethodType.methodType(void.class, types));
				// The new constant is not added to values(), unlike Forge's helper, which adds it.
				T constant = enumType.cast(constructor.invokeWithArguments(values));
				ADDED.put(enumType, added + 1);
				return constant;
			} catch(Throwable e) {
				throw new RuntimeException("Could not add " + enumName + " to " + enumType, e);
			}
		}
	}
}
