// Stand-in for the image loader's Executors: the main-thread executor runs the load at once on the calling thread.
package com.bumptech.glide.util;

import java.util.concurrent.Executor;

public class Executors {
    public static Executor mainThreadExecutor() {
        return Runnable::run;
    }
}
