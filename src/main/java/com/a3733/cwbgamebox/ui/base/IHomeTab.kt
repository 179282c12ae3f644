package com.a3733.cwbgamebox.ui.base

interface IHomeTab {
    fun adjustHeight(height: Int)
}
