/*
 * Stand-in for the phone's EGL context (com.google.android.gles_jni.EGLContextImpl), for tests
 * under Robolectric only: EGL10.EGL_NO_CONTEXT is built from it, and the real one reaches native
 * code.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        return GpuAnswers.GL;
    }
}
