/*
 * Declares an empty final class with no members beyond the implicit constructor.
 */
package com.a3733.gamebox.ui.etc;

public final class PlaceholderAlpha {
}
