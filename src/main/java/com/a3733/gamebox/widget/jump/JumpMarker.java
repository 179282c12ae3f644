/*
 * Declares an empty, final type with no fields, constructors or methods.
 */
package com.a3733.gamebox.widget.jump;

public final class JumpMarker {
}
