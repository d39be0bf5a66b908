package com.lannofen.wann.xumutangdailishang;

import android.app.Application;
import android.content.Context;

import com.a863.core.mvc.sp.Prefs;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Prefs.init(this);
        // A host without a native library folder (a JVM such as Robolectric) has no .so files for
        // SoLoader to scan, and Fresco's SoLoader.init would fail on the missing folder.
        if (getApplicationInfo().nativeLibraryDir == null) {
            SoLoader.setInTestMode();
        }
        // Java-heap buffers and no native code: Fresco then needs none of its .so libraries.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }

    /**
     * The application context.
     */
    public static Context getContext() {
        return context;
    }
}
