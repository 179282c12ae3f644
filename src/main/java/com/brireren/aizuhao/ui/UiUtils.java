/*
 * Declares a final class with no members, so it adds no behaviour.
 */
package com.brireren.aizuhao.ui;

public final class UiUtils {
}
