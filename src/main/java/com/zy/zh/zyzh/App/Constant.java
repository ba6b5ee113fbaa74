/*
 * Holds app-wide constants in one static class: storage folder paths built from the external
 * storage root, database settings, request codes, key strings and many ACTION_ identifier strings.
 * Most members are final, so other classes read them directly and never change them. The only
 * exceptions are CID and FESTIVAL_IS_OPEN, which are not final. Any code may reassign them, so
 * they act as shared mutable state for the whole process.
 */
package com.zy.zh.zyzh.App;

import android.os.Environment;

public class Constant {

    /**
     * Final String and int fields set from literals are compile-time constants, so Java copies
     * their values into every class that reads them; changing one here only takes effect in
     * classes that are recompiled too.
     */
    public static final String SAEA_TIME="save_time";
    /**
     * The external storage root is read once, when Constant is first initialized, so each path is
     * fixed for the life of the process. This path ends with a separator, so a file name can be
     * appended directly, e.g. ADVERTISING + "a.jpg" gives ".../advertising/.nomedia/a.jpg".
     */
    public final static String ADVERTISING = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fxb/pic/advertising/.nomedia/";// 广告页图片保存路径
    public final static String FILE_UPDATAPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fxb/pic/updata/";//软件更新保存文件路径
    /**
     * This path sits under a bjt folder rather than the fxb folder used by the other paths, so
     * anything that walks the fxb tree will not reach it.
     */
    public final static String FILE_DOWN_PDF_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/bjt/file/";// PDF等文件下载路径

    /**
     * This path has no trailing separator, unlike the other folder paths here, so callers must add
     * "/" before a file name.
     */
    public static final String IXMEREX_FILE_PIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fxb/door/pic";//开锁照片路径

    /**
     * This flag is set separately from BuildConfig.DEBUG. Because it is a final boolean constant,
     * any if-branch testing it is fixed when the code is compiled.
     */
    public static  final boolean IS_DEBUG = true;
    public static final String DATABASE_NAME = "fxb.db";
    /**
     * Kept as a plain int constant next to DATABASE_NAME; both are inlined into readers like the
     * other final literals.
     */
    public static final int DATABASE_VERSION = 9;
    public static final int PAGE_SIZE = 10;
    /**
     * Not final and empty at load time. Any class may assign it later, and readers see the last
     * assigned value; nothing here synchronizes access across threads.
     */
    public static String CID = "";
    /**
     * This folder is MyQRCode, while FXB_PIC_PATH below uses QRCode. The two trees differ only by
     * that prefix, so take care not to swap them.
     */
    public static final String FILE_PIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fxb/MyQRCode/pic/";// 我的二维码文件目录
    public static final String FXB_PIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fxb/QRCode/pic/";// 二维码文件目录
    /**
     * Like ADVERTISING, this path ends in a folder literally named .nomedia followed by a
     * separator.
     */
    public static final String FILE_PHOTO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fxb/pic/photo/.nomedia/";//图片保存路径

    /**
     * The string values below are used as keys, so the value text, not the constant name, is what
     * must stay stable across builds.
     */
    public static final String PAY_MEMBER_NO = "payMemberNo";//缴费用户号
    public static final String IS_OPEN_NO_SECRET = "isOpenNoSecret";//是否开通免密
    public static final String PS_SY = "YOUR_PASSWORD_KEY";
    public static final String TOKE = "toke";

    public static final String ACTION_LOAN_MANAGEMET_REFRESH="action_loan_management_refresh";//贷款管理刷新
    public static final String ACTION_QH_WEATHER_CITY="action_qiehuan_weather_city";//切换城市--天气
    public static final String ACTION_PUSH_TYPE_READ="zkt_action_push_type_read";//推送消息已读

    public static final String IS_COLD_ACTIVITY="is_cold_activity";
    public static final String PERSON_IDENTIFY="person_identify";//人脸识别

    public static final  String QUIT_SOCIAL_PAY="quitSocialPay";
    public static final  String CLOSE_SOCIAL_PAY="closeSocialPay";

    public static final String LIFE_MAP_SELECTION="life_map_selection";//生活缴费地址选择
    /**
     * Unlike its neighbours, this field is not final. The compiler does not inline it, every read
     * fetches the current value, and any class can reassign it.
     */
    public static String FESTIVAL_IS_OPEN="festival_is_open";

