package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging's received message (Firebase is not served by Maven
 * Central). messaging/MessageLiveData only passes it on, so it has no members.
 */
public final class RemoteMessage {
}
