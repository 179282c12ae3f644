package com.a3733.gamebox.ui;

/**
 * Empty placeholder class.
 */
public final class ReservedPlaceholder {
}
