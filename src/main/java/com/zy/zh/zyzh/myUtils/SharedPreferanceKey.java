/*
 * Collects the string keys under which the app saves settings and session data in its
 * shared-preferences store. Callers read and write through SpUtil, as PaySettingActivity does with
 * ACCOUNT_STATUS. Each constant only names a storage slot. The stored strings, not the constant
 * names, identify the entries. Editing a value therefore leaves earlier saved data under the old
 * key, where it is no longer read, while renaming a constant leaves stored data untouched.
 */
package com.zy.zh.zyzh.myUtils;

/**
 * Every member is a public static final String set from a literal, so each is a compile-time
 * constant that Java inlines into the classes using it. After a value changes, every user must be
 * recompiled to see the new key.
 */
public class SharedPreferanceKey {
    /*
     * APP 信息
     * */
    public static final String ADD_ACCOUNT_OPEN = "add_account_open";//是否正在添加账户,0默认1是

    public static final String ADVISORY_ROOT_URL = "advisory_root_url";
    /**
     * The stored keys carry an xx_ prefix that the constant names lack, so lookups must go through
     * the constant rather than a string built from its name.
     */
    public static final String ROOT_URL = "xx_root_url";//接口地址
    public static final String URL_H5 = "xx_url_h5";//网页
    public static final String YSY_CONFIGS = "ysy_key_token_info";//配置信息
    public static final String LAST_UPDATE_TIME = "last_update";//上次更新时间

    //评价
    public static final String MECHANIS_CODE = "mechanismCode";//评价的机构码
    public static final String FRONT = "idcode_front";//正面
    public static final String BACK = "idcode_back";//反面
    public static final String NICK_NAME = "nick_name";//昵称
    /**
     * USER_NAME, IDCARTNUM and PHONE share the idcode_ prefix with FRONT and BACK. ORI_IDCARTNUM
     * below is stored as ori_idcode_idcartnum, so the two ID number entries stay separate.
     */
    public static final String USER_NAME = "idcode_userName";
    public static final String IDCARTNUM = "idcode_idcartnum";
    public static final String PHONE = "idcode_phone";
    public static final String IS_PSAA = "is_pass";//是否通过step1
    public static final String IS_USER = "is_idcode_user";//是否填写用户信息
    public static final String IS_FACEUSER = "is_idcode_faceuser";//是否人脸识别
    public static final String AREA = "area";
    /**
     * These are separate from FRONT and BACK above, so writing one pair leaves the other pair
     * unchanged.
     */
    public static final String PHOTOFRONT = "photoFront";
    public static final String PHOTOBACK = "photoBack";
    public static final String BIRTHDAY = "user_birthday";
    public static final String DOOR_FACE = "door_face";
    public static final String CARD_NO = "card_no";

    public static final String ONE_BANSHI = "one_banshi";
    public static final String ONE_HOME = "one_home";
    public static final String ORI_INFO = "ori_info";
    public static final String ORI_NAME = "ori_oriName";
    public static final String ORI_IDCARTNUM = "ori_idcode_idcartnum";


    public static final String MASK_PIC_NUM = "mask_pic_num";//口罩收藏图片数量

    /**
     * IS_FIRST_START and the four IS_FIRST_START_* keys below each hold their own flag, so setting
     * isfirst has no effect on isfirst_all or the others.
     */
    public static final String IS_FIRST_START = "isfirst";
    public static final String IS_FIRST_START_ALL = "isfirst_all";//所有事项引导动画
    public static final String IS_FIRST_START_ALL_TOP = "isfirst_all_top";//全部事项顶部的引导动画
    public static final String IS_FIRST_START_ZWFW_HOME = "isfirst_zwfw_home";//首页政务服务引导动画
    public static final String IS_FIRST_START_ZWFW = "isfirst_zwfw";//政务服务引导动画

    public static final String USER_ID_USERID = "userIduserid";


    public static final String LAST_ACTIVITY_LINK = "last_activity_url";//最新活动的link
    public static final String LAST_ACTIVITY_TITLE = "last_activity_title";//最新活动的title
    //登陆信息
    public static final String CID = "clientid";
    public static final String IS_ONLINE = "isOnline";
    public static final String AES_KEY = "aes_key";

