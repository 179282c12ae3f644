/*
 * View-type codes used by Get648WelfareAdapter, kept apart from its fallback type 0.
 */
package com.a3733.cwbgamebox.adapter

const val CARD_TYPE = 1
const val COUPON_TYPE = 2
