package com.brireren.aizuhao.event;

/**
 * 连点配置保存后经 EventBus 发出，已保存列表收到后刷新
 */
public class SavePointEvent {
}
