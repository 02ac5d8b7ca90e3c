/*
 * Stand-in for the phone's EGL entry point (javax.microedition.khronos.egl.EGLContext), for tests
 * under Robolectric only: Robolectric loads this package outside its sandbox, where the real class
 * reaches native code. getEGL answers as GpuAnswers says.
 */
package javax.microedition.khronos.egl;

import com.google.android.gles_jni.GpuAnswers;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = GpuAnswers.fCreate(EGL10.class);

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