    //公钥私钥
    public static final String PUBLIC_KEY = "public_key";
    public static final String PRIVATE_KEY = "private_key";
    public static final String PUBLIC_KEY_STRING_BANK = "mPublicKeyStringBank";//银行账户公钥
    public static final String PRIVATE_KEY_STRING_BANK = "mPrivateKeyStringBank";//银行私钥

    public static final String IS_FIRST_OPEN_DOOR = "isfirstopendoor";//是否第一次开门


    /**
     * RON_UID and RON_TOKEN are stored under loginUserID and loginToken, independent of
     * ACCOUNT_TOKEN and the other account_ entries below.
     */
    public static final String RON_UID = "loginUserID";
    public static final String RON_TOKEN = "loginToken";

    //设置页面参数
    public static final String SETTING_ALLOW_PROTOCOL = "isAllowProtocol";

    public static final String IS_RUNFOREGROUND = "is_RunForeground";

    /**
     * Keys are case-sensitive, so account_account_Id, account_id and account_accountId are three
     * independent entries despite their similar names.
     */
    public static final String ACCOUNT_ACCOUNT_ID = "account_account_Id";
    public static final String ACCOUNT_ID = "account_id";
    public static final String ACCOUNT_ACCOUNTID = "account_accountId";
    public static final String ACCOUNT_MEMBER_NO = "account_memberNo";
    public static final String JZB_MEMBER_NO = "account_jzb_memberNo";
    public static final String ACCOUNT_THIRD_ACCTID = "account_thirdAcctId";
    public static final String ACCOUNT_ACCOESS_ACCOUNT = "account_accessAccount";
    public static final String ACCOUNT_ROLES = "account_roles";
    /**
     * The stored key is account_Status3. PaySettingActivity reads it as a boolean, and true adds
     * the 电子账户设置 entry to its list.
     */
    public static final String ACCOUNT_STATUS = "account_Status3";
    public static final String ACCOUNT_TOKEN = "account_accessToken";
    public static final String ACCOUNT_PHONE = "account_phone";
    public static final String ACCOUNT_SET_PAY_PWD = "account_setPayPwd";
    public static final String ACCOUNT_BALANCE = "account_balance";
    public static final String ACC_TYPE = "acc_type";
    public static final String ACC_FLAG = "acc_flag";
    public static final String ACCOUNT = "account";//用户账号
    public static final String ACCOUNT_SET_RSA_KEY = "account_set_rsa_key";//用户是否设置公钥
    public static final String ACCOUNT_CZ_OR_PAY_MOUNT = "account_cz_or_pay_amount";//充值或支付的金额，微信支付宝支付回调可用
    public static final String ACCOUNT_EYE_STATE = "account_eye_state";//电子户头隐藏和显示的标记
    public static final String ACCOUNT_MEMBER_NO_INFO = "account_member_INFO";//个人和法人标记

    public static final String ACT_PASSWORD = "act_password";//记录账户密码
    public static final String ACT_TMP_PASSWORD = "act_tmp_password";//记录账户临时密码
    public static final String ACT_ERROR_COUNT = "act_error_count";
    /**
     * The constant name has a double underscore, but the stored key is is_act_password with a
     * single one.
     */
    public static final String IS_ACT__PASSWORD = "is_act_password";//用户是否设置了账户密码


    public static final String ADD_CITY = "add_city";//是否点击添加城市


    //广告
    public static final String ADVERTISING = "Advertising";//广告
    public static final String ADVERTISING_LIST = "Advertising_List";//广告列表
    //广告链接
    public static final String LINKURL = "link_url";
    public static final String WEBVIEWCLICK_DOWN_URL = "webviewclick_down_url";//安全中心下载链接

    public static final String QQ = "qq";//qq
    public static final String BAIDU_TOKE = "baidu_token";//百度token

    public static final String UNREAD_COUNT = "unread_count";//未读信息数据
    public static final String RECEIVE_NEW_NOTIF = "receive_new_notifacation";//接收新通知
    public static final String RECEIVE_SYSTEM_PUSH = "receive_dingyue_push";//接收订阅推送

