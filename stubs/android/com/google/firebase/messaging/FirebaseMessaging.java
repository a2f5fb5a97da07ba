/*
 * Plain stand-in for Firebase's FirebaseMessaging.
 * Used because that library needs Google's servers and the Play services app, which
 * Robolectric doesn't have. Topic subscriptions are recorded in a set, in memory.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> subscribedTopics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        subscribedTopics.add(topic);
        return new Task<>(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        subscribedTopics.remove(topic);
        return new Task<>(null);
    }

    /** The topics subscribed so far (stand-in only: lets a test read what the app subscribed). */
    public Set<String> getSubscribedTopics() {
        return subscribedTopics;
    }
}
