package com.a3733.cwbgamebox.ui.login

const val MODE_ONE = 1
const val MODE_TWO = 2
