/*
 * Carries a nick name, an avatar and an OpenSdkLoginInfo as a Parcelable. The Parcel constructor
 * reads the three fields in exactly the order writeToParcel writes them, and CREATOR lets Android
 * rebuild instances and arrays from that stream.
 */
package app.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

/**
 * 用户资料
 */
public class UserInfo2 implements Parcelable {

    public final static Parcelable.Creator<UserInfo2> CREATOR = new Parcelable.Creator() {

        @Override
        public UserInfo2 createFromParcel(Parcel in) {
            return new UserInfo2(in);
        }

        @Override
        public UserInfo2[] newArray(int size) {
            return new UserInfo2[size];
        }

    };
    public String nickName = null;
    public String avatar = null;
    public OpenSdkLoginInfo loginInfo;

    public UserInfo2() {
    }

    /**
     * The reading order must match writeToParcel; swapping the two string reads would exchange the
     * nick name and the avatar.
     */
    public UserInfo2(Parcel in) {
        nickName = in.readString();
        avatar = in.readString();
        // The OpenSdkLoginInfo class loader lets the unparceler find that class; a null written by
        // writeParcelable reads back as null.
        loginInfo = in.readParcelable(OpenSdkLoginInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Leaves out loginInfo, so the saveUserInfo log line prints no login tokens.
        return "UserInfo{" +
                "nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeParcelable(loginInfo, flags);
    }

}
