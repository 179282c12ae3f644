// Stand-in for the QQ mini-game SDK: a JS API call from a game.
package com.tencent.qqmini.sdk.launcher.core.model;

public class RequestEvent {
}
