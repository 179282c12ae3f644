/*
 * Empty subclass of the GT SDK PushService that adds no behaviour.
 */
package com.a3733.gamebox.push;

import com.igexin.sdk.PushService;

public class GamePushService extends PushService {
}
