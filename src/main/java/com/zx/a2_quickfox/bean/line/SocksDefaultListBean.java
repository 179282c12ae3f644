/*
 * Holds the line-list data as a tree of plain beans. The top level carries user info, a public
 * test IP, a backup video line list and a list of line types; each type holds regions, and each
 * region holds lists of LineInfoListBean entries. The only logic is in LineInfoListBean, which
 * scores a line from slot 2 of Localdelay, time, countryWeight and incrDelay. compareTo orders
 * lines by that score, getCalculateValue renders the same formula as text, and getTestSpeedMs
 * reports the delay without weight or increment. Backup lines and region pools share that type, so
 * every list can be sorted with the same ordering.
 */
package com.zx.a2_quickfox.bean.line;

import java.util.Arrays;
import java.util.List;

/**
 * Root of the tree; all four fields start null and stay null until set, so callers must check each
 * one before walking into it.
 */
public class SocksDefaultListBean {

    private BackupLineBean backupLine;
    private List<LineListBean> lineList;
    private String publicTestIp;
    private UserInfoBean userInfo;

    public BackupLineBean getBackupLine() {
        return backupLine;
    }

    public List<LineListBean> getLineList() {
        return lineList;
    }

    public String getPublicTestIp() {
        return publicTestIp;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setBackupLine(BackupLineBean backupLine) {
        this.backupLine = backupLine;
    }

    public void setLineList(List<LineListBean> lineList) {
        this.lineList = lineList;
    }

    public void setPublicTestIp(String publicTestIp) {
        this.publicTestIp = publicTestIp;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Prints only userInfo and lineList, so a log line built from this string shows neither
     * backupLine nor publicTestIp.
     */
    @Override
    public String toString() {
        return "SocksDefaultListBean{" +
                "userInfo=" + userInfo +
                ", lineList=" + lineList +
                '}';
    }

    /**
     * Flat account record with no logic. Numeric fields are boxed Double, so they stay null until
     * set and print with a decimal point: a userId of 12345 appears as 12345.0 in toString.
     * Compare them with equals or after unboxing, not with ==.
     */
    public static class UserInfoBean {

        /**
         * appleName, email, facebookName, googleName and wx are typed Object, so they hold
         * whatever value is set and readers must check the runtime type before casting.
         */
        private Object appleName;
        private String areaCode;
        private String createDate;
        private Object email;
        private Object facebookName;
        private Object googleName;
        private Double identityType;
        private String invitationCode;
        private Double isEditNickName;
        private Double isSetPwd;
        private String phone;
        private String qq;
        private String time;
        private Double timeType;
        private String uid;
        private Double userId;
        private String username;
        private String vipDay;
        private String vipTime;
        private Object wx;

        public Object getAppleName() {
            return appleName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public Object getEmail() {
            return email;
        }

        public Object getFacebookName() {
            return facebookName;
        }

        public Object getGoogleName() {
            return googleName;
        }

        public Double getIdentityType() {
            return identityType;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public Double getIsEditNickName() {
            return isEditNickName;
        }

        public Double getIsSetPwd() {
            return isSetPwd;
        }

        public String getPhone() {
            return phone;
        }

        public String getQq() {
            return qq;
        }

        public String getTime() {
            return time;
        }

        public Double getTimeType() {
            return timeType;
        }

        public String getUid() {
            return uid;
        }

        public Double getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getVipDay() {
            return vipDay;
        }

        public String getVipTime() {
            return vipTime;
        }

        public Object getWx() {
            return wx;
        }

        public void setAppleName(Object appleName) {
            this.appleName = appleName;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setFacebookName(Object facebookName) {
            this.facebookName = facebookName;
        }

        public void setGoogleName(Object googleName) {
            this.googleName = googleName;
        }

        public void setIdentityType(Double identityType) {
            this.identityType = identityType;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setIsEditNickName(Double isEditNickName) {
            this.isEditNickName = isEditNickName;
        }

        public void setIsSetPwd(Double isSetPwd) {
            this.isSetPwd = isSetPwd;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimeType(Double timeType) {
            this.timeType = timeType;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserId(Double userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVipDay(String vipDay) {
            this.vipDay = vipDay;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }

        public void setWx(Object wx) {
            this.wx = wx;
        }

        @Override
        public String toString() {
            // Prints all twenty fields in an order different from their declaration. String fields
            // are wrapped in single quotes and Object or Double fields are bare, so a null string
            // shows as 'null' and a null number as null.
            return "UserInfoBean{" +
                    "invitationCode='" + invitationCode + '\'' +
                    ", uid='" + uid + '\'' +
                    ", facebookName=" + facebookName +
                    ", isSetPwd=" + isSetPwd +
                    ", isEditNickName=" + isEditNickName +
                    ", wx=" + wx +
                    ", username='" + username + '\'' +
                    ", email=" + email +
                    ", googleName=" + googleName +
                    ", createDate='" + createDate + '\'' +
                    ", qq='" + qq + '\'' +
                    ", identityType=" + identityType +
                    ", timeType=" + timeType +
                    ", areaCode='" + areaCode + '\'' +
                    ", userId=" + userId +
                    ", phone='" + phone + '\'' +
                    ", vipTime='" + vipTime + '\'' +
                    ", time='" + time + '\'' +
                    ", vipDay='" + vipDay + '\'' +
                    ", appleName=" + appleName +
                    '}';
        }
    }

    /**
     * Wraps a single list, video, whose elements are the same LineInfoListBean type used inside
     * regions, so backup lines carry the same delay fields and sort with the same compareTo.
     */
    public static class BackupLineBean {

        private List<LineListBean.RegionNameListBean.LineInfoListBean> video;

        public List<LineListBean.RegionNameListBean.LineInfoListBean> getVideo() {
            return video;
        }

        public void setVideo(List<LineListBean.RegionNameListBean.LineInfoListBean> video) {
            this.video = video;
        }
    }

    /**
     * One line type: typeId and typeName identify it and regionNameList holds its regions. typeId
     * is a primitive int, so an unset value reads as 0 rather than null.
     */
    public static class LineListBean {


        private List<RegionNameListBean> regionNameList;
        private int typeId;
        private String typeName;

        public List<RegionNameListBean> getRegionNameList() {
            return regionNameList;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setRegionNameList(List<RegionNameListBean> regionNameList) {
            this.regionNameList = regionNameList;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * One region within a type, holding three LineInfoListBean lists plus int flags isMatching
         * and poolType that default to 0. Two of the lists are reached through accessors whose
         * names differ from the fields they use.
         */
        public static class RegionNameListBean {

            private int regionId;
            private String regionName;
            private String regionImage;

            private int isMatching;
            /**
             * Read and written only through getLineGlobalList and setLineGlobalList, not through
             * the accessors that share this field's name.
             */
            private List<LineInfoListBean> lineInfoList;
            private List<LineInfoListBean> defaultPoolList;
            /**
             * Read and written through getLineInfoList and setLineInfoList; no accessor carries
             * this field's own name.
             */
            private List<LineInfoListBean> linePoolList;
            private int poolType;

            public List<LineInfoListBean> getDefaultPoolList() {
                return defaultPoolList;
            }

            public int getIsMatching() {
                return isMatching;
            }

            public List<LineInfoListBean> getLineGlobalList() {
                return lineInfoList;
            }

            public List<LineInfoListBean> getLineInfoList() {
                return linePoolList;
            }

            public int getPoolType() {
                return poolType;
            }

            public int getRegionId() {
                return regionId;
            }

            public String getRegionImage() {
                return regionImage;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setDefaultPoolList(List<LineInfoListBean> defaultPoolList) {
                this.defaultPoolList = defaultPoolList;
            }

            public void setIsMatching(int isMatching) {
                this.isMatching = isMatching;
            }

            /**
             * Stores into the lineInfoList field, the one returned by getLineGlobalList.
             */
            public void setLineGlobalList(List<LineInfoListBean> lineGlobalList) {
                this.lineInfoList = lineGlobalList;
            }

            /**
             * Stores into linePoolList, so after setLineInfoList(x) getLineInfoList() returns x
             * while getLineGlobalList() is unaffected.
             */
            public void setLineInfoList(List<LineInfoListBean> lineInfoList) {
                this.linePoolList = lineInfoList;
            }

            public void setPoolType(int poolType) {
                this.poolType = poolType;
            }

            public void setRegionId(int regionId) {
                this.regionId = regionId;
            }

            public void setRegionImage(String regionImage) {
                this.regionImage = regionImage;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            @Override
            public String toString() {
                // Prints the list returned by getLineInfoList, the linePoolList field, under the
                // label lineInfoList. defaultPoolList, poolType and the lineInfoList field itself
                // are not printed.
                return "RegionNameListBean{" +
                        "regionId=" + regionId +
                        ", regionName='" + regionName + '\'' +
                        ", regionImage='" + regionImage + '\'' +

                        ", isMatching=" + isMatching +
                        ", lineInfoList=" + linePoolList +
                        '}';
            }

            /**
             * One connectable line with its measured and server-supplied metrics. It implements
             * raw Comparable, so compareTo takes Object and casts it; sorting a list that holds
             * anything else throws ClassCastException. Lines sort by ascending pingCalculate
             * score.
             */
            public static class LineInfoListBean implements Comparable{
                /**
                 * 延时
                 */
                private Integer[] Localdelay = {0, 0, 0};
                private String updateConfig;
                private boolean clickStatus;
                private int typeId;
                private String typeName;

                private int lineRegionId;
                private String lineConfig;
                private int lineId;
                private String lineName;

                private int linePoolId;
                private String linePoolName;
                private double reviewPercent;
                private String gradeImage;
                private int lineGrade;
                private int signalGrade;
                private String country;
                private double bandwidth; //总带宽
                private double bandwidthLoad;//带宽负载
                /**
                 * Added once after weighting, so it shifts a line's score by a fixed amount
                 * whatever its measured delay.
                 */
                private double incrDelay;
                /**
                 * Multiplies the delay in pingCalculate and getCalculateValue but not in
                 * getTestSpeedMs. A weight of 0 gives every line a score equal to its incrDelay.
                 */
                private double countryWeight;

                private int hostId;
                private int lineGroupId; //线路分组

                private int isExperience;

                /**
                 * 体验线路
                 */

                public int getIsExperience() {
                    return isExperience;
                }

                public void setIsExperience(int isExperience) {
                    this.isExperience = isExperience;
                }
                /**
                 * Added to the slot-2 delay before weighting when lineConfigType is not 0, and
                 * ignored when it is 0, in all three delay methods.
                 */
                private double time;
                private double packetLoss;
                private double hardwareLoad;
                private double upStream;
                private double downStream;
                private String upDomain;

                private String connectIp;
                private int connectPort;
                private int speedLimit;
                private String endpointIp;
                private int endpointPort;
                private Object gateway;
                private Object innerIp;

                private int feeType;

                /**
                 * Selects the score formula: 0 uses the slot-2 delay alone, and any other value
                 * adds time before the weight is applied.
                 */
                private int lineConfigType;

                private int udp;
                private double avgBandwidth;

                /**
                 * UI state only; it takes no part in scoring or toString.
                 */
                public boolean isChildIsLoading() {
                    return childIsLoading;
                }

                public void setChildIsLoading(boolean childIsLoading) {
                    this.childIsLoading = childIsLoading;
                }

                //子节点展开loading动画
                private boolean childIsLoading;

                public double getAvgBandwidth() {
                    return avgBandwidth;
                }

                public double getBandwidth() {
                    return bandwidth;
                }

                public double getBandwidthLoad() {
                    return bandwidthLoad;
                }

                /**
                 * Renders as text the formula that pingCalculate evaluates for the same branch.
                 * Slot 2 is printed as an int and the doubles in Java's default format. With delay
                 * 40, weight 1.5 and incrDelay 10.0, type 0 gives 40*1.5+10.0 (score 70.0). Any
                 * other type with time 20.0 gives ((40+20.0)*1.5)+10.0 (score 100.0).
                 */
                public String getCalculateValue() {
                    String result = "";
                    if (getLineConfigType()==0){
                        result = getLocaldelay()[2].intValue() + "*" + getCountryWeight() + "+" + incrDelay;
                    }else {
                        result = "((" + getLocaldelay()[2].intValue() + "+" + getTime() + ")*" + getCountryWeight() + ")+" + incrDelay;
                    }
                    return result;
                }

                public String getConnectIp() {
                    return connectIp;
                }

                public int getConnectPort() {
                    return connectPort;
                }

                public String getCountry() {
                    return country;
                }

                public double getCountryWeight() {
                    return countryWeight;
                }

                public double getDownStream() {
                    return downStream;
                }

                public String getEndpointIp() {
                    return endpointIp;
                }

                public int getEndpointPort() {
                    return endpointPort;
                }

                public int getFeeType() {
                    return feeType;
                }

                public Object getGateway() {
                    return gateway;
                }

                public String getGradeImage() {
                    return gradeImage;
                }

                public double getHardwareLoad() {
                    return hardwareLoad;
                }

                public int getHostId() {
                    return hostId;
                }

                public double getIncrDelay() {
                    return incrDelay;
                }

                public Object getInnerIp() {
                    return innerIp;
                }

                public String getLineConfig() {
                    return lineConfig;
                }

                public int getLineConfigId() {
                    return lineConfigId;
                }

                public int getLineConfigType() {
                    return lineConfigType;
                }

                public int getLineGrade() {
                    return lineGrade;
                }

                public int getLineGroupId() {
                    return lineGroupId;
                }

                public int getLineId() {
                    return lineId;
                }

                public String getLineName() {
                    return lineName;
                }

                public int getLinePoolId() {
                    return linePoolId;
                }

                public String getLinePoolName() {
                    return linePoolName;
                }

                public int getLineRegionId() {
                    return lineRegionId;
                }

                /**
                 * Returns the backing array itself, so writes into it change this line's delay and
                 * score. The delay methods read only index 2, which must exist and be non-null.
                 * Each instance starts with its own {0, 0, 0} array, so an unmeasured line with
                 * lineConfigType 0 scores exactly its incrDelay.
                 */
                public Integer[] getLocaldelay() {
                    return Localdelay;
                }

                public double getPacketLoss() {
                    return packetLoss;
                }

                public int getPoolLineType() {
                    return poolLineType;
                }

                public Object getRegionId() {
                    return regionId;
                }

                public double getReviewPercent() {
                    return reviewPercent;
                }

                public int getSignalGrade() {
                    return signalGrade;
                }

                public int getSpeedLimit() {
                    return speedLimit;
                }

                /*

                被测试刷新的延时
                 */
                public double getTestSpeedMs() {

                    // Unlike pingCalculate, this applies neither countryWeight nor incrDelay. With
                    // delay 40, time 20.0 and lineConfigType 1 it returns 60.0, while the sorting
                    // score with weight 1.5 and incrDelay 10.0 is 100.0. Slot 2 is unboxed to int
                    // and widened to double.
                    if (getLineConfigType()==0){
                        return getLocaldelay()[2];
                    }else {
                        //        getLocaldelay()[2]用于测试刷新
                        return getLocaldelay()[2] + getTime();
                    }
                }

                public double getTime() {
                    return time;
                }

                public int getTypeId() {
                    return typeId;
                }

                public String getTypeName() {
                    return typeName;
                }

                public int getUdp() {
                    return udp;
                }

                public String getUpDomain() {
                    return upDomain;
                }

                public double getUpStream() {
                    return upStream;
                }

                public String getUpdateConfig() {
                    return updateConfig;
                }

                public boolean isClickStatus() {
                    return clickStatus;
                }

                public void setAvgBandwidth(double avgBandwidth) {
                    this.avgBandwidth = avgBandwidth;
                }

                public void setBandwidth(double bandwidth) {
                    this.bandwidth = bandwidth;
                }

                public void setBandwidthLoad(double bandwidthLoad) {
                    this.bandwidthLoad = bandwidthLoad;
                }

                public void setClickStatus(boolean clickStatus) {
                    this.clickStatus = clickStatus;
                }

                public void setConnectIp(String connectIp) {
                    this.connectIp = connectIp;
                }

                public void setConnectPort(int connectPort) {
                    this.connectPort = connectPort;
                }

                public void setCountry(String country) {
                    this.country = country;
                }

                public void setCountryWeight(double countryWeight) {
                    this.countryWeight = countryWeight;
                }

                public void setDownStream(double downStream) {
                    this.downStream = downStream;
                }

                public void setEndpointIp(String endpointIp) {
                    this.endpointIp = endpointIp;
                }

                public void setEndpointPort(int endpointPort) {
                    this.endpointPort = endpointPort;
                }

                public void setFeeType(int feeType) {
                    this.feeType = feeType;
                }

                public void setGateway(Object gateway) {
                    this.gateway = gateway;
                }

                public void setGradeImage(String gradeImage) {
                    this.gradeImage = gradeImage;
                }

                public void setHardwareLoad(double hardwareLoad) {
                    this.hardwareLoad = hardwareLoad;
                }

                public void setHostId(int hostId) {
                    this.hostId = hostId;
                }

                public void setIncrDelay(double incrDelay) {
                    this.incrDelay = incrDelay;
                }

                public void setInnerIp(Object innerIp) {
                    this.innerIp = innerIp;
                }

                public void setLineConfig(String lineConfig) {
                    this.lineConfig = lineConfig;
                }

                public void setLineConfigId(int lineConfigId) {
                    this.lineConfigId = lineConfigId;
                }

                public void setLineConfigType(int lineConfigType) {
                    this.lineConfigType = lineConfigType;
                }
                public void setLineGrade(int lineGrade) {
                    this.lineGrade = lineGrade;
                }

                public void setLineGroupId(int lineGroupId) {
                    this.lineGroupId = lineGroupId;
                }

                public void setLineId(int lineId) {
                    this.lineId = lineId;
                }

                public void setLineName(String lineName) {
                    this.lineName = lineName;
                }

                public void setLinePoolId(int linePoolId) {
                    this.linePoolId = linePoolId;
                }

                public void setLinePoolName(String linePoolName) {
                    this.linePoolName = linePoolName;
                }

                public void setLineRegionId(int lineRegionId) {
                    this.lineRegionId = lineRegionId;
                }

                /**
                 * Stores the caller's array without copying, so later writes to it change this
                 * bean. An array shorter than three elements makes the delay methods throw
                 * ArrayIndexOutOfBoundsException, and a null in slot 2 throws NullPointerException
                 * on unboxing.
                 */
                public void setLocaldelay(Integer[] localdelay) {
                    Localdelay = localdelay;
                }

                public void setPacketLoss(double packetLoss) {
                    this.packetLoss = packetLoss;
                }

                public void setPoolLineType(int poolLineType) {
                    this.poolLineType = poolLineType;
                }

                public void setRegionId(Object regionId) {
                    this.regionId = regionId;
                }

                public void setReviewPercent(double reviewPercent) {
                    this.reviewPercent = reviewPercent;
                }

                public void setSignalGrade(int signalGrade) {
                    this.signalGrade = signalGrade;
                }

                public void setSpeedLimit(int speedLimit) {
                    this.speedLimit = speedLimit;
                }

                public void setTime(double time) {
                    this.time = time;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public void setUdp(int udp) {
                    this.udp = udp;
                }

                public void setUpDomain(String upDomain) {
                    this.upDomain = upDomain;
                }

                public void setUpStream(double upStream) {
                    this.upStream = upStream;
                }

                public void setUpdateConfig(String updateConfig) {
                    this.updateConfig = updateConfig;
                }

                /**
                 * regionId here is an Object, unlike the int regionId of RegionNameListBean, so it
                 * holds whatever type was set and callers must not assume Integer.
                 */
                private Object regionId;
                private int poolLineType;
                private int lineConfigId;


                /**
                 * Scores the bean passed in rather than this, so compareTo can score both sides
                 * with one method. With type 0, delay 80, weight 1.0 and incrDelay 5.0 it returns
                 * 85.0. With any other type and time 15.0 it returns (80+15.0)*1.0+5.0 = 100.0.
                 */
                private double pingCalculate(LineInfoListBean bean){
                    if (bean.getLineConfigType()==0){
                        return bean.getLocaldelay()[2]*bean.getCountryWeight()+bean.getIncrDelay();
                    }else {
                        return (bean.getLocaldelay()[2]+bean.getTime())*bean.getCountryWeight()+bean.getIncrDelay();

                    }
                }


                /**
                 * Orders lines by ascending pingCalculate score, so Collections.sort puts the
                 * lowest score first. Casting null succeeds, so a null argument reaches the check
                 * below and returns 1, while a non-bean argument throws ClassCastException. equals
                 * is inherited from Object, so two distinct lines with the same score compare as 0
                 * and a sorted set keeps only one of them.
                 */
                @Override
                public int compareTo(Object o) {
                    LineInfoListBean listBean = (LineInfoListBean) o;

                    if (listBean == null) {
                        return 1;
                    }

                    // Equal scores return 0; a lower score returns a negative value, a higher one a positive value.
                    return Double.compare(pingCalculate(this), pingCalculate(listBean));
                }

                /**
                 * Prints Localdelay through Arrays.toString so the three delays appear instead of
                 * the array's identity. linePoolId, linePoolName, incrDelay, connectIp,
                 * connectPort, speedLimit, upDomain, feeType, poolLineType, lineConfigId and
                 * childIsLoading are not printed.
                 */
                @Override
                public String toString() {
                    return "LineInfoListBean{" +
                            "updateConfig='" + updateConfig + '\'' +
                            ", clickStatus=" + clickStatus +
                            ", Localdelay=" + Arrays.toString(Localdelay) +
                            ", typeId=" + typeId +
                            ", typeName='" + typeName + '\'' +
                            ", lineRegionId=" + lineRegionId +
                            ", lineId=" + lineId +
                            ", lineName='" + lineName + '\'' +
                            ", lineConfig='" + lineConfig + '\'' +
                            ", reviewPercent=" + reviewPercent +
                            ", gradeImage='" + gradeImage + '\'' +
                            ", lineGrade=" + lineGrade +
                            ", avgBandwidth=" + avgBandwidth +
                            ", signalGrade=" + signalGrade +
                            ", country='" + country + '\'' +
                            ", endpointIp='" + endpointIp + '\'' +
                            ", endpointPort=" + endpointPort +
                            ", innerIp=" + innerIp +
                            ", gateway=" + gateway +
                            ", time=" + time +
                            ", packetLoss=" + packetLoss +
                            ", hardwareLoad=" + hardwareLoad +
                            ", upStream=" + upStream +
                            ", downStream=" + downStream +
                            ", bandwidth=" + bandwidth +
                            ", bandwidthLoad=" + bandwidthLoad +
                            ", countryWeight=" + countryWeight +
                            ", regionId=" + regionId +
                            ", hostId=" + hostId +
                            ", lineGroupId=" + lineGroupId +
                            ", isExperience=" + isExperience +
                            ", lineConfigType=" + lineConfigType +
                            ", udp=" + udp +
                            '}';
                }
            }
        }
    }
}
