package com.a3733.gamebox.bean.rxbus;

/**
 * RxBus的code码管理类
 */
public class RxCodeConstants {

    // code定义规则
    // 请定义从10000开始的方式
    // 从10000->10099,直接往下延伸
    // 注释定义出处


    //代金券领取成功,并通知客户端刷新数据
    public static final int COUPON_GET_SUCCESS = 10000;


    //刷新小号管理数据
    public static final int XIAO_HAO_MANAGE_GET_SUCCESS = 10001;


    //点击热词搜索
    public static final int SEARCH_HOT = 10002;


    //跳转到热门榜
    public static final int TAB_UP_HOT = 10003;

    //跳转到最新榜
    public static final int TAB_UP_NEWEST = 10004;


    //------------------------游戏上架模块-----------------------------

    //打开餘额支付成功
    public static final int OPEN_ACCOUNT_PAY_SUCCESS  = 10005;

    //提交游戏签名成功后
    public static final int GAME_UP_SIGN_SUCCESS = 10006;

    //游戏上架模块迁移数据成功
    public static final int ASSIST_SPACE_DATA_MIGRATE_SUCCESS = 10007;

    //-------------------------返回到顶部--------------------------------

    //首页模块返回置顶
    public static final int HOME_BACK_TO_TOP = 10008;

    //排行榜模块返回到顶部
    public static final int RANK_BACK_TO_TOP = 10009;

    //游戏助手模块返回置顶
    public static final int ASSIST_BACK_TO_TOP = 10010;

    //福利置顶
    public static final int WELFARE_BACK_TO_TOP = 10011;

//-----------------------------------------------------------------------------------
    //游戏详情模块刷新是否收藏
    public static final int REFRESH_GAME_DETAIL_COLLECT = 10012;

    //PC云游戏游戏时长刷新
    public static final int REFRESH_PC_CLOUD_GAME_DURATION = 10013;


    //检查搜索结果页面的，tab定位的位置
    public static final int CHECK_SEARCH_RESULT_TAB_POSITION = 10014;

    //通知徽章戴上成功，刷新徽章列表
    public static final int BADGE_WEAR_RESULT = 10015;

    //领取礼包成功更新礼包库数据
    public static final int GIFT_GET_SUCCESS = 10016;

}
