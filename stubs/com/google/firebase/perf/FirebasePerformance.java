// Stand-in for Firebase Performance's FirebasePerformance (com.google.firebase.perf), whose Google services can't run
// here: startTrace hands out a started trace that records nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private FirebasePerformance() {
    }

    public static Trace startTrace(String traceName) {
        return new Trace();
    }
}
