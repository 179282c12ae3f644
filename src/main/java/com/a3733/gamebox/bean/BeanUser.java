/*
 * Holds one user's account record as Gson reads it from JSON, with each @SerializedName mapping a
 * snake_case key to a camelCase field; the record can also be built directly through the
 * all-arguments constructor. Almost every member is a plain field behind a getter and setter that
 * do no checks, so a missing key leaves null for Strings, objects and the list, false for booleans
 * and 0 for numbers. Only getPlayTime substitutes a value for null. Some flags have two accessor
 * spellings that read or write the same field, so the spellings are interchangeable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanUser implements Serializable {
    /**
     * An int day count read from sqk_remain_days. The constructor takes it right after
     * cwkRemainDays, well away from where it is declared here, so pass it by that position, not by
     * field order.
     */
    @SerializedName("sqk_remain_days")
    private int sqkRemainDays;

    /**
     * A fixed stream version id that Java serialization checks on read. Changing it makes
     * previously serialized BeanUser data fail to load with InvalidClassException, while keeping
     * it lets data written before a compatible field change still load.
     */
    private static final long serialVersionUID = 845614538598639656L;
    @SerializedName("cwk_remain_days")
    private int cwkRemainDays;
    private Long id;
    /**
     * A String key separate from the numeric id above; the two fields are filled independently and
     * nothing here keeps them consistent.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("username")
    private String username;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("avatar_review")
    private boolean avatarReview;
    @SerializedName("token")
    private String token;
    @SerializedName("reg_time")
    private String regTime;
    @SerializedName("is_official")
    private boolean isOfficial;
    @SerializedName("is_svip")
    private boolean isSvip;
    @SerializedName("clocked_in")
    private boolean clockedIn;
    /**
     * gold, lijin and coupon are ints, but ptb and ptb_fake below arrive as Strings, so arithmetic
     * on those two needs parsing first, and a non-numeric value only fails at that point.
     */
    @SerializedName("gold")
    private int gold;
    @SerializedName("ptb")
    private String ptb;
    @SerializedName("ptb_fake")
    private String ptb_fake;
    @SerializedName("lijin")
    private int lijin;
    @SerializedName("coupon")
    private int coupon;
    /**
     * The experience fields are expSum, expNext and expLevel as ints, plus the level's name, color
     * and image as Strings taken as sent, with no format check on the color.
     */
    @SerializedName("exp_sum")
    private int expSum;
    @SerializedName("exp_next")
    private int expNext;
    @SerializedName("exp_level")
    private int expLevel;
    @SerializedName("exp_level_name")
    private String expLevelName;
    @SerializedName("exp_level_color")
    private String expLevelColor;
    @SerializedName("exp_level_img")
    private String expLevelImg;
    /**
     * The pay fields mirror the experience group (sum, next, level, name, color, image), and the
     * extra payLevelIcon and payLevelBg are declared further down.
     */
    @SerializedName("pay_sum")
    private int paySum;
    @SerializedName("pay_next")
    private int payNext;
    @SerializedName("pay_level")
    private int payLevel;
    @SerializedName("pay_level_name")
    private String payLevelName;
    @SerializedName("pay_level_color")
    private String payLevelColor;
    @SerializedName("pay_level_img")
    private String payLevelImg;
    /**
     * The key playtime has no underscore, unlike most keys here. This is the one String whose
     * getter turns null into "".
     */
    @SerializedName("playtime")
    private String playTime;
    @SerializedName("user_from")
    private int userFrom;
    @SerializedName("country_code")
    private int countryCode;
    /**
     * This field is a long, so values beyond Integer.MAX_VALUE (2147483647) fit: 3000000000 would
     * overflow an int but is held here exactly. This class fixes no unit for it.
     */
    @SerializedName("sviptime")
    private long svipTime;
    @SerializedName("is_visitor")
    private boolean isVisitor;
    @SerializedName("is_sign")
    private boolean isSign;
    @SerializedName("total_clock_days")
    private int totalClockDays;
    @SerializedName("extra_get_gold")
    private int extraGetGold;
    @SerializedName("auth_status")
    private int authStatus;
    @SerializedName("wx_nickname")
    private String wxNickname;
    @SerializedName("price_info")
    private String priceInfo;
    @SerializedName("agent_id")
    private String agentId;
    @SerializedName("agent_name")
    private String agentName;
    @SerializedName("wx_info_id")
    private String wxInfoId;
    @SerializedName("msg")
    private String msg;
    /**
     * isCwkMember, isSecurity, isPwd and is_sqk_member are ints, not booleans, despite their
     * names, so their meaning rests on the numbers the server sends; each holds 0 when its key is
     * absent.
     */
    @SerializedName("is_cwk_member")
    private int isCwkMember;
    @SerializedName("is_security")
    private int isSecurity;
    @SerializedName("security_pwd_msg")
    private String security_pwd_msg;
    @SerializedName("is_pwd")
    private int isPwd;
    @SerializedName("is_hw")
    private boolean isHw;
    @SerializedName("is_sqk_member")
    private int is_sqk_member;
    @SerializedName("sms_login")
    private int smsLogin;
    @SerializedName("bang_email")
    private boolean bangEmail;
    /**
     * The field name isNewBackUser differs from its key new_back_user, so search by the key when
     * tracing JSON. Both setIsNewBackUser and setNewBackUser write this field.
     */
    @SerializedName("new_back_user")
    private boolean isNewBackUser;
    /**
     * getIsHmyVip and isHmyVip both read this field, and setIsHmyVip and setHmyVip both write it.
     */
    @SerializedName("is_hmy_vip")
    private boolean isHmyVip;
    @SerializedName("avatar_pendant")
    private String avatarPendant;

    @SerializedName("nickname_change")
    private String nicknameChange;
    @SerializedName("pay_level_icon")
    private String payLevelIcon;

    /**
     * The only list field, and its getter has no null fallback, so getFrequentGames returns null
     * when frequent_games is absent. The constructor does not set it.
     */
    @SerializedName("frequent_games")
    private List<BeanGame> frequentGames;

    /**
     * Read from new_user and separate from isNewBackUser (key new_back_user). The constructor does
     * not take it, so constructed instances start with false.
     */
    @SerializedName("new_user")
    private boolean newUser;

    /**
     * A nested object read from pay_level_bg; it stays null when the key is absent or the
     * constructor is used.
     */
    @SerializedName("pay_level_bg")
    private PayLevelBgBean payLevelBg;


    /**
     * Leaves every field at its Java default (null, false or 0), which is the state Gson then
     * fills in key by key.
     */
    public BeanUser() {
    }

    /**
     * Assigns the 60 arguments straight to fields with no validation. frequentGames, newUser and
     * payLevelBg are not parameters, so they stay null, false and null. The argument order mostly
     * follows declaration, but cwkRemainDays, sqkRemainDays and is_sqk_member come right after
     * isCwkMember and ahead of isSecurity. Because many neighbours share a type (int, boolean or
     * String), a swapped argument still compiles and silently lands in the wrong field.
     */
    public BeanUser(Long id, String userId, String username, String nickname,
                    String email, String mobile, String avatar, boolean avatarReview,
                    String token, String regTime, boolean isOfficial,
                    boolean isSvip, boolean clockedIn, int gold, String ptb, String ptb_fake, int lijin, int coupon,
                    int expSum, int expNext, int expLevel, String expLevelName, String expLevelColor, String expLevelImg,
                    int paySum, int payNext, int payLevel, String payLevelName, String payLevelColor, String payLevelImg,
                    String playTime, int userFrom, int countryCode, long svipTime, boolean isVisitor, boolean isSign,
                    int totalClockDays, int extraGetGold, int authStatus, String wxNickname, String priceInfo,
                    String agentId, String agentName, String wxInfoId, String msg, int isCwkMember, int cwkRemainDays, int sqkRemainDays,
                    int is_sqk_member, int isSecurity, String security_pwd_msg, int isPwd, boolean isHw,
                    int smsLogin, boolean bangEmail, boolean isNewBackUser, boolean isHmyVip, String avatarPendant, String nicknameChange,
                    String payLevelIcon) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.email = email;
        this.mobile = mobile;
        this.avatar = avatar;
        this.avatarReview = avatarReview;
        this.token = token;
        this.regTime = regTime;
        this.isOfficial = isOfficial;
        this.isSvip = isSvip;
        this.clockedIn = clockedIn;
        this.gold = gold;
        this.ptb = ptb;
        this.ptb_fake = ptb_fake;
        this.lijin = lijin;
        this.coupon = coupon;
        this.expSum = expSum;
        this.expNext = expNext;
        this.expLevel = expLevel;
        this.expLevelName = expLevelName;
        this.expLevelColor = expLevelColor;
        this.expLevelImg = expLevelImg;
        this.paySum = paySum;
        this.payNext = payNext;
        this.payLevel = payLevel;
        this.payLevelName = payLevelName;
        this.payLevelColor = payLevelColor;
        this.payLevelImg = payLevelImg;
        this.playTime = playTime;
        this.userFrom = userFrom;
        this.countryCode = countryCode;
        this.svipTime = svipTime;
        this.isVisitor = isVisitor;
        this.isSign = isSign;
        this.totalClockDays = totalClockDays;
        this.extraGetGold = extraGetGold;
        this.authStatus = authStatus;
        this.wxNickname = wxNickname;
        this.priceInfo = priceInfo;
        this.agentId = agentId;
        this.agentName = agentName;
        this.wxInfoId = wxInfoId;
        this.msg = msg;
        this.isCwkMember = isCwkMember;
        this.cwkRemainDays = cwkRemainDays;
        this.sqkRemainDays = sqkRemainDays;
        this.is_sqk_member = is_sqk_member;
        this.isSecurity = isSecurity;
        this.security_pwd_msg = security_pwd_msg;
        this.isPwd = isPwd;
        this.isHw = isHw;
        this.smsLogin = smsLogin;
        this.bangEmail = bangEmail;
        this.isNewBackUser = isNewBackUser;
        this.isHmyVip = isHmyVip;
        this.avatarPendant = avatarPendant;
        this.nicknameChange = nicknameChange;
        this.payLevelIcon = payLevelIcon;
    }


    /**
     * Getters from here return the field as stored, so String and object getters can give null for
     * an absent key, and numeric ones give 0.
     */
    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarPendant() {
        return avatarPendant;
    }

    public boolean getAvatarReview() {
        return this.avatarReview;
    }

    public boolean getBangEmail() {
        return this.bangEmail;
    }

    public boolean getClockedIn() {
        return this.clockedIn;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public int getCoupon() {
        return coupon;
    }

    public int getCwkRemainDays() {
        return cwkRemainDays;
    }

    public String getEmail() {
        return email;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public String getExpLevelColor() {
        return expLevelColor;
    }

    public String getExpLevelImg() {
        return expLevelImg;
    }

    public String getExpLevelName() {
        return expLevelName;
    }

    public int getExpNext() {
        return expNext;
    }

    public int getExpSum() {
        return expSum;
    }

    public int getExtraGetGold() {
        return extraGetGold;
    }

    /**
     * Returns the stored reference itself, so a caller that adds to or removes from it changes
     * this bean; the result is null when the key was absent.
     */
    public List<BeanGame> getFrequentGames() {
        return frequentGames;
    }

    public int getGold() {
        return gold;
    }

    /**
     * The result is boxed, so unboxing it into a long throws NullPointerException when id was
     * never set.
     */
    public Long getId() {
        return this.id;
    }

    public int getIsCwkMember() {
        return isCwkMember;
    }

    /**
     * Reads the same field as isHmyVip further down; the two can be used interchangeably.
     */
    public boolean getIsHmyVip() {
        return isHmyVip;
    }

    public boolean getIsHw() {
        return isHw;
    }

    /**
     * Reads the same field as isNewBackUser further down.
     */
    public boolean getIsNewBackUser() {
        return isNewBackUser;
    }

    public boolean getIsOfficial() {
        return isOfficial;
    }

    public int getIsPwd() {
        return isPwd;
    }

    public int getIsSecurity() {
        return isSecurity;
    }

    public boolean getIsSign() {
        return isSign;
    }

    public boolean getIsSvip() {
        return isSvip;
    }

    public boolean getIsVisitor() {
        return isVisitor;
    }

    public int getIs_sqk_member() {
        return is_sqk_member;
    }

    public int getLijin() {
        return lijin;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Reads the same field as isNewUser further down.
     */
    public boolean getNewUser() {
        return newUser;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNicknameChange() {
        return nicknameChange;
    }

    public int getPayLevel() {
        return payLevel;
    }

    public PayLevelBgBean getPayLevelBg() {
        return payLevelBg;
    }

    public String getPayLevelColor() {
        return payLevelColor;
    }

    public String getPayLevelIcon() {
        return payLevelIcon;
    }

    public String getPayLevelImg() {
        return payLevelImg;
    }

    public String getPayLevelName() {
        return payLevelName;
    }

    public int getPayNext() {
        return payNext;
    }

    public int getPaySum() {
        return paySum;
    }

    /**
     * The only getter in this class with a fallback: null, whether from a missing playtime key or
     * from setPlayTime(null), comes back as "", so callers can call isEmpty() directly. An
     * explicitly empty value also returns "", so the two cases can't be told apart here.
     */
    public String getPlayTime() {
        if (playTime == null) {
            return "";
        }
        return playTime;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    /**
     * Returns the raw String, possibly null, with no numeric parsing.
     */
    public String getPtb() {
        return ptb;
    }

    public String getPtb_fake() {
        return ptb_fake;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getSecurity_pwd_msg() {
        return security_pwd_msg;
    }

    public int getSmsLogin() {
        return smsLogin;
    }

    public int getSqkRemainDays() {
        return sqkRemainDays;
    }

    public long getSvipTime() {
        return svipTime;
    }

    public String getToken() {
        return token;
    }

    public int getTotalClockDays() {
        return totalClockDays;
    }

    public int getUserFrom() {
        return userFrom;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getWxInfoId() {
        return wxInfoId;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    /**
     * Same field as getIsHmyVip.
     */
    public boolean isHmyVip() {
        return isHmyVip;
    }

    /**
     * Same field as getIsNewBackUser.
     */
    public boolean isNewBackUser() {
        return isNewBackUser;
    }

    /**
     * Same field as getNewUser.
     */
    public boolean isNewUser() {
        return newUser;
    }

    /**
     * Setters from here assign without validation, so a null passed in comes back unchanged from
     * the matching getter, except for playTime, which reads back as "".
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarPendant(String avatarPendant) {
        this.avatarPendant = avatarPendant;
    }

    public void setAvatarReview(boolean avatarReview) {
        this.avatarReview = avatarReview;
    }

    public void setBangEmail(boolean bangEmail) {
        this.bangEmail = bangEmail;
    }

    public void setClockedIn(boolean clockedIn) {
        this.clockedIn = clockedIn;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setCwkRemainDays(int cwkRemainDays) {
        this.cwkRemainDays = cwkRemainDays;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpLevel(int expLevel) {
        this.expLevel = expLevel;
    }

    public void setExpLevelColor(String expLevelColor) {
        this.expLevelColor = expLevelColor;
    }

    public void setExpLevelImg(String expLevelImg) {
        this.expLevelImg = expLevelImg;
    }

    public void setExpLevelName(String expLevelName) {
        this.expLevelName = expLevelName;
    }

    public void setExpNext(int expNext) {
        this.expNext = expNext;
    }

    public void setExpSum(int expSum) {
        this.expSum = expSum;
    }

    public void setExtraGetGold(int extraGetGold) {
        this.extraGetGold = extraGetGold;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getFrequentGames.
     */
    public void setFrequentGames(List<BeanGame> frequentGames) {
        this.frequentGames = frequentGames;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    /**
     * Writes the same field as setIsHmyVip.
     */
    public void setHmyVip(boolean hmyVip) {
        isHmyVip = hmyVip;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCwkMember(int isCwkMember) {
        this.isCwkMember = isCwkMember;
    }

    public void setIsHmyVip(boolean isHmyVip) {
        this.isHmyVip = isHmyVip;
    }

    public void setIsHw(boolean isHw) {
        this.isHw = isHw;
    }

    /**
     * Writes the same field as setNewBackUser.
     */
    public void setIsNewBackUser(boolean newBackUser) {
        isNewBackUser = newBackUser;
    }

    public void setIsOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsPwd(int isPwd) {
        this.isPwd = isPwd;
    }

    public void setIsSecurity(int isSecurity) {
        this.isSecurity = isSecurity;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public void setIsSvip(boolean isSvip) {
        this.isSvip = isSvip;
    }

    public void setIsVisitor(boolean isVisitor) {
        this.isVisitor = isVisitor;
    }

    public void setIs_sqk_member(int is_sqk_member) {
        this.is_sqk_member = is_sqk_member;
    }

    public void setLijin(int lijin) {
        this.lijin = lijin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Writes the same field as setIsNewBackUser.
     */
    public void setNewBackUser(boolean newBackUser) {
        isNewBackUser = newBackUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNicknameChange(String nicknameChange) {
        this.nicknameChange = nicknameChange;
    }

    public void setPayLevel(int payLevel) {
        this.payLevel = payLevel;
    }

    public void setPayLevelBg(PayLevelBgBean payLevelBg) {
        this.payLevelBg = payLevelBg;
    }

    public void setPayLevelColor(String payLevelColor) {
        this.payLevelColor = payLevelColor;
    }

    public void setPayLevelIcon(String payLevelIcon) {
        this.payLevelIcon = payLevelIcon;
    }

    public void setPayLevelImg(String payLevelImg) {
        this.payLevelImg = payLevelImg;
    }

    public void setPayLevelName(String payLevelName) {
        this.payLevelName = payLevelName;
    }

    public void setPayNext(int payNext) {
        this.payNext = payNext;
    }

    public void setPaySum(int paySum) {
        this.paySum = paySum;
    }

    /**
     * Accepts null, after which getPlayTime reports "".
     */
    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setPtb(String ptb) {
        this.ptb = ptb;
    }

    public void setPtb_fake(String ptb_fake) {
        this.ptb_fake = ptb_fake;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public void setSecurity_pwd_msg(String security_pwd_msg) {
        this.security_pwd_msg = security_pwd_msg;
    }

    public void setSmsLogin(int smsLogin) {
        this.smsLogin = smsLogin;
    }

    public void setSqkRemainDays(int sqkRemainDays) {
        this.sqkRemainDays = sqkRemainDays;
    }

    /**
     * Takes a long, so values past the int range are kept exactly.
     */
    public void setSvipTime(long svipTime) {
        this.svipTime = svipTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalClockDays(int totalClockDays) {
        this.totalClockDays = totalClockDays;
    }

    public void setUserFrom(int userFrom) {
        this.userFrom = userFrom;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWxInfoId(String wxInfoId) {
        this.wxInfoId = wxInfoId;
    }

    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }
}
