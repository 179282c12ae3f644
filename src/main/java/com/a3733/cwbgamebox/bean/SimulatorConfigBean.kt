/*
 * Data classes that hold simulator setup responses. SimulatorConfigBean wraps a DataBean, which
 * groups game info, cheat settings, core and resource URLs, on-screen keys, corner badges and
 * feature flags. Responses for cheats, save archives, level saves and skills are separate classes
 * that extend JBeanBase. These wrappers each hold their payload in a `data` field. Apart from
 * SimulatorTagBean, every class here has no logic and is marked Serializable.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.util.select.SelectManager
import java.io.Serializable
import kotlin.jvm.JvmField

/**
 * The nested classes are not declared `inner`, so each can be built and used without an outer
 * SimulatorConfigBean instance.
 */
data class SimulatorConfigBean(val data: DataBean?) : JBeanBase(), Serializable {
  data class KeyBean(val chat: String? = null, val icon: String? = null, val icon_click: String? = null) : Serializable
  data class ConfigBean(val title: String?, val icon:String?, val core_arm_url: String?, val core_arm64_url:String?, val psp_resources_url:String?, val bios_url:String?) : Serializable

  /**
   * Both cheat lists default to fresh empty ArrayLists when the constructor omits them, but their
   * types stay nullable, so readers still need null checks.
   */
  data class CheatConfigBean(val cheat_file_url: String? = null, val cheat_file_md5: String? = null, val cheat_file_status: Int = 0, val vip_cheats: MutableList<CheatBean>? = ArrayList(), val user_cheats: MutableList<CheatBean>? = ArrayList()) : Serializable
  data class CheatBean(val id: Int = 0, val status: Int = 0, val title: String? = null, val code: String? = null, val desc: String? = null) : Serializable
  data class CheatDataBean(val data: CheatBean?) : JBeanBase(), Serializable

  /**
   * Only is_favorite and countdown have defaults. Every other field, including simulator_keys and
   * subscript_list, must be given to the constructor. Note that the flags mix Boolean and Int
   * types.
   */
  data class DataBean(
    val is_favorite:Boolean = false,
    val countdown: Long = 2000L,
    val simulator_info: InfoBean?,
    val simulator_cheat: CheatConfigBean?,
    val simulator_config: ConfigBean?,
    val simulator_keys: MutableList<KeyBean>,
    val simulator_archive_show: Boolean, // 是否显示存档
    val subscript_list: MutableList<Subscript>, // 角标图
    val simulator_skill_show:Int, //是否开启技能
    val simulator_archive_level_show:Int,//是否显示相依键存档
    val simulator_archive_auto_upload:Int,//是否自动上传云存档
  ) : Serializable

  data class InfoBean(
    val id: Int = 0,
    val game_id: String? = null,
    val type: String? = null,
    val down_filename: String? = null, // 下载的游戏文件名
    val type_dir: String? = null, // 游戏种类下的某种目录
    val roll_text: MutableList<String>? = ArrayList(), // 滚动文字
    val auto_name:Int = 0, //是否可以自动装载存档
    val info_exterior: MutableList<GameDetailInfo>? = ArrayList(),  // 外部信息
    val info_internal: MutableList<GameDetailInfo>? = ArrayList() // 内部信息
  ) : Serializable

  data class SaveDataBean(val data: SaveListBean?) : JBeanBase(), Serializable

  data class SaveListBean(val simulator_archive:MutableList<SaveBean>?):Serializable

  /**
   * timeMillis is the only var here, so it is the one value that can change after construction.
   */
  data class SaveBean(val viewType:Int = 0,val id:Long = 0L,val title:String?,val icon:String?,val iconUrl:String?,val down_url:String?,val nickname:String?,
    val avatar:String?,val is_cloud:Long? = 0L,val create_time:String?,var timeMillis:Long? = 0L,val user_id:String?):Serializable

  /**
   * Like SaveListBean, SelectLevelListBean reads its list from a simulator_archive field, but its
   * entries are SelectLevelBean.
   */
  data class SelectLevelDataBean(val data: SelectLevelListBean?) : JBeanBase(), Serializable

  data class SelectLevelListBean(val simulator_archive:MutableList<SelectLevelBean>?):Serializable

  data class SelectLevelBean(val down_url:String?,val icon:String?,val relate_level:Int = 0):Serializable

  data class OneSkillDataBean(val data:MutableList<OneSkillCharacterBean>?): JBeanBase(), Serializable

  data class OneSkillCharacterBean(val name:String?,val icon:String?,val skill:MutableList<OneSkillListBean>?):Serializable

  data class OneSkillListBean(val id:Int = 0,val skill_name:String?,val skill_type:String?,val skill_set:String?,val skill_key:String?,val icon:String?):Serializable

  /**
   * isSelected and margin are declared in the class body, so data class equals, hashCode and copy
   * use only content.
   */
  data class SimulatorTagBean(val content:String?):SelectManager.Selectable{

    @JvmField
    var isSelected = false
    var margin:Int = 0

    override fun isSelected(): Boolean {
      return isSelected
    }

    override fun setSelected(selected: Boolean) {
      this.isSelected = selected
    }
  }

  data class Subscript(val position_id:Int = 0,val subscript:String?):Serializable
}
