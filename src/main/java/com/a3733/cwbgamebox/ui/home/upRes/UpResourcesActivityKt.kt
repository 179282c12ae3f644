package com.a3733.cwbgamebox.ui.home.upRes

/**
 * Tab ids from getUpTabList; loadTabs maps each one to a page fragment.
 */
const val TAB_TYPE_1 = "1" //平台游戏列表
const val TAB_TYPE_2 = "2" //个人精选
const val TAB_TYPE_3 = "3" //精选
const val TAB_TYPE_4 = "4" //分类
const val TAB_TYPE_5 = "5" //动态栏目
const val TAB_TYPE_10 = "10"