    //添加银行卡
    public static final String BANK_NAME = "bank_name";//银行名字

    public static final String IS_RELOGIN = "isrelogined";//是否在后台重新登录过


    public static final String IS_SECRET_FREE = "is_secret_free";//是否第一次成功设置了免密支付

    public static final String IS_ACTIIVTED = "isactivitied";//是否已经实名认证;

    //------------------------------------------------------------------
    public static final String CONFIG_IMMEDIATELY_INTO = "config_immediately_into";//是否立即入驻
    public static final String CONFIG_WORK_INDEX_SERVICE = "config_work_index_service";//我的政务服务
    public static final String CONFIG_INDEX_SERVER = "config_index_server";//政务服务

    //搜索历史
    public static final String SEARCH_ORDER_HISTORY = "order_history";
    public static final String IF_HAVE_NEWMSG = "if_have_newmsg";//消息中心未获取最新消息
    public static final String LAST_MILLIS = "mLastMillis";

    public static final String CONFIG_INDEX_MSG_ICON = "config_index_msg_icon";//服务大厅消息的icon
    public static final String Authentication_level = "authentication_level";  //认证等级

    public static final String CONFIG_APP_LOGO = "config_app_logo";//APP的logo
    public static final String SEX = "sex";
    public static final String CONFIG_HOME_TITLE_ICON = "config_home_title_icon";//首页标题旁边的icon
    public static final String CONFIG_HOME_MSG_ICON = "config_home_msg_icon";//首页右上角的消息icon


    public static final String CONFIG_HOME_MORE = "config_home_more";//更多
    public static final String CONFIG_HOME_NEWS_TITLE = "config_home_news_title";//新闻标题Icon
    public static final String CONFIG_HOME_SERVICE_STYLE_SIX = "config_home_service_style_six";//六宫格服务边框
    public static final String CONFIG_HOME_ANNOUNCEMENT_HOT = "config_home_announcement_hot";//招商公告icon
    public static final String CONFIG_HOME_ANNOUNCEMENT_NEW = "config_home_announcement_new";//最新政策背景
    public static final String CONFIG_HOME_ANNOUNCEMENT_MESSAGE = "config_home_announcement_message";//政策解读背景

    public static final String CONFIG_HOME_INDEX_ICON = "config_home_index_icon";//服务大厅icon
    public static final String CONFIG_HOME_SERVICE_TYPE_ICON = "config_home_service_type_icon";//服务类别背景图
    public static final String CONFIG_HOME_SERVICE_TYPE = "config_home_service_type";//服务类别


    public static final String MSG_VERSION = "msg_version";//公告版本号

    //会话列表会话标记
    public static final String SIGN_CHAT_FLAG = "chat_flag";

    public static final String RSA_AES_IMEI = "rsa_aes_imei";

    //用户中心id
    public static final String USER_CENTER_ID = "userCenterId";

    //百度云推送是否有新的消息
    public static final String IF_HAVE_NEW = "if_have_new";


    //免打扰设置
    public static final String NO_DISTURB_STYLE = "no_disturb";//免打扰是否打开
    /**
     * The start and end of the quiet period are stored as sleep_start_time and sleep_end_time, not
     * under the no_disturb prefix used by the on/off flag.
     */
    public static final String NO_DISTURB_START = "sleep_start_time";//免打扰开始时间
    public static final String NO_DISTURB_END = "sleep_end_time";//免打扰结束时间
    public static final String IS_SHOW_DIALOG = "is_Show_Dialog";//当数据改变时 是否弹窗
    public static final String IS_FINGERPRINT = "is_fingerprint";

    public static final String TEMPICURL = "user_url";

    public static final String IS_UNREAD = "is_unread";

    /**
     * The two mask dialog keys share one comment but are separate entries, mask_dialog_msg and
     * mask_dialog_msg_ok.
     */
    public static final String MASK_DIALOG_MSG = "mask_dialog_msg";//口罩寻求的信息
    public static final String MASK_DIALOG_MSG_OK = "mask_dialog_msg_ok";//口罩寻求的信息

    public static final String WENWEN_TITLE = "wenwen_title";

}
