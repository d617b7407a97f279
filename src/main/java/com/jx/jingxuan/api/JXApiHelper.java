/*
 * Reflects over an API interface's declared methods and records each method's parameter types
 * under its name, in one static map. init has to run before getParamTypes, which returns null for
 * any name that was never recorded.
 */
package com.jx.jingxuan.api;

import java.lang.reflect.Method;
import java.util.HashMap;

public class JXApiHelper {
    // method name -> parameter types of the registered api interface
    private static HashMap<String, Class[]> map = new HashMap<>();

    public static void init(Class api) {
        Method[] methods = api.getDeclaredMethods();
        if (methods != null) {
            for (int i = 0; i < methods.length; i++) {
                Class[] params = methods[i].getParameterTypes();
                // Overloads share a name, so a later method overwrites an earlier one's entry.
                map.put(methods[i].getName(), params);
            }
        }
    }

    public static Class[] getParamTypes(String method) {
        return map.get(method);
    }


}
