// Stand-in for a task listener: a() hands it a finished task, kept in b.
package com.google.android.gms.tasks;

import java.util.ArrayList;

public class TaskListener {
    public final ArrayList<FinishedTask> b = new ArrayList<>();

    public static void a(TaskListener listener, FinishedTask task) {
        listener.b.add(task);
    }
}
