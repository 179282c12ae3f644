/*
 * Mutable nullable id and integer focus flag, defaulting to empty and 0.
 */
package com.a3733.cwbgamebox.event

class FocusEvent(var upId: String? = "", var isFocus: Int? = 0)
