// Stand-in for Getui's GTNotificationMessage (a push SDK message); none is ever delivered here.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
