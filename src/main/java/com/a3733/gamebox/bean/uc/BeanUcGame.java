/*
 * Models a response whose game list arrives as a JSON string inside the outer object, alongside an
 * id and a state carrying a code and a message. Callers read the outer object, call getDataBean to
 * parse the embedded string into Data, then walk Data.list of UcGameBean entries. Each entry nests
 * its download packages, each with an ExtendInfo block, and its platforms. toBeanGame flattens the
 * first package and the first platform into the app's BeanGame and caches the result on the entry.
 * The static ...Of helpers are the direct field reads that toBeanGame uses.
 */
package com.a3733.gamebox.bean.uc;

import android.content.Context;
import android.text.format.Formatter;

import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanUcGame {

    /**
     * A long here, while UcGameBean.id below is an int; the two are separate keys at different
     * nesting levels.
     */
    @SerializedName("id")
    private long id;
    /**
     * Kept as the raw string the server sent. Its structure is reached only through getDataBean,
     * and setData replaces the text without touching any Data already parsed from it.
     */
    @SerializedName("data")
    private String data;
    /**
     * Null when the "state" key is absent; read code and msg only after a null check.
     */
    @SerializedName("state")
    private StateBean state;

    public String getData() {
        return data;
    }

    // The "data" field holds a JSON string; parse it on demand.
    public Data getDataBean() {
        // Parses again on every call with the shared Gson instance and returns a fresh Data each
        // time. Changes made to a returned Data are not written back to the string, and a second
        // call will not see them. Text that is not valid JSON for Data makes Gson throw instead of
        // returning.
        return GsonUtils.getGson().fromJson(data, Data.class);
    }

    public long getId() {
        return id;
    }

    public StateBean getState() {
        return state;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setState(StateBean state) {
        this.state = state;
    }

    /**
     * Two plain values taken from the "state" object. No method here interprets the code, so
     * callers decide what each code means.
     */
    public static class StateBean {

        @SerializedName("code")
        private int code;
        @SerializedName("msg")
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * The shape of the parsed "data" string. The total comes from the server as its own key;
     * nothing here keeps it equal to the size of the list.
     */
    public static class Data {

        /**
         * Defaults to 0 when absent and is separate from list.size(). A response of one page can
         * report a larger total than the list it carries.
         */
        @SerializedName("total")
        private int total;
        @SerializedName("list")
        private List<UcGameBean> list;

        public List<UcGameBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<UcGameBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One game entry from the parsed list. The JSON fields map one to one, and toBeanGame is
         * the only method that combines them.
         */
        public static class UcGameBean {

            @SerializedName("cpId")
            private int cpId;
            @SerializedName("modifyTime")
            private String modifyTime;
            @SerializedName("name")
            private String name;
            @SerializedName("id")
            private int id;
            @SerializedName("categoryId")
            private int categoryId;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("deleted")
            private int deleted;
            /**
             * Only the first element is read by toBeanGame; any further platforms are ignored
             * there.
             */
            @SerializedName("platforms")
            private List<PlatformsBean> platforms;
            /**
             * Only the first element is read by toBeanGame for size, URL and ExtendInfo; any
             * further packages are ignored there.
             */
            @SerializedName("packages")
            private List<PackagesBean> packages;

            /**
             * Cache for toBeanGame. It is set on the first call and never cleared, so each later
             * call returns that same instance.
             */
            private BeanGame beanGame;

            public int getCategoryId() {
                return categoryId;
            }

            public int getCpId() {
                return cpId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getDeleted() {
                return deleted;
            }

            public int getId() {
                return id;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public String getName() {
                return name;
            }

            public List<PackagesBean> getPackages() {
                return packages;
            }

            public List<PlatformsBean> getPlatforms() {
                return platforms;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCpId(int cpId) {
                this.cpId = cpId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPackages(List<PackagesBean> packages) {
                this.packages = packages;
            }

            public void setPlatforms(List<PlatformsBean> platforms) {
                this.platforms = platforms;
            }


            // Builds the BeanGame once from the first package and platform, then reuses it.
            public BeanGame toBeanGame(Context context) {
                // Builds only on the first call. Later calls skip the whole block even if
                // packages, platforms or the Context passed in have since changed.
                if (beanGame == null) {
                    beanGame = new BeanGame();
                    // String concatenation turns the int id into text; for example, id 1024
                    // becomes "1024".
                    beanGame.setId(id + "");
                    // Guards against both an absent key (null) and an empty array. With neither
                    // packages nor platforms the result has only its id set.
                    if (packages != null && !packages.isEmpty()) {
                        // Formatter.formatFileSize uses the Context's locale to turn the byte
                        // count into a readable string with a unit. A package without "fileSize"
                        // passes 0 bytes.
                        beanGame.setSizeA(Formatter.formatFileSize(context, PackagesBean.fileSizeOf(packages.get(0))));
                        beanGame.setDownA(PackagesBean.absUrlOf(packages.get(0)));
                        // Null when the first package has no "extendInfo" object. In that case
                        // title, package name, version and download config are all left unset,
                        // even though PackagesBean has its own packageName, signMd5 and
                        // versionCode.
                        PackagesBean.ExtendInfo extendInfo = PackagesBean.extendInfoOf(packages.get(0));
                        if (extendInfo != null) {
                            beanGame.setPackageName(PackagesBean.ExtendInfo.packageNameOf(extendInfo));
                            beanGame.setLicenseMd5(PackagesBean.ExtendInfo.signMd5Of(extendInfo));
                            beanGame.setTitle(PackagesBean.ExtendInfo.appNameOf(extendInfo));
                            // Version code and name come from ExtendInfo, not from
                            // PackagesBean.versionCode. A mismatch between the two is invisible in
                            // the resulting BeanGame.
                            beanGame.setVersionCode(PackagesBean.ExtendInfo.versionCodeOf(extendInfo));
                            beanGame.setVersion(PackagesBean.ExtendInfo.versionNameOf(extendInfo));
                            // The download config is read from the ConfigsMagic singleton at build
                            // time. It is attached only when ExtendInfo exists, and the cache
                            // keeps whatever was read at that moment.
                            beanGame.setDlConfig(ConfigsMagic.getInstance().getDlConfig());
                        }
                    }
                    // Independent of the packages branch, so an entry with platforms but no
                    // packages still gets an image and an instruction.
                    if (platforms != null && !platforms.isEmpty()) {
                        beanGame.setTitlepic(PlatformsBean.logoImageUrlOf(platforms.get(0)));
                        // Reads through the instance getter, unlike the static helper used for the
                        // logo just above; both return the field unchanged.
                        beanGame.setYxftitle(platforms.get(0).getInstruction());
                    }
                }
                return beanGame;
            }


            /**
             * One downloadable file of a game. Its JSON fields map directly, plus static readers
             * for the fields that toBeanGame needs.
             */
            public static class PackagesBean {

                @SerializedName("active")
                private int active;
                @SerializedName("platformId")
                private int platformId;
                @SerializedName("modifyTime")
                private String modifyTime;
                /**
                 * A nested JSON object mapped to ExtendInfo. It holds the app metadata that
                 * toBeanGame copies, so a package without it yields a BeanGame with no title.
                 */
                @SerializedName("extendInfo")
                private ExtendInfo extendInfo;
                @SerializedName("md5")
                private String md5;
                /**
                 * A long, so sizes above 2,147,483,647 bytes still parse. It is the value shown as
                 * the game size, not PlatformsBean.size.
                 */
                @SerializedName("fileSize")
                private long fileSize;
                @SerializedName("signMd5")
                private String signMd5;
                @SerializedName("packageName")
                private String packageName;
                @SerializedName("createTime")
                private String createTime;
                @SerializedName("versionCode")
                private int versionCode;
                @SerializedName("absUrl")
                private String absUrl;
                @SerializedName("id")
                private int id;
                @SerializedName("deleted")
                private int deleted;

                /**
                 * These static readers dereference the argument directly. A null bean, such as a
                 * JSON null inside the packages array, throws a NullPointerException instead of
                 * returning null.
                 */
                public static String absUrlOf(PackagesBean bean) {
                    return bean.absUrl;
                }

                public static ExtendInfo extendInfoOf(PackagesBean bean) {
                    return bean.extendInfo;
                }

                public static long fileSizeOf(PackagesBean bean) {
                    return bean.fileSize;
                }

                public String getAbsUrl() {
                    return absUrl;
                }

                public int getActive() {
                    return active;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getDeleted() {
                    return deleted;
                }

                public ExtendInfo getExtendInfo() {
                    return extendInfo;
                }

                public long getFileSize() {
                    return fileSize;
                }

                public int getId() {
                    return id;
                }

                public String getMd5() {
                    return md5;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public String getPackageName() {
                    return packageName;
                }

                public int getPlatformId() {
                    return platformId;
                }

                public String getSignMd5() {
                    return signMd5;
                }

                public int getVersionCode() {
                    return versionCode;
                }

                public void setAbsUrl(String absUrl) {
                    this.absUrl = absUrl;
                }

                public void setActive(int active) {
                    this.active = active;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDeleted(int deleted) {
                    this.deleted = deleted;
                }

                public void setExtendInfo(ExtendInfo extendInfo) {
                    this.extendInfo = extendInfo;
                }

                public void setFileSize(long fileSize) {
                    this.fileSize = fileSize;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setMd5(String md5) {
                    this.md5 = md5;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public void setPlatformId(int platformId) {
                    this.platformId = platformId;
                }

                public void setSignMd5(String signMd5) {
                    this.signMd5 = signMd5;
                }

                public void setVersionCode(int versionCode) {
                    this.versionCode = versionCode;
                }


                /**
                 * App metadata nested in a package. toBeanGame reads five of its fields, and the
                 * rest are kept for callers only.
                 */
                public static class ExtendInfo {

                    @SerializedName("appName")
                    private String appName;
                    /**
                     * Separate from PackagesBean.versionCode at the outer level; toBeanGame takes
                     * this one.
                     */
                    @SerializedName("versionCode")
                    private int versionCode;
                    @SerializedName("minSdkVersion")
                    private int minSdkVersion;
                    @SerializedName("signMd5")
                    private String signMd5;
                    @SerializedName("targetSdkVersion")
                    private int targetSdkVersion;
                    @SerializedName("versionName")
                    private String versionName;
                    @SerializedName("packageName")
                    private String packageName;
                    @SerializedName("ucgameSdkVersion")
                    private String ucgameSdkVersion;
                    @SerializedName("googleVerify")
                    private int googleVerify;
                    @SerializedName("maxSdkVersion")
                    private int maxSdkVersion;
                    @SerializedName("privilegeInfo")
                    private String privilegeInfo;

                    /**
                     * Like the PackagesBean readers, these read the field straight from the
                     * argument and throw a NullPointerException on null. toBeanGame checks for
                     * null before calling them.
                     */
                    public static String appNameOf(ExtendInfo extendInfo) {
                        return extendInfo.appName;
                    }

                    public static String packageNameOf(ExtendInfo extendInfo) {
                        return extendInfo.packageName;
                    }

                    public static String signMd5Of(ExtendInfo extendInfo) {
                        return extendInfo.signMd5;
                    }

                    public static int versionCodeOf(ExtendInfo extendInfo) {
                        return extendInfo.versionCode;
                    }

                    public static String versionNameOf(ExtendInfo extendInfo) {
                        return extendInfo.versionName;
                    }

                    public String getAppName() {
                        return appName;
                    }

                    public int getGoogleVerify() {
                        return googleVerify;
                    }

                    public int getMaxSdkVersion() {
                        return maxSdkVersion;
                    }

                    public int getMinSdkVersion() {
                        return minSdkVersion;
                    }

                    public String getPackageName() {
                        return packageName;
                    }

                    public String getPrivilegeInfo() {
                        return privilegeInfo;
                    }

                    public String getSignMd5() {
                        return signMd5;
                    }

                    public int getTargetSdkVersion() {
                        return targetSdkVersion;
                    }

                    public String getUcgameSdkVersion() {
                        return ucgameSdkVersion;
                    }

                    public int getVersionCode() {
                        return versionCode;
                    }

                    public String getVersionName() {
                        return versionName;
                    }

                    public void setAppName(String appName) {
                        this.appName = appName;
                    }

                    public void setGoogleVerify(int googleVerify) {
                        this.googleVerify = googleVerify;
                    }

                    public void setMaxSdkVersion(int maxSdkVersion) {
                        this.maxSdkVersion = maxSdkVersion;
                    }

                    public void setMinSdkVersion(int minSdkVersion) {
                        this.minSdkVersion = minSdkVersion;
                    }

                    public void setPackageName(String packageName) {
                        this.packageName = packageName;
                    }

                    public void setPrivilegeInfo(String privilegeInfo) {
                        this.privilegeInfo = privilegeInfo;
                    }

                    public void setSignMd5(String signMd5) {
                        this.signMd5 = signMd5;
                    }

                    public void setTargetSdkVersion(int targetSdkVersion) {
                        this.targetSdkVersion = targetSdkVersion;
                    }

                    public void setUcgameSdkVersion(String ucgameSdkVersion) {
                        this.ucgameSdkVersion = ucgameSdkVersion;
                    }

                    public void setVersionCode(int versionCode) {
                        this.versionCode = versionCode;
                    }

                    public void setVersionName(String versionName) {
                        this.versionName = versionName;
                    }
                }
            }

            /**
             * Display data for one platform of a game. toBeanGame takes only the logo URL and the
             * instruction text from the first one.
             */
            public static class PlatformsBean {

                /**
                 * A long taken from the "size" key. toBeanGame never reads it and takes the
                 * displayed size from the first package's fileSize instead.
                 */
                @SerializedName("size")
                private long size;
                @SerializedName("platformId")
                private int platformId;
                @SerializedName("description")
                private String description;
                @SerializedName("instruction")
                private String instruction;
                @SerializedName("createTime")
                private String createTime;
                @SerializedName("active")
                private int active;
                @SerializedName("deleted")
                private int deleted;
                @SerializedName("modifyTime")
                private String modifyTime;
                @SerializedName("id")
                private int id;
                @SerializedName("logoImageUrl")
                private String logoImageUrl;

                /**
                 * Direct field read with the same null rule as the other static readers;
                 * toBeanGame uses it for the BeanGame image URL.
                 */
                public static String logoImageUrlOf(PlatformsBean bean) {
                    return bean.logoImageUrl;
                }

                public int getActive() {
                    return active;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getDeleted() {
                    return deleted;
                }

                public String getDescription() {
                    return description;
                }

                public int getId() {
                    return id;
                }

                public String getInstruction() {
                    return instruction;
                }

                public String getLogoImageUrl() {
                    return logoImageUrl;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public int getPlatformId() {
                    return platformId;
                }

                public long getSize() {
                    return size;
                }

                public void setActive(int active) {
                    this.active = active;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDeleted(int deleted) {
                    this.deleted = deleted;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setInstruction(String instruction) {
                    this.instruction = instruction;
                }

                public void setLogoImageUrl(String logoImageUrl) {
                    this.logoImageUrl = logoImageUrl;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setPlatformId(int platformId) {
                    this.platformId = platformId;
                }

                public void setSize(long size) {
                    this.size = size;
                }

            }
        }
    }
}
