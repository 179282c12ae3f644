/*
 * Style settings for the chat screen, filled from JSON by key through @JsonField annotations.
 * Fields keep Java's initial values (0, false or null) unless the parser sets them. Most color
 * getters return a fixed hex default when the stored string is null or empty, and otherwise the
 * string passed through ColorParser.parse; getDialogColor returns its value unparsed. The nested
 * image, logo and theme classes are filled the same way from nested objects.
 */
package com.qiyukf.unicorn.model;

import android.text.TextUtils;

import com.qiyukf.nimlib.ysf.attach.EmptyHolder;
import com.qiyukf.nimlib.ysf.attach.annotation.JsonField;
import com.qiyukf.unicorn.async.ColorParser;

public final class ChatStyleConfig implements EmptyHolder {

    @JsonField(name = "open")
    private int open;

    @JsonField(name = "dialogColor")
    private String dialogColor;

    @JsonField(name = "audioSwitch")
    private int audioSwitch;

    @JsonField(name = "emojiSwitch")
    private int emojiSwitch;

    @JsonField(name = "placeHolder")
    private String placeHolder;

    @JsonField(name = "logoIcon")
    private LogoIcon logoIcon;

    @JsonField(name = "staffPortraitPosition")
    private int staffPortraitPosition;

    @JsonField(name = "chatBgType")
    private int chatBgType;

    @JsonField(name = "chatBgCustomColor")
    private String chatBgCustomColor;

    @JsonField(name = "chatBgCustomImage")
    private BackgroundImage chatBgCustomImage;

    @JsonField(name = "theme")
    private ThemeColors theme;

    @JsonField(name = "navigationBarBgCustomColor")
    private String navigationBarBgCustomColor;

    @JsonField(name = "navigationBarTextColor")
    private String navigationBarTextColor;

    @JsonField(name = "corpName")
    private String corpName;

    @JsonField(name = "showNavBarNew")
    private int showNavBarNew;

    @JsonField(name = "showCorpName")
    private int showCorpName;

    @JsonField(name = "showCorpLogo")
    private int showCorpLogo;

    @JsonField(name = "showStaffPortrait")
    private int showStaffPortrait;

    @JsonField(name = "showVisitorPortrait")
    private int showVisitorPortrait;

    /**
     * Read from the key "isNewPortrait", but setNewPortrait can later overwrite the parsed value;
     * the same holds for visitorPortrait.
     */
    @JsonField(name = "isNewPortrait")
    private boolean newPortrait;

    @JsonField(name = "isVisitorPortrait")
    private boolean visitorPortrait;

    /**
     * Has no JSON mapping, so it stays false until setPortraitEnabled is called.
     */
    private boolean portraitEnabled;

    @JsonField(name = "userSensitivitySwitch")
    private int userSensitivitySwitch;

    @JsonField(name = "pk")
    private String pkValue;

    @JsonField(name = "pv")
    private int pvValue;

    public final String getCorpName() {
        return corpName;
    }

    public final int getShowNavBarNew() {
        return showNavBarNew;
    }

    public final void setNewPortrait(boolean newPortrait) {
        this.newPortrait = newPortrait;
    }

    public final int getShowCorpName() {
        return showCorpName;
    }

    public final void setVisitorPortrait(boolean visitorPortrait) {
        this.visitorPortrait = visitorPortrait;
    }

    public final int getShowCorpLogo() {
        return showCorpLogo;
    }

    public final void setPortraitEnabled(boolean portraitEnabled) {
        this.portraitEnabled = portraitEnabled;
    }

    public final int getShowStaffPortrait() {
        return showStaffPortrait;
    }

    public final int getOpen() {
        return open;
    }

    public final BackgroundImage getChatBgCustomImage() {
        return chatBgCustomImage;
    }

    public final String getDialogColor() {
        // Unlike the other color getters, a non-empty value here is returned exactly as received,
        // without ColorParser.
        return TextUtils.isEmpty(dialogColor) ? "#337EFF" : dialogColor;
    }

    public final int getAudioSwitch() {
        return audioSwitch;
    }

    public final int getEmojiSwitch() {
        return emojiSwitch;
    }

