// Stand-in for com.google.devtools.build.android.desugar.runtime.ThrowableExtension (the runtime
// helper that Android's desugar tool writes calls to), which no registry serves here. Only what
// the app calls: printStackTrace(Throwable).
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
