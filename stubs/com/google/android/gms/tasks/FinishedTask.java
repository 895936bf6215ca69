// Stand-in for a finished task.
package com.google.android.gms.tasks;

public class FinishedTask {
}
