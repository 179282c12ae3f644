package com.a3733.cwbgamebox.utils;

/**
 * Holds no members. Final, so it cannot be subclassed.
 */
public final class UtilsHolder {
}
