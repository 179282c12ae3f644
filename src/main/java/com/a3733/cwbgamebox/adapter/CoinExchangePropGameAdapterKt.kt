/*
 * Item view type values for CoinExchangePropGameAdapter's selected and unselected rows.
 */
package com.a3733.cwbgamebox.adapter

const val viewTypeSelected=1
const val viewTypeNormal=0
