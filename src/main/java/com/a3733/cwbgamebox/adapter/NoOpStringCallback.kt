/*
 * A shared callback that accepts an optional string and ignores it.
 */
package com.a3733.cwbgamebox.adapter

internal object NoOpStringCallback : (String?) -> Unit {
    override fun invoke(r: String?) = Unit
}
