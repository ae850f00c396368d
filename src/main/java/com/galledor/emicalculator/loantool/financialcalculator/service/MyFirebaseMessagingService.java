/*
 * Extends the Firebase Cloud Messaging service so the platform can deliver incoming remote
 * messages and refreshed registration tokens to the two overridden callbacks below.
 */
package com.galledor.emicalculator.loantool.financialcalculator.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            // Kiểm tra xem thông báo có chứa dữ liệu không
        }

        if (remoteMessage.getNotification() != null) {
        }
    }

    @Override
    public void onNewToken(String value) {
    }
}