    /**
     * Each ACTION_ value is an ordinary string, so two constants with the same text could not be
     * told apart; give new ones text that no other constant here uses.
     */
    public static final String ACTION_ADD_APP="action_add_app";//添加app
    public static final String ACTION_SET_WEEK="action_set_week";
    public static final String ACTION_DEL_APP="action_del_app";//删除app
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";//扫码结果
    /**
     * Request codes run from 11002 to 11006, one per request, so a result handler can tell which
     * request came back; a new code must not reuse one of these numbers.
     */
    public static final int REQ_QR_CODE= 11002;//扫码请求码
    public static final int REQ_PERM_CAMERA = 11003;
    public static final int REQ_PERM_EXTERNAL_STORAGE = 11004;
    public static final int REQ_PERM_EXTERNAL_IMG = 11005;
    public static final int REQ_PERM_EXTERNAL_FILE = 11006;

    /**
     * The value prefixes vary (zkt_, fxb_, xxx_ or none). Only the full string text identifies an
     * action, so do not rely on a common prefix.
     */
    public static final String ACTION_LOGOUT="log_out";//登出
    public static final String ACTION_NO_INTERNET="no_internet";//无网络
    public static final String ACTION_START_QR_CODE="zkt_action_startQrCode";//扫描二维码

    public static final String ACTION_PAY_TYPE="action_pay_type";
    public static final String ACTION_BJT_PAY_END="action_bjt_pay_end";
    public static final String ACTION_BJT_OPEN_PWS_PAY_END="action_bjt_open_paw_pay_end";//缴费并开通免密

    public static final String ACTION_CLEAN_UPDATA="action_clean_updata";//清理缓存后刷新
    public static final String ACTION_UPDATA_QX="action_updata_qx";

    public static final String ACTION_OPNE_DOOR_OK="action_open_door_ok_fk";//开锁成功反馈
    public static final String ACTION_OPEN_ACCOUNT="action_open_account";//开户
    public static final String ACTION_CLOSE_ACCOUNT="action_close_account";
    public static final String ACTION_CLICK_NEWS="action_click_news";
    public static final String ACTION_CLICK_MY="fxb_action_click_my";
    public static final String ACTION_ACCOUNT_SUCCESS="action_account_success";//开户成功
    public static final String ACTION_FACE_IDENTITY_SUCCESS="action_face_identity_success";//人脸识别成功
    public static final String ACTION_NAME_SUCCESS="action_name_success";//实名信息成功
    public static final String ACTION_CLICK_LIFE="action_click_life";
    public static final String ACTION_CLICK_ACCOUNT="fxb_action_click_account";

    public static final String ACTION_REFRESH_LOGIN="zkt_action_refresh_login";
    public static final String ACTION_HOME_NET_OK="zkt_action_home_net_ok";//首页网络加载完成
    public static final String ACTION_GETUI_PUSH="zkt_action_getui_push";//消息推送
    public static final String ACTION_SELE_CITY_WEATHER="action_sele_city_weather";
    public static final String ACTION_WEATHER_CITY="action_weather_city";

    public static final String ACTION_MY_CODE_JKDA="zkt_action_my_code_jkda";//健康档案二维码
    public static final String ACTION_MY_CODE_DZBL="action_my_code_dzbl";
    public static final String ACTION_SELE_TYPE="action_sele_type";
    public static final String ACTION_MY_INFO="zkt_action_me_info";
    public static final String ACTION_MY_ADDRESS="action_my_address";

    public static final String ACTION_UNBIND_CARD="action_unbind_card";//解绑成功
    public static final String ACTION_MESSAGE_FAMILY_LIST="action_message_family_list";//消息--亲情关爱
    public static final String ACTION_STUDENT_FEVER_SYMPTOMS="action_student_fever_symptoms";
    public static final String ACTION_STUDENT_SELECT_OK="action_student_select_ok";
    public static final String ACTION_STUDENT_FEVER_SYMPTOMS_OK="action_student_fever_symptoms_ok";
    public static final String ACTION_MYMENU_PUSH="xxx_action_mymenu_push";
    public static final String ACTION_SELE_CITY="zkt_action_sele_city";

    public static final String ACTION_MY_INFO_ADD="action_my_info_add";
    public static final String ACTION_CLOSE_APP_PAGE="action_closeAppPage";
    public static final String ACTION_OPEN_DOOR="zkt_action_open_door";
    /**
     * This value is camel case, without the action_ wording the other ACTION_ values use, so
     * pattern matching on that wording would miss it.
     */
    public static final String ACTION_OPEN_HEALTH_PAY="healthPay";
    public static final String ACTION_CAMEAR_PREVIEW_WH="action_camear_preview_wh";

    public static final String ACTION_PAY_WX="action_pay_wx";
    public static final String ACTION_PAY_WX_CANCEL="action_pay_wx_cancel";
    public static final String ACTION_PAY_ALI="action_pay_ali";
    public static final String ACTION_WALLET_DETAILS="action_wallet_details";//钱包详情
    public static final String ACTION_LEGAL_PERSON_INFO_UPDATA="action_legal_person_info_updata";

