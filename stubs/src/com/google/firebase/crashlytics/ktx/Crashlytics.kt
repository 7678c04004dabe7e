// Stand-in for Firebase Crashlytics (a crash-reporting service, not served here): logs what it gets.
package com.google.firebase.crashlytics.ktx

import android.util.Log
import com.google.firebase.ktx.Firebase

class FirebaseCrashlytics {
    fun recordException(throwable: Throwable) {
        Log.w("Crashlytics", "recorded", throwable)
    }
}

val Firebase.crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics()
