/*
 * Carries two strings, a sandbox game configuration as JSON text and feedback questions, across
 * Android component or process boundaries through Parcelable.
 */
package com.a3733.gamebox.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 沙盒游戏信息实体bean
 */
public class SandboxAppInfo implements Parcelable {

    private String mSandBoxGameConfigJson;
    private String mFeedbackQuestions;

    /**
     * Reads the two strings in the same order writeToParcel writes them; reordering either side
     * swaps the values.
     */
    public SandboxAppInfo(Parcel in) {
        mSandBoxGameConfigJson = in.readString();
        mFeedbackQuestions = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, so it must stay
     * public, static and final.
     */
    public static final Creator<SandboxAppInfo> CREATOR = new Creator<SandboxAppInfo>() {
        @Override
        public SandboxAppInfo createFromParcel(Parcel in) {
            return new SandboxAppInfo(in);
        }

        @Override
        public SandboxAppInfo[] newArray(int size) {
            return new SandboxAppInfo[size];
        }
    };

    public SandboxAppInfo(String sandBoxGameConfigJson, String feedbackQuestions) {
        mSandBoxGameConfigJson = sandBoxGameConfigJson;
        mFeedbackQuestions = feedbackQuestions;
    }

    public String getSandBoxGameConfig() {
        return mSandBoxGameConfigJson;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(mSandBoxGameConfigJson);
        dest.writeString(mFeedbackQuestions);
    }
}