    public static final String ACTION_PAY_ING="action_pay_ing";//支付中
    public static final String ACTION_PAY_END="action_pay_end";
    public static final String ACTION_MY_ORDER_SX="action_my_order_sx";
    public static final String ACTION_APPLY_PRODUCTS_OK="action_apply_products_ok";
    public static final String ACTION_APPLY_PRODUCTS_SS="action_apply_products_ss";

    public static final String ACTION_LOAN_APPLICATION_LIST="action_loan_application_list";
    public static final String ACTION_LOAN_APPLICATION_LIST_TYPE="action_loan_application_list_type";
    public static final String ACTION_LOAN_APPLICATION_LIST_SX="action_loan_application_list_sx";

    public static final String ACTION_PAY_ADD_BANK_OK="action_pay_add_bank_ok";//添加银行卡成功
    /**
     * CHOOSE_PAY_TYPE and PLATFORM_ADD_BANK_CARD are key strings placed among the actions but
     * without the ACTION_ prefix.
     */
    public static final String CHOOSE_PAY_TYPE = "choosePayType";//选择支付方式

    public static final String ACTION_APPLY_CARD_NUM="action_apply_card_num";
    public static final String ACTION_AND_OR_DEL_APP="zkt_action_and_or_del_app";
    public static final String ACTION_GETUI_PUSH_TZ="zkt_action_getui_push_tz";
    public static final String ACTION_GETUI_PUSH_LOGINOUT="zkt_action_getui_push_loginout";

    public static final String ACTION_GETUI_PUSH_ADD_FAMILY="zkt_action_getui_push_add_family";//添加家庭成员
    public static final String ACTION_GETUI_PUSH_DIALOG="zkt_action_getui_push_dialog";//消息dialog
    public static final String ACTION_UPDATE_CID="zkt_action_update_cid";//更新cid

    public static final String ACTION_CLEAR_CACHE_H5="action_clear_cache_h5";//清除H5缓存
    public static final String PLATFORM_ADD_BANK_CARD = "platform_add_bank_card";

    /**
     * The declaration actions form a numbered series (DATA, DATA1, NEXT1 to NEXT3, NEXT_1,
     * NEXT_2). NEXT1 and NEXT_1 differ only by an underscore in both name and value, so check
     * which one is meant before using either.
     */
    public static final String ACTION_DECLARAION_ADD_PHOTO="action_declaration_add_photo";//申报添加照片
    public static final String ACTION_DECLARAION_DATA="action_declaration_data";
    public static final String ACTION_DECLARAION_DATA1="action_declaration_data1";
    public static final String ACTION_DECLARAION_NEXT1="action_declaration_next1";
    public static final String ACTION_DECLARAION_NEXT2="action_declaration_next2";
    public static final String ACTION_DECLARAION_NEXT3="action_declaration_next3";
    public static final String ACTION_DECLARAION_NEXT_1="action_declaration_next_1";
    public static final String ACTION_DECLARAION_NEXT_2="action_declaration_next_2";
    public static final String ACTION_DECLARAION_SHUXIN_PHOTO="action_declaration_shuxin_photo";//申报-刷新照片
    public static final String ACTION_DECLARAION_SHUXIN_TOKEN="action_declaration_shuxin_token";//申报-刷新Token

    /**
     * The key values here do not follow one naming scheme. ISLIST maps to "is_list_home", and
     * Photo_Take_Util_Mark keeps its mixed case in the value too.
     */
    public static final String ISLIST = "is_list_home";
    public static final String IS_VER = "is_ver";
    public static final String Photo_Take_Util_Mark = "Photo_Take_Util_Mark";

    /**
     * These final literals are inlined into reading classes like the others; their text is used
     * exactly as written here.
     */
    public static final   String GY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDTJ04mdj/tvC23xluzCKmdju91WOOuMHoT+mXCudb4MoqZzHFn85lDZNeXXCsGMAdy8auLkG/OrIYK6Q4boJP2BCNhs8UCnYDbrrNN4U1EqTHR3la1JWgzoGjpuj/vOPps9zWaE0fJgcraogTgw2QYLjDs88fFYIHbpnErVW6SuwIDAQAB";
    public static final   String SY = "YOUR_RSA_PRIVATE_KEY";
    public static final String ALI_APP_ID="YOUR_ALI_APP_ID";

    public static final String ALI_SY="YOUR_ALI_PRIVATE_KEY";
    public static final String BIZID="ZKTAPP";
}
