// Stand-in for Firebase Performance's Trace (com.google.firebase.perf.metrics), whose Google services can't run here:
// a trace that records nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    public void stop() {
    }
}
