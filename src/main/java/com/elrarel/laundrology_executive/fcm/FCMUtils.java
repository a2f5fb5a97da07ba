/*
 * Push topics: subscribes or unsubscribes a topic with Firebase messaging.
 */
package com.elrarel.laundrology_executive.fcm;

import com.google.firebase.messaging.FirebaseMessaging;

public class FCMUtils {

    public static void doSubscriptionTopic(String topic, boolean isSubscribe) {
        if (isSubscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }
}
