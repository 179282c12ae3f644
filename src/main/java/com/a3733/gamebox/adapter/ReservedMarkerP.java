/*
 * Empty final class with no members; only its type name exists.
 */
package com.a3733.gamebox.adapter;

public final class ReservedMarkerP {
}
