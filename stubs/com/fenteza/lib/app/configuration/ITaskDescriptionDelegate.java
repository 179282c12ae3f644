// Stand-in for the fenteza virtual-app (sandbox) engine: the host's hook for a sandboxed app's recents entry.
package com.fenteza.lib.app.configuration;

import android.app.ActivityManager;

public interface ITaskDescriptionDelegate {
    ActivityManager.TaskDescription getTaskDescription(ActivityManager.TaskDescription taskDescription);
}
