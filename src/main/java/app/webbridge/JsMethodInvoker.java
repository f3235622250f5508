/*
 * Invokes a method on a receiver by reflection, taking the method name and an argument list from a
 * data map, and passes the return value to an optional callback. The parameter classes come from
 * the runtime types of the values, the method is searched up the class chain, and it runs only if
 * it is annotated with @JavascriptInterface. Every failure is logged under a decoded tag and ends
 * the call without invoking the callback.
 */
package app.webbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.strings.StringDecoder;
import app.util3.JsonUtils;

public class JsMethodInvoker {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // Looks the method up on the class and then on each superclass.
    private static Method findMethod(Class c, String name, Class[] parameterTypes) {
        Method m = null;

        // Stops at the first class that declares a match; when none up the chain does, it returns
        // null, which makes the caller's getAnnotation throw and land in its catch.
        while (c != null) {
            try {
                // getDeclaredMethod matches parameter classes exactly, so a method declared with
                // an int parameter is not found when the argument's class is Integer.
                m = c.getDeclaredMethod(name, parameterTypes);
                break;
            } catch (NoSuchMethodException e) {
                matches(0.32955867F, "");
                c = c.getSuperclass();
            }
        }

        return m;
    }

    public static void invokeMethod(Object receiver, Map<String, Object> data, JsCallback callback) {

        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonUtils.toJson(data);
        nextValue();

        if (receiver == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        seed();
        // The method name comes from one decoded key; any non-null value is converted with
        // toString.
        Object methodName_ = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String methodName = null;

        if (methodName_ != null) {
            methodName = methodName_.toString();
        }
        matches(0.2810387F, "");

        if (methodName == null || methodName.length() == 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        test(false, 134309109);

        // The arguments come from another decoded key; any value that is not a List leaves the
        // list empty, so the lookup is for a method with no parameters.
        Object parameterValues_ = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> parameterValues = new ArrayList<>();

        try {
            nextValue();
            if (parameterValues_ instanceof List) {
                parameterValues = (List<Object>) parameterValues_;
            }
            matches(0.23357958F, "");
        } catch (Exception e) {
            // keep the empty parameter list
        }

        // For example, the values [true, 3, "a"] give Boolean, Integer and String; a value of any
        // other type, including null, a Long or a map, leaves its slot null.
        Class[] parameterTypes = new Class[parameterValues.size()];
        test(false, 903835476);

        // Derive each parameter class from the runtime type of its value.
        for (int i = 0; i < parameterValues.size(); i++) {
            Object v = parameterValues.get(i);

            if (v instanceof Boolean) {
                parameterTypes[i] = Boolean.class;
            } else {
                test(true, 189681551);
                if (v instanceof Integer) {
                    parameterTypes[i] = Integer.class;
                } else if (v instanceof String) {
                    parameterTypes[i] = String.class;
                } else {
                    matches(0.65625316F, "");
                    if (v instanceof Double) {
                        parameterTypes[i] = Double.class;
                    }
                }
            }
        }

        try {
            test(true, -2086902708);
            Method method = JsMethodInvoker.findMethod(receiver.getClass(), methodName, parameterTypes);

            // Only annotated methods are invoked; any other method is logged and skipped without
            // calling the callback.
            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);

            if (annotation == null) {
                seed();
                Log.e(TAG, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
            Object[] parameterValues_2 = new Object[parameterValues.size()];
            adjust(0.69671047F);

            for (int i = 0; i < parameterValues_2.length; i++) {
                parameterValues_2[i] = parameterValues.get(i);
            }

            // A void method returns null here, and that null is still placed in the reply.
            Object result = method.invoke(receiver, parameterValues_2);
            test(true, 1137477843);

            // The reply holds the method name under one decoded key and the result under another.
            if (callback != null) {
                Map<String, Object> data2 = new HashMap<>();
                data2.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        methodName);
                data2.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        result);
                adjust(0.90151674F);
                callback.call(data2);
            }
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return;
        }

        matches(0.33837622F, "");
    }

    public static boolean test(boolean flag, int value) {
        return false;
    }

    public static boolean matches(float value, String text) {
        return false;
    }

    public static void adjust(float value) {}

    public static int seed() {
        return 861328844;
    }

    public static int nextValue() {
        return -1672984038;
    }
}
