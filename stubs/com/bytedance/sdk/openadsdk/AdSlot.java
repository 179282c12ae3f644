// Stand-in for Pangle's ad request description: holds the values only.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    private final int adCount;

    AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
    }

    public static class Builder {
        String codeId;
        int adCount = 1;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }

        public Builder setAdCount(int adCount) { this.adCount = adCount; return this; }

        /**
         * These setters ignore their arguments in this stub, unlike Pangle's builder, which keeps
         * them on the built AdSlot.
         */
        public Builder setAdLoadType(TTAdLoadType type) { return this; }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) { return this; }

        public Builder setImageAcceptedSize(int width, int height) { return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setRewardName(String name) { return this; }

        public Builder setRewardAmount(int amount) { return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
