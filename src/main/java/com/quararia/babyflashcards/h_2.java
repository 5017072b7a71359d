package com.quararia.babyflashcards;

import android.os.Process;

/**
 * Ends the app. Its process goes, and with it anything still pending.
 */
public final class h_2 {
    public static void b() {
        Process.killProcess(Process.myPid());
    }
}
