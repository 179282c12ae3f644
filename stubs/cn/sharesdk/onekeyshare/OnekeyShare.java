// Stand-in for ShareSDK's one-key share panel: keeps the hidden platform names; shows nothing.
package cn.sharesdk.onekeyshare;

import java.util.LinkedHashSet;
import java.util.Set;

public class OnekeyShare {
    private final Set<String> hidden = new LinkedHashSet<>();

    public void addHiddenPlatform(String platform) {
        hidden.add(platform);
    }
}
