package com.a3733.cwbgamebox.ui.home.cdetail;

/**
 * Holds no members. Final, so it cannot be subclassed.
 */
public final class CdetailHolder {
}
