package com.quararia.babyflashcards;

import android.os.Process;

/**
 * Ends the app. Its process goes, and with it anything still pending.
 */
public final class AppProcess {
    public static void kill() {
        Process.killProcess(Process.myPid());
    }
}
