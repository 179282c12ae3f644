/*
 * Declares the JSON shapes that requests and responses take. Each field is tagged with the JSON
 * key it maps to, which often differs from the Java name: slotId is tagged adPosId, fingerprint is
 * fp and osRelease is release. An ADClickRequest nests package, device, SDK and ad blocks, and an
 * ADClickResponse wraps one AdResult. Several classes declare no fields at all.
 */
package com.uc.channelsdk.base.business;

import com.uc.channelsdk.base.util.json.JsonField;

public final class ProtocolField {
    /**
     * Describes the ad being reported. Its bid, cid and ch keys repeat keys used in PackageInfo,
     * so the same values can appear in both blocks of one request.
     */
    public static final class AdInfo {
        @JsonField(name = "appId")
        public String appId;

        @JsonField(name = "adId")
        public String adId;

        @JsonField(name = "adSource")
        public String adSource;

        @JsonField(name = "adPosId")
        public String slotId;

        @JsonField(name = "deeplink")
        public String deepLink;

        @JsonField(name = "targetPkg")
        public String targetPackage;

        @JsonField(name = "sceneId")
        public String sceneId;

        @JsonField(name = "extra")
        public String extra;

        @JsonField(name = "bid")
        public String bid;

        @JsonField(name = "cid")
        public String cid;

        @JsonField(name = "ch")
        public String channel;
    }

    /**
     * Top-level click request body. Its packageInfo and deviceInfo blocks match what
     * RequestBuilder2.buildPackageInfo and buildDeviceInfo return.
     */
    public static final class ADClickRequest {
        @JsonField(name = "packageInfo")
        public PackageInfo packageInfo;

        @JsonField(name = "deviceInfo")
        public DeviceInfo deviceInfo;

        @JsonField(name = "sdkInfo")
        public SDKInfo sdkInfo;

        @JsonField(name = "adInfo")
        public AdInfo adInfo;
    }

    public static final class ADClickResponse {
        @JsonField(name = "adResult")
        public AdResult adResult;
    }

    public static final class ActivationRequest {
    }

    public static final class ActivationResponse {
    }

    /**
     * result is the only int field among these classes; every other field here is a String or a
     * nested block.
     */
    public static final class AdResult {
        @JsonField(name = "result")
        public int result;

        @JsonField(name = "localInfo")
        public LocalInfo localInfo;

        @JsonField(name = "writeLocal")
        public String writeLocal;
    }

    public static final class AdditionalInfoResponse {
    }

    public static final class AdditionalRequest {
    }

    /**
     * Distinct from the util DeviceInfo helper of the same simple name. RequestBuilder2 fills this
     * class from that helper and writes the screen size as width x height.
     */
    public static final class DeviceInfo {
        @JsonField(name = "utdid")
        public String utdid;

        @JsonField(name = "screensize")
        public String screenSize;

        @JsonField(name = "model")
        public String model;

        @JsonField(name = "mac")
        public String mac;

        @JsonField(name = "imsi")
        public String imsi;

        @JsonField(name = "ip")
        public String ip;

        @JsonField(name = "imei")
        public String imei;

        @JsonField(name = "hardwareId")
        public String hardwareId;

        @JsonField(name = "fr")
        public String framework;

        @JsonField(name = "buildId")
        public String buildId;

        @JsonField(name = "brand")
        public String brand;

        @JsonField(name = "release")
        public String osRelease;

        @JsonField(name = "ua")
        public String userAgent;
    }

    public static final class ExtraInfo {
    }

    public static final class LocalInfo {
        @JsonField(name = "fp")
        public String fingerprint;
    }

    public static final class MatchResult {
    }

    /**
     * buildPackageInfo sets appKey from ChannelContext, pkg and ver from the running app, and
     * every other field from the caller's map under the same key as its JSON name; missing keys
     * become empty strings.
     */
    public static final class PackageInfo {
        @JsonField(name = "appKey")
        public String appKey;

        @JsonField(name = "ver")
        public String version;

        @JsonField(name = "pkg")
        public String packageName;

        @JsonField(name = "bid")
        public String bid;

        @JsonField(name = "lang")
        public String language;

        @JsonField(name = "sn")
        public String serialNumber;

        @JsonField(name = "bseq")
        public String batchSeq;

        @JsonField(name = "ch")
        public String channel;

        @JsonField(name = "btype")
        public String bidType;

        @JsonField(name = "bmode")
        public String bidMode;

        @JsonField(name = "pver")
        public String protocolVersion;

        @JsonField(name = "sver")
        public String sdkVersion;

        @JsonField(name = "aid")
        public String applicationId;

        @JsonField(name = "cid")
        public String campaignId;
    }

    /**
     * Only the type and ver keys are declared; the Java names platform and version differ from
     * those keys.
     */
    public static final class SDKInfo {
        @JsonField(name = "type")
        public String platform;

        @JsonField(name = "ver")
        public String version;
    }

    public static final class ServiceInfo {
    }

    public static final class ServiceResult {
    }
}