    public final String getPlaceHolder() {
        return placeHolder;
    }

    public final LogoIcon getLogoIcon() {
        return logoIcon;
    }

    public final int getStaffPortraitPosition() {
        return staffPortraitPosition;
    }

    public final int getChatBgType() {
        return chatBgType;
    }

    public final String getChatBgCustomColor() {
        // A null or empty value falls back to "#EDEEF0"; anything else is whatever
        // ColorParser.parse returns for it.
        return TextUtils.isEmpty(chatBgCustomColor) ? "#EDEEF0" : ColorParser.parse(chatBgCustomColor);
    }

    public final ThemeColors getTheme() {
        // Created lazily so callers never get null. A config without a "theme" object yields a
        // ThemeColors whose getters all return their defaults.
        if (theme == null) {
            theme = new ThemeColors();
        }
        return theme;
    }

    public final String getNavigationBarBgCustomColor() {
        return TextUtils.isEmpty(navigationBarBgCustomColor) ? "#FFFFFF" : ColorParser.parse(navigationBarBgCustomColor);
    }

    public final String getNavigationBarTextColor() {
        return TextUtils.isEmpty(navigationBarTextColor) ? "#222222" : ColorParser.parse(navigationBarTextColor);
    }

    public final int getShowVisitorPortrait() {
        return showVisitorPortrait;
    }

    public final boolean isNewPortrait() {
        return newPortrait;
    }

    public final boolean isVisitorPortrait() {
        return visitorPortrait;
    }

    public final boolean isPortraitEnabled() {
        return portraitEnabled;
    }

    public final boolean isUserSensitivityOff() {
        // True only for 0, which is also the field's initial value, so a config that never sets
        // the key reads as off; any other number reads as on.
        return userSensitivitySwitch == 0;
    }

    public final String getPk() {
        return pkValue;
    }

    public final int getPv() {
        return pvValue;
    }

    /**
     * Holds only the URL from the nested background-image object.
     */
    public static final class BackgroundImage implements EmptyHolder {

        @JsonField(name = "url")
        private String url;

        public final String getUrl() {
            return url;
        }

    }

    public static final class LogoIcon implements EmptyHolder {

        @JsonField(name = "url")
        private String url;

        public final String getUrl() {
            return url;
        }

    }

    /**
     * Each getter returns its own default when its string is null or empty, and the
     * ColorParser.parse result otherwise. A partly filled theme object therefore mixes parsed and
     * default colors.
     */
    public static final class ThemeColors implements EmptyHolder {

        @JsonField(name = "onPrimaryColor")
        private String onPrimaryColor;

        @JsonField(name = "foreColor")
        private String foreColor;

        @JsonField(name = "onForeColor")
        private String onForeColor;

        @JsonField(name = "linkColor")
        private String linkColor;
        
        @JsonField(name = "borderColor")
        private String borderColor;

        @JsonField(name = "placeholderColor")
        private String placeholderColor;

        @JsonField(name = "tipColor")
        private String tipColor;

        public final String getOnPrimaryColor() {
            return TextUtils.isEmpty(onPrimaryColor) ? "#FFFFFF" : ColorParser.parse(onPrimaryColor);
        }

        public final String getForeColor() {
            return TextUtils.isEmpty(foreColor) ? "#FFFFFF" : ColorParser.parse(foreColor);
        }

        public final String getOnForeColor() {
            return TextUtils.isEmpty(onForeColor) ? "#D9000000" : ColorParser.parse(onForeColor);
        }

        public final String getLinkColor() {
            return TextUtils.isEmpty(linkColor) ? "#176AE5" : ColorParser.parse(linkColor);
        }

        public final String getBorderColor() {
            return TextUtils.isEmpty(borderColor) ? "#1A000000" : ColorParser.parse(borderColor);
        }

        public final String getPlaceholderColor() {
            return TextUtils.isEmpty(placeholderColor) ? "#40000000" : ColorParser.parse(placeholderColor);
        }

        public final String getTipColor() {
            return TextUtils.isEmpty(tipColor) ? "#73000000" : ColorParser.parse(tipColor);
        }

    }

}
