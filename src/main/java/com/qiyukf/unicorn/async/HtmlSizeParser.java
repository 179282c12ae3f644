/*
 * Scans HTML text for `width`/`height` attributes (all-lower or all-upper names, optional quotes),
 * either checking that both exist or summing the heights, each scaled down when its paired width
 * exceeds a limit.
 */
package com.qiyukf.unicorn.async;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HtmlSizeParser {

    private static final Pattern widthPattern = Pattern.compile("(width|WIDTH)\\s*=\\s*\"?(\\w+)\"?");

    private static final Pattern heightPattern = Pattern.compile("(height|HEIGHT)\\s*=\\s*\"?(\\w+)\"?");

    public static int sumScaledWidths(String html, int maxWidth) {
        int sum = 0;
        Matcher heightMatcher = heightPattern.matcher(html);
        Matcher widthMatcher = widthPattern.matcher(html);
        // Each height match advances the width matcher once, so the nth height pairs with the nth
        // width; when widths run out, width stays -1 and the height is added unscaled.
        while (heightMatcher.find()) {
            int width = -1;
            if (widthMatcher.find()) {
                width = parseSize(widthMatcher.group(2).trim());
            }

            int height = -1;
            Matcher heightMatcher2 = heightPattern.matcher(html);
            // Searching from the current match's start finds that same match again. A value that
            // is not a plain integer, such as 100px, parses to -1 and is summed as -1.
            if (heightMatcher2.find(heightMatcher.start())) {
                height = parseSize(heightMatcher2.group(2).trim());
            }

            // Keeps the aspect ratio: width 800, height 600 and maxWidth 400 give 600 / 800 * 400
            // = 300. A maxWidth of zero or less disables scaling.
            if (maxWidth > 0 && width > maxWidth) {
                height = (int) ((float) height / width * maxWidth);
            }

            sum += height;
        }
        return sum;
    }

    public static boolean hasSize(String html) {
        return widthPattern.matcher(html).find() && heightPattern.matcher(html).find();
    }

    private static int parseSize(String attr) {
        try {
            return Integer.valueOf(attr);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
