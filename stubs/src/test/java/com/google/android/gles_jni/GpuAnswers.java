/*
 * Stand-in for the phone's GPU driver, for tests under Robolectric only: the answers that the EGL
 * and GL stand-ins give. eglChooseConfig finds one config, glGetString names OpenGL ES 2.0, other
 * booleans are true, and the rest is null or 0.
 */
package com.google.android.gles_jni;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public final class GpuAnswers implements InvocationHandler {
    /** The GL that the GL thread stand-in hands to the renderer. */
    public static final GL10 GL = fCreate(GL10.class);

    public static <T> T fCreate(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new GpuAnswers()));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("eglChooseConfig")) {
            ((int[]) args[4])[0] = 1;
        }
        if (method.getName().equals("glGetString")) {
            return "OpenGL ES 2.0";
        }
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return true;
        }
        if (type == int.class) {
            return 0;
        }
        return null;
    }
}
