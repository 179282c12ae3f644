/*
 * Carries three boolean flags and two game strings, all non-null, defaulting to false or an empty
 * string.
 */
package com.a3733.cwbgamebox.bean

data class BeanUserData(val is_money_card: Boolean = false,
                        val is_svip: Boolean = false,
                        val is_sign: Boolean = false,
                        val game_type: String = "",
                        val game_id: String = "")
