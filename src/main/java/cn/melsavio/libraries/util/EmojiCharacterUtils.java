/*
 * Turns emoji and a set of other symbol code points into ASCII escapes, drops them, or decodes
 * escapes back. escapeEmoji and stripEmoji walk the input one code point at a time and use
 * isEmojiCodePoint to pick which ones to treat. escapeEmoji writes each match as '&', its hex
 * digit count, 'u', ':' and lowercase hex, which is the form unescapeEmoji reads. unescapeEmoji
 * also accepts a four-digit "&u" form. Null input gives null from all three string methods.
 */
package cn.melsavio.libraries.util;

@SuppressWarnings("unused")
public class EmojiCharacterUtils {

  public static final char escapeStart = '&';
  public static final char escapeSeparator = ':';
  public static final char unicodeMarker = 'u';

  /**
   * @param input A string
   * @return the escaped string
   */
  public static String escapeEmoji(String input) {
    if (input == null) {
      return null;
    }

    int len = input.codePointCount(0, input.length());
    int start = input.offsetByCodePoints(0, 0);
    int end = input.length() - 1;
    StringBuilder stringBuilder = new StringBuilder(input.length());
    int pointer = start;
    while (pointer <= end) {
      int codepoint = input.codePointAt(pointer);
      // The pointer counts chars: it moves two for a supplementary code point and one otherwise.
      // U+1F600 becomes "&5u:1f600", because its hex "1f600" has 5 digits. Every matched code
      // point is at least 0x2000, so the count is always 4 to 6.
      if (isEmojiCodePoint(codepoint)) {
        String emojiChar = Integer.toHexString(codepoint);
        stringBuilder.append(escapeStart);
        stringBuilder.append(emojiChar.length());
        stringBuilder.append(unicodeMarker);
        stringBuilder.append(escapeSeparator);
        stringBuilder.append(emojiChar);
      }
      else {
        // Only code points below 0x10000 reach this cast, since every higher one matches
        // isEmojiCodePoint, so the char holds the whole value.
        stringBuilder.append((char) codepoint);
      }
      pointer = pointer + (Character.isSupplementaryCodePoint(codepoint) ? 2 : 1);
    }
    return stringBuilder.toString();
  }

  public static String stripEmoji(String input) {
    if (input == null) {
      return null;
    }

    int len = input.codePointCount(0, input.length());
    int start = input.offsetByCodePoints(0, 0);
    int end = input.length() - 1;
    StringBuilder stringBuilder = new StringBuilder(input.length());
    int pointer = start;
    while (pointer <= end) {
      int codepoint = input.codePointAt(pointer);
      if (!isEmojiCodePoint(codepoint)) {
        System.err.println("codepoint:" + Integer.toHexString(codepoint));
        stringBuilder.append((char) codepoint);
      }
      pointer = pointer + (Character.isSupplementaryCodePoint(codepoint) ? 2 : 1);
    }
    return stringBuilder.toString();
  }

  /**
   * Tests fixed ranges. Everything from 0x10000 up matches, so every supplementary character
   * counts, and so do lone surrogate chars.
   */
  public static boolean isEmojiCodePoint(int codePoint) {
    return (codePoint >= 0x2600 && codePoint <= 0x27bf)
        || (codePoint == 0x303d)
        || (codePoint == 0x203c)
        || (codePoint == 0x2049)
        || (codePoint >= 0x2000 && codePoint <= 0x200F)
        || (codePoint >= 0x2028 && codePoint <= 0x202F)
        || (codePoint == 0x205f)
        || (codePoint >= 0x2065 && codePoint <= 0x206f)
        || (codePoint >= 0x2100 && codePoint <= 0x214f)
        || (codePoint >= 0x2300 && codePoint <= 0x23ff)
        || (codePoint >= 0x2b00 && codePoint <= 0x2bff)
        || (codePoint >= 0x2900 && codePoint <= 0x297f)
        || (codePoint >= 0x3200 && codePoint <= 0x32ff)
        || (codePoint >= 0xd800 && codePoint <= 0xdfff)
        || (codePoint >= 0xe000 && codePoint <= 0xf8ff)
        || (codePoint >= 0xfe00 && codePoint <= 0xfe0f)
        || (codePoint >= 0x10000);
  }

  /**
   * @param input escaped string
   * @return the UNescaped string
   */
  public static String unescapeEmoji(String input) {
    if (input == null) {
      return null;
    }

    StringBuilder builder = new StringBuilder(input.length());

    char[] chars = input.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      // An escape needs at least five chars after '&'. A shorter tail is copied literally.
      if (chars[i] != escapeStart || i + 5 >= chars.length) {
        builder.append(chars[i]);
        continue;
      }

      char nextChar = chars[i + 1];
      // Text not shaped like '&', a count from 4 to 6, 'u', ':' is tried as the four-digit "&u"
      // form. Failing that, the '&' is copied on its own.
      if (nextChar < '4' || nextChar > '6' || chars[i + 2] != unicodeMarker || chars[i + 3] != escapeSeparator) {
        // "&uXXXX" 形式的四位十六进制转义
        if (nextChar == unicodeMarker) {
          char[] hexChars = new char[4];
          boolean isHex = true;
          for (int j = 0; j < 4; j++) {
            // Index i+5 exists because the first check required i+5 below the length. Only
            // lowercase hex is accepted, which matches what Integer.toHexString writes.
            char c = chars[i + 2 + j];
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f')) {
              hexChars[j] = c;
            }
            else {
              isHex = false;
              break;
            }
          }
          if (isHex) {
            builder.append(Character.toChars(Integer.parseInt(String.valueOf(hexChars), 16)));
            // Skips 'u' and four digits, and the loop's i++ lands after them, so "&u2600" consumes
            // six chars.
            i += 5;
            continue;
          }
        }
        builder.append(chars[i]);
        continue;
      }

      int len = Integer.parseInt(String.valueOf(nextChar));
      // The hex digits occupy i+4 through i+3+len, so that last index must exist.
      if (i + 3 + len >= chars.length) {
        builder.append(chars[i]);
        continue;
      }
      char[] toDecode = new char[len];
      int j;
      for (j = 0; j < len; j++) {
        char c = chars[i + 4 + j];
        if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f')) {
          toDecode[j] = c;
        }
        else {
          // On a non-hex char, only the '&' is copied and j stays below len. The loop then resumes
          // right after the '&'.
          builder.append(chars[i]);
          break;
        }
      }
      if (j < len) {
        continue;
      }
      int codePoint = Integer.parseInt(new String(toDecode), 16);
      builder.append(Character.toChars(codePoint));
      // For "&5u:1f600", len is 5, so i advances by 8 and the loop's i++ moves past the last
      // digit.
      i += (len + 3);
    }
    return builder.toString();
  }
}
