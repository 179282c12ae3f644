/*
 * Carries an optional level, with its id and name, plus a level_limit inside JBeanBase.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

/**
 * data has no default, so callers must pass it, even if only as null.
 */
data class BeanWealth(val data: DataBean?) : JBeanBase() {

    data class DataBean(
        val level: LevelBean? = null,
        val level_limit: Int = 0
    )

    data class LevelBean(
        val level_id: Int = 0,
        val level_name: String? = null
    )
}
