// Stand-in for the image loader's executors (obfuscated name c.d.a.d0.i): a runs the load at once on the calling thread.
package c.d.a.d0;

import java.util.concurrent.Executor;

public class i {
    public static final Executor a = Runnable::run;
}
