// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The served library
// needs the build id that the Crashlytics Gradle plugin writes and a FirebaseApp configured from
// google-services.json, neither of which this Maven build has, so its getInstance() cannot run here.
// This stand-in has just the members the app calls and sends no reports.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
