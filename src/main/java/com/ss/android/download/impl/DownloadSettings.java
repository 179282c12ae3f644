/*
 * Carries the switches that govern one download behind the DownloadConfig interface: visibility,
 * pause and resume, notification, interception and enablement. It also holds an int scene, stage
 * and priority, and opaque extra, payload, tag and controller values. The nested builder sets most
 * of these on one shared instance, which build returns. The controller has no builder method, so
 * it is attached with setController after building, and tag is written only through its public
 * field. Two interface answers never change: getConfigType returns 1 and isForced returns false,
 * whatever the fields hold.
 */
package com.ss.android.download.impl;

import com.ss.android.ad.api.callback.DownloadController;
import com.ss.android.ad.api.model.DownloadConfig;

import org.json.JSONObject;

public class DownloadSettings implements DownloadConfig {
    /**
     * resumable, pausable, interceptable, notifiable and enabled start true. Every other boolean
     * starts false, the ints start at 0, and the object fields start at null.
     */
    public boolean visible;
    public boolean paused;
    public JSONObject extra;
    public Object payload;
    public boolean resumable = true;
    public int scene;
    public int stage;
    public boolean hidden;
    public boolean pausable = true;
    public boolean interceptable = true;
    public boolean notifiable = true;
    public boolean allowed;
    public boolean enabled = true;
    public int priority;
    public Object tag;
    /**
     * Null until setController is called. The getter returns it unchecked, so callers must handle
     * null.
     */
    public DownloadController controller = null;

    @Override
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public boolean isResumable() {
        return resumable;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public JSONObject getExtra() {
        return extra;
    }

    @Override
    public boolean isPausable() {
        return pausable;
    }

    @Override
    public int getScene() {
        return scene;
    }

    /**
     * Returns the constant 1 regardless of state, so no field or builder call can change the
     * reported config type.
     */
    @Override
    public int getConfigType() {
        return 1;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    public DownloadController getController() {
        return controller;
    }

    @Override
    public int getStage() {
        return stage;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    /**
     * Fixed at false with no backing field, so no setting makes this config forced.
     */
    @Override
    public boolean isForced() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isNotifiable() {
        return notifiable;
    }

    @Override
    public boolean isAllowed() {
        return allowed;
    }

    /**
     * The stage, enabled, notifiable and scene setters are interface overrides. The other setters
     * exist only on this class.
     */
    @Override
    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setController(DownloadController controller) {
        this.controller = controller;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }


    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setNotifiable(boolean notifiable) {
        this.notifiable = notifiable;
    }

    @Override
    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * Not an interface override. It can only be reached through the concrete type, and the value
     * is set by setInterceptable or withInterceptable.
     */
    public boolean isInterceptable() {
        return interceptable;
    }

    public void setInterceptable(boolean interceptable) {
        this.interceptable = interceptable;
    }

    /**
     * Wraps one DownloadSettings created with the field defaults. Each with method writes a field
     * on it and returns the builder for chaining.
     */
    public static final class DownloadSettingsBuilder {
        public DownloadSettings config = new DownloadSettings();

        public DownloadSettingsBuilder withAllowed(boolean allowed) {
            this.config.allowed = allowed;
            return this;
        }

        public DownloadSettingsBuilder withInterceptable(boolean interceptable) {
            this.config.interceptable = interceptable;
            return this;
        }

        public DownloadSettingsBuilder withScene(int scene) {
            this.config.scene = scene;
            return this;
        }

        public DownloadSettingsBuilder withExtra(JSONObject extra) {
            this.config.extra = extra;
            return this;
        }

        public DownloadSettingsBuilder withPayload(Object payload) {
            this.config.payload = payload;
            return this;
        }

        public DownloadSettingsBuilder withHidden(boolean hidden) {
            this.config.hidden = hidden;
            return this;
        }

        public DownloadSettingsBuilder withEnabled(boolean enabled) {
            this.config.enabled = enabled;
            return this;
        }

        // Has no effect.
        @Deprecated
        public DownloadSettingsBuilder withLegacyFlag(boolean legacyFlag) {
            return this;
        }

        public DownloadSettingsBuilder withVisible(boolean visible) {
            this.config.visible = visible;
            return this;
        }

        public DownloadSettingsBuilder withStage(int stage) {
            this.config.stage = stage;
            return this;
        }

        public DownloadSettingsBuilder withResumable(boolean resumable) {
            this.config.resumable = resumable;
            return this;
        }

        public DownloadSettingsBuilder withPriority(int priority) {
            this.config.priority = priority;
            return this;
        }

        public DownloadSettingsBuilder withNotifiable(boolean notifiable) {
            this.config.notifiable = notifiable;
            return this;
        }

        public DownloadSettingsBuilder withPaused(boolean paused) {
            this.config.paused = paused;
            return this;
        }

        public DownloadSettingsBuilder withPausable(boolean pausable) {
            this.config.pausable = pausable;
            return this;
        }

        /**
         * Hands back the builder's own instance rather than a copy. Later with calls on the same
         * builder therefore still change the returned settings.
         */
        public DownloadSettings build() {
            return this.config;
        }

    }
}
