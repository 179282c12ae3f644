/*
 * Declares an empty final class that has no fields or methods.
 */
package com.a3733.gamebox.ui.index;

public final class EmptyHolder {
}
