/*
 * Holds the client's service addresses as public static strings. A few entries are fixed absolute
 * addresses, but most are built during class initialization from two base values, ROOT_URL and
 * URL_H5, which are read once from SpUtil storage under the keys xx_root_url and xx_url_h5.
 * ROOT_URL yields the service prefixes (URL, URL_TRADING, HEALTH_URL, URL_GOVERNMENT,
 * URL_ORDER_APP, URL_COMMUNITY_APP, URL_UPP, URL_MASK), and each endpoint appends its own path to
 * one of them. The fields are initialized top to bottom the first time the class is used, so both
 * stored values must exist before any code touches UrlUtils. Later changes to those stored values
 * do not reach fields that are already set.
 */
package com.zy.zh.zyzh.myUtils;

import com.zy.zh.zyzh.Util.SpUtil;

/**
 * Has only static fields and no methods, so the whole class is a table read by other classes.
 * Every final field gets its value once, when the JVM initializes the class. The non-final fields
 * near the end can still be reassigned afterwards.
 */
public class UrlUtils {
    /**
     * A static final String set from a literal is a compile-time constant, so the compiler copies
     * its text into every class that reads it, and changing it means rebuilding those readers too.
     * The other literal-initialized constants above ROOT_URL behave the same way, but no field
     * derived from ROOT_URL or URL_H5 does.
     */
    public final static String DID = "14141";
    /**
     * Written with Java unicode escapes, which the compiler turns into characters before parsing,
     * so the field holds the decoded text rather than backslash sequences; retyping it in plain
     * characters gives the same value.
     */
    public final static String Default_City = "\u65b0\u4e61";
    /**
     * Kept as a String, not a number, so the exact digits are stored and passed as text; any
     * arithmetic on it would need parsing first.
     */
    public final static String Default_City_Code = "4107";
    /**
     * This double and the one on the next line are compile-time constants, inlined into readers
     * the same way as DID.
     */
    public final static double Default_lat = 35.310111;
    public final static double Default_log = 113.927273;
    /**
     * Each address from here down to YINLIAN_INDEX is a complete literal. None of them follows the
     * stored root, so switching environments through xx_root_url or xx_url_h5 leaves them
     * unchanged.
     */
    public final static String FRONTURL = "https://www.citysvc.example/trading/close";
    public final static String JIAOFEIXIEYI = "https://www.citysvc.example/dist/protokoll/jiaofeixieyi.html";//缴费协议
    /**
     * The query string, with its data and sign parameters, is part of the literal; nothing in this
     * class fills in, encodes or refreshes those values.
     */
    public final static String PING_AN_CREDIT_CARD = "https://c.pingan.com/ca/applyIndex?data=YOUR_PINGAN_DATA&sign=YOUR_PINGAN_SIGN";//平安信用卡申请
    public final static String PROTOCOL_ACCOUNT = "https://www.cityapp.example/static/zhanghuxieyi.html";//账户协议
    public final static String PROTOCOL_CAPTURE = "https://www.cityapp.example/static/zhifuxieyi.html";//支付协议
    public final static String PROTOCOL_SECRET = "https://www.cityapp.example/static/mianmixieyi.html";//免密协议
    /**
     * PROTOCOL_URL is the common prefix of the three agreement pages above, yet those repeat it as
     * literals instead of concatenating this field, so editing PROTOCOL_URL alone leaves them
     * where they were. It has no trailing slash, so anything appended to it must start with one.
     */
    public final static String PROTOCOL_URL = "https://www.cityapp.example/static";
    public final static String SCHOOL_ADMIN = "https://api.cityapp.example/static/school/code/admin.html";
    public final static String SOCIAL_CALL_BACK_URL = "http://api.healthsvc.example/electronichealthcard-app/social_security_card_call_bak/call_back";
    public final static String YINLIAN_INDEX = "https://www.citysvc.example/yinlian/index.html";//银联

    /**
     * Read once, during class initialization, under the key xx_root_url. Because the field is
     * static final, later writes to that key do not reach it, or anything derived from it, until
     * the class is loaded again, for instance in a new process. If the lookup throws, the first
     * access to UrlUtils fails with ExceptionInInitializerError and every later use fails with
     * NoClassDefFoundError.
     */
    public static final String ROOT_URL = SpUtil.getInstance().getString("xx_root_url");
    /**
     * Read the same way under the separate key xx_url_h5 and independent of ROOT_URL, so web pages
     * built on URL_H5 and API endpoints built on ROOT_URL can point at different hosts. ROOT_URL
     * is read first because it is declared first.
     */
    public static final String URL_H5 = SpUtil.getInstance().getString("xx_url_h5");
    /**
     * Derived fields must stay below ROOT_URL, because Java rejects a static initializer that
     * reads a later-declared static field by its simple name. For a stored root R this gives
     * R/app-server, and every URL-based endpoint becomes R/app-server plus its path; LOGIN, for
     * example, is R/app-server/user/login.
     */
    public static final String URL = ROOT_URL+"/app-server";
    /**
     * Each prefix here adds one service segment to ROOT_URL with no trailing slash, so the
     * endpoint paths built on them start with a slash.
     */
    public static final String URL_TRADING = ROOT_URL+"/trading";//交易
    public static final String HEALTH_URL = ROOT_URL+"/electronichealthcard-app";
    public static final String URL_GOVERNMENT = ROOT_URL+"/government-web";//政务app
    public static final String URL_ORDER_APP = ROOT_URL+"/order-app";//订单
    public static final String URL_COMMUNITY_APP = ROOT_URL+"/community-app";//停车场

    /**
     * URL_DATA, URL_SCHOOL and URL_GRID form an alias chain that ends at ROOT_URL with nothing
     * appended, so all three hold the same text. Editing the initializer of one link changes that
     * link and the links built after it, not the ones before it.
     */
    public static final String URL_DATA = ROOT_URL;//数据接口
    public static final String URL_SCHOOL = URL_DATA;//学校
    public static final String URL_GRID = URL_SCHOOL;//网格化
    /**
     * Worked example: with stored root R, URL_GRID is R, so URL_UPP is R/upp and
     * THIRD_ACCOUNT_BALANCE below resolves to R/upp/third_acct/balance. Fields that write ROOT_URL
     * plus /upp directly, such as CHECK_PRE_RECHARGE, land under the same prefix without going
     * through this field.
     */
    public static final String URL_UPP = URL_GRID + "/upp";//三方接口
    /**
     * Resolves to R/order-app-mask, which is a sibling of URL_ORDER_APP (R/order-app), not a path
     * inside it. Most of the mask endpoints further down are built on this prefix.
     */
    public static final String URL_MASK = URL_GRID + "/order-app-mask";//mask

    //---------H5页面----------
    public final static String APP_BANSHI = URL_H5 + "/common-app-v/common/#/handleAffairs/index";//办事
    /**
     * Each _TEST field repeats the entry above it with a different module directory in the path,
     * so both variants resolve on the same URL_H5 host.
     */
    public final static String APP_BANSHI_TEST = URL_H5 + "/xx-module-app-v/common/#/handleAffairs/index";//办事
    public final static String APP_NEWS = URL_H5 + "/common-app-v/common/#/newsInfo/news";//资讯
    public final static String APP_NEWS_TEST = URL_H5 + "/ay-module-app-v/common/#/newsInfo/news";//资讯
    /**
     * The id parameter holds the literal text NEWS_ID; this class substitutes nothing, so the
     * field itself never names a real article.
     */
    public final static String APP_NEWS_DETAIL = URL_H5 + "/common-app-v/common/#/newsInfo/detail?id=NEWS_ID&type=0";//资讯详情
    /**
     * Unlike its pair above, this path also adds an h5 directory before the module segment, so the
     * two detail routes differ by more than the module name.
     */
    public final static String APP_NEWS_DETAIL_TEST = URL_H5 + "/h5/zk-module-app-v/common/#/newsInfo/detail?id=NEWS_ID&type=0";//资讯详情
    public final static String APP_LIFE = URL_H5 + "/common-app-v/common/#/wechatPublic/life";//生活
    public final static String APP_LIFE_TEST = URL_H5 + "/xx-module-app-v/common/#/life";//生活

    /**
     * Resolves to R/app-server/festival/isOpen. FESTIVAL_CONFIGS further down spells
     * R/app-server/festival/configs through ROOT_URL, so the two share a controller prefix but are
     * separate endpoints.
     */
    public final static String FESTIVAL_GRAY_SETTING = URL + "/festival/isOpen";//是否开启灰色状态
    /**
     * URL_GRID equals ROOT_URL, so this path, with its own app-server segment, gives the same text
     * as URL plus /certification/v2/statusByPhone. It shares the v2 certification controller with
     * CERTIFICATION_STATUS.
     */
    public final static String AUTHENTICATION_STATUS_BY_PHONE = URL_GRID + "/app-server/certification/v2/statusByPhone";//根据手机号查询认证状态
    /**
     * The appStatic agreement pages use plain paths with no '#' route, so the whole address
     * reaches the server.
     */
    public final static String BANK_OPEN = URL_H5 + "/appStatic/static/pinganyinhangfuwuxieyi.html";//银行服务协议
    public final static String FACE_IDENTIFY_GET_CORE = URL_GRID + "/cardmanager/face_identify/get_core";
    public final static String PROTOCOL_AUTHORIZE = URL_H5 + "/appStatic/static/rules/shouquantiaokuan.html";//授权条款
    public final static String PROTOCOL_PAYMENT = URL_H5 + "/appStatic/static/rules/serviceAgreement.html";//服务协议
    public final static String DIALOG_BANK_TIPS = URL_H5 + "/appStatic/static/tixian.html";//提现提示
    public final static String SHOUYINTAI = URL_H5 + "/app-v/#/government/estate/payStyle";//收银台
    /**
     * Ends with '?', so query parameters appended directly form a valid query; appending a path
     * segment here would put it inside the query string instead.
     */
    public final static String INIT_APP_SECRET = URL + "/user/initAppSecret?";
    public final static String GET_USER = URL + "/backStage/getUser";
    public final static String USER_TOAUTHORIZATION = URL + "/access/userToAuthorization";
    /**
     * LOGIN uses the /user controller, while the password, code and phone logins that follow use
     * /account. They are distinct routes on the same app-server prefix.
     */
    public final static String LOGIN = URL + "/user/login";//登录
    public final static String FIND_PHONE_STATUS = URL + "/account/find_phone_status";//查询手机号状态
    public final static String NEW_LOGIN = URL + "/account/login/password";//密码登录
    public final static String NEW_LOGIN_CODE = URL + "/account/login/code";//验证码登录
    public final static String SET_PASSWORD = URL + "/account/set_password";//设置密码
    public final static String NEW_REGISTER = URL + "/account/register";//注册
    public final static String LOGIN_PHONE = URL + "/account/login/phone";//手机号登录
    public final static String NEW_RESETPWD = URL + "/account/resetPwd";//重置密码
    public final static String LOGOUT = URL + "/user/logout";//退出登录
    public final static String CODE_BY_PHONE = URL + "/user/codeByPhone";//获取验证码
    public final static String CODE_SEND_MODIFY = URL + "/user/send_code_modify";
    public final static String CHECK_PWD = URL + "/user/check_password";//校验密码
    public final static String MODIFY_PHONE = URL + "/user/modifyPhone";//修改手机号

    /*健康码*/
    public final static String QRCODE_API_STATIC_CODE = URL + "/home/createMemberQrCode";//我的二维码

    /**
     * The access-control entries go to R/app-server/access/..., while DOOR_OPEN and DOOR_LIST
     * further down go to the community-app service under ROOT_URL. The two sets share no prefix.
     */
    public final static String ACCESSDOORLIST = URL + "/access/getAccDoorList";//楼栋单元楼层 门列表
    public final static String ACCESSUSERACCREDIT = URL + "/access/getUserAccreditState";//用户授权状态
    public final static String ACCREDITLIST = URL + "/access/getAccreditList";//小区列表
    public final static String ACCESS_OP_DOOR = URL + "/access/scanningOpDoor";//开门
    public final static String UPLOADFILE = URL + "/upload/uploadFile";//文件上传
    public final static String APP_INITIALIZER = URL + "/app/initializer";//初始化应用---新增应用的接口
    /**
     * The two push entries here are built on ROOT_URL, not URL, so they resolve to R/push/... with
     * no app-server segment. GET_MESSAGE_LIST further down uses URL and lands on
     * R/app-server/push/..., a different service.
     */
    public final static String PUSH_DETAIL_MEMBER = ROOT_URL + "/push/getuiRecord/homeMessageList";//个推消息   根据member查询
    public final static String PUSH_GROUP_MEMBER = ROOT_URL + "/push/getuiRecord/homeMessageByPage";//个推消息   根据member查询
    public final static String MENU_APP = URL + "/menu/hitApp";
    public final static String ARTICLE_FINDAPP = URL + "/article/findAppArticleList";
    /**
     * This page and the next are HTML files served from the API root rather than from URL_H5, so
     * they follow xx_root_url, not xx_url_h5.
     */
    public final static String DSJFX = ROOT_URL+"/mobile/bigdata.html";
    public final static String DSJFXTJBB = ROOT_URL+"/mobile/satisticalForm.html";//统计报表
    /**
     * Resolves to R/app-server/homePageInfo/menuClick, the same text as ACTIVITY_CLICK. MENU_CLICK
     * instead points at R/report/track/menuClick, so these three names cover two distinct
     * addresses.
     */
    public final static String MENU_SAVE_APP = URL + "/homePageInfo/menuClick";//菜单点击上报
    public final static String UPLOADUSERIDCARD = URL + "/certification/uploadUserIdCard";//图片上传
    public final static String UPLOADUSERINFO = URL + "/certification/userIdentityInfo";//提交信息
    public final static String MODIFIED_PWD = URL + "/modified/pwd";  //修改密码
    public final static String CREATE_QRCODE = URL + "/qrcode/createQRCode";
    /**
     * Same path as QRCODE_API_STATIC_CODE above, so both fields hold identical strings; changing
     * one leaves the other as it was.
     */
    public final static String CREATE_MEMBER_QRCODE = URL + "/home/createMemberQrCode";
    public final static String REPEAT_PHONE = URL + "/user/repeatPhone";
    public final static String VERIFY_CODE = URL + "/user/verifyCode";
    public final static String SAVE_USET_PHOTO = URL + "/upload/saveUserPhoto";
    public final static String INFO_BYID = URL + "/personalInfo/personalInfoById";
    /**
     * Identical to YSY_GETTOKEN near the end, since both are URL plus /Ysy/getToken.
     */
    public final static String GET_TOKEN = URL + "/Ysy/getToken";
    public final static String VERSION_LAST = URL + "/version/last";
    public final static String ARTICLE_FINDONE = URL + "/article/findOne";
    public final static String CAMETA_STATE = URL + "/camera/getUserAccreditState";
    public final static String CAMETA_LIST = URL + "/camera/getCameraList";
    public final static String MONITOR_AUTHORIZATION = URL + "/camera/userToAuthorization";
    public final static String CAMERA_USET_LIST = URL + "/camera/userList";
    public final static String FEEDBACK_ADD = URL + "/feedback/add";
    public final static String WEATHER_SELECT = URL + "/weather/select";//天气
    public final static String UPDATENICKNAME = URL + "/personalInfo/updateNickName";
    public final static String ANDROIDIMAGE = URL + "/qRcode/androidImage";
    public final static String GET_LOCAL_SERVER_MENU = URL + "/article/getLocalServerMenu";
    public final static String COLLECTION_SAVE = URL + "/collection/save";
    public final static String COLLECTION_FINDLIST2 = URL + "/collection/findListV2";
    public final static String COLLECTION_DELETE = URL + "/collection/delete";
    public final static String UPDATE_WORKTIME = URL + "/access/updateWorkTime";
    public final static String FIND_HOMES = URL + "/home/findHomes";
    public final static String CREATE_HOME = URL + "/home/create";
    public final static String DEFAULT_HOME = URL + "/home/defaultHomeNumber";
    public final static String FIND_HOME_INFO = URL + "/home/findHomeInfoAndMemberInfo";
    public final static String HOME_OWNER_AUTHORIZE = URL + "/home/homeOwnerAuthorizeByPhone";
    public final static String TRANSFER_HOME_OWNER = URL + "/home/transferHomeOwner";
    public final static String OUT_HOME = URL + "/home/outHome";
    public final static String UPDATE_HOME_NAME = URL + "/home/updateHomeName";
    public final static String UPDATE_HOME_PHOTO = URL + "/home/updateHomePhoto";
    public final static String SELECT_HOME_QR_CODE = URL + "/home/selectHomeQrCode";
    public final static String FIND_ADD_MS_LIST = URL + "/article/findAppMsList";
    public final static String REMOVE_MEMBER = URL + "/home/removeMember";
    /**
     * The medical-record entries use HEALTH_URL (R/electronichealthcard-app), a different service
     * from URL; the record, archive and history lookups all sit under its /his path.
     */
    public final static String GET_MEDICAL_RECORD_LIST = HEALTH_URL + "/his/medical/getMedicalRecordList";/*获取病历列表*/
    public final static String GET_ARCHIVE_RECORD = HEALTH_URL + "/his/archive/getArchiveRecord";
    public final static String GET_HEALTH_HISTORYLIST = HEALTH_URL + "/his/healthHistory/getHealthHistoryList";
    public final static String JOINHOME = URL + "/home/joinHome";
    public final static String NO_PHONE_HOME_MEMBER = URL + "/home/addNotPhoneHomeMember";/*添加无手机号码的成员*/
    public final static String USER_CITY_ADD = URL + "/userCity/add";/*保存当前用户选择的城市*/
    public final static String FIND_USER_STATUS = URL + "/home/findUserStatus";/*根据用户id查询用户状态*/
    public final static String SEND_PUSH_INFO = URL + "/home/sendPushInfo";/*重新发送推送信息*/
    public final static String UPDATE_MEMBER_STATE = URL + "/home/UpdateMemberState";/*更新成员状态*/
    public final static String GET_MESSAGE_LIST = URL + "/push/getMessageList";/*消息推送列表*/
    /**
     * Built on ROOT_URL like the two push entries near the top, so it shares their R/push prefix,
     * whereas GET_MESSAGE_LIST just above is under R/app-server/push.
     */
    public final static String GET_NEWST_MESSAGE_LIST = ROOT_URL + "/push/getuiRecord/selectNewMessage";/*未读消息个数*/
    /**
     * The health-code entries use three prefixes: HEALTH_URL plus /healthCode/api here and at
     * MAKE_OTHER_CODE, ROOT_URL plus /antiepidemic for the colour and code lookups, and HEALTH_URL
     * plus /qrcode for the family codes. Moving one service does not move the others.
     */
    public final static String MY_QR_CODE = HEALTH_URL + "/healthCode/api/getHealthCodeByUid";/*健康码*/
    public final static String MY_QR_CODE_COLOR = ROOT_URL + "/antiepidemic/healthQrCode/getQrCodeColor";/*健康码*/
    public final static String GET_QRCODE = ROOT_URL + "/antiepidemic/healthQrCode/getQrCode";/*健康码*/
    public final static String MAKE_OTHER_CODE = HEALTH_URL + "/healthCode/api/makerStaticHealthCode";/*他人码*/
    public final static String MY_FAMILY_CODE = HEALTH_URL + "/qrcode/api/makerFamilyQrCodes";/*家庭健康码*/
    /**
     * The three payment toggles go to R/upp/qr_v2/..., while the status and card-list queries just
     * after them go to URL_ORDER_APP, so opening the function and checking it use different
     * services.
     */
    public final static String IS_OPEN_HEALTH_PAY_FUNCTION = URL_UPP + "/qr_v2/health_code_pay_status";/*查询扫码支付是否开通*/
    public final static String OPEN_HEALTH_PAY_FUNCTION = URL_UPP + "/qr_v2/open_health_pay_qr_code";/*开通支付*/
    public final static String CLOSE_HEALTH_PAY_FUNCTION = URL_UPP + "/qr_v2/close_health_pay_qr_code";/*关闭支付*/
    /**
     * Appends a path with no controller directory, giving R/order-app/find_by_pay_qr_code_status.
     */
    public final static String HEALTH_PAYCODE_STATUS = URL_ORDER_APP + "/find_by_pay_qr_code_status";/*查询扫码付款状态*/
    public final static String HEALTH_PAYMENT_BOUND_CARD_LIST = URL_ORDER_APP + "/qr_pay_channel/list_v2";/*支付码绑定银行列表*/
    public final static String GET_MESSAGE_TEXT = URL + "/push/getMessageText";/*根据消息id 获取消息内容*/
    public final static String PUSH_MEMBER = URL + "/home/pushMember";/*全部推成员*/
    public final static String UPDATE_CID = URL + "/push/updateCid";/*更新个推  CID*/
    public final static String UPDATE_MEMBER_PERMISSION = URL + "/home/updateMemberPermission";/*查看是否可以查看病例*/
    public final static String HOME_FIND_HOME_INFO = URL + "/home/findHomeInfo";/*查询家庭信息*/
    public final static String GET_HIS_MEDICAL_RECORD_BYID = HEALTH_URL + "/his/medical/getHisMedicalRecordById";/*根据id查询病历*/
    public final static String HEALTH_INIT = URL + "/health/init";/*健康初始化*/
    public final static String HOME_LIST_ALL = URL + "/home/list-all";/*查询全部家庭*/
    public final static String EXPRESS_FIND = URL + "/backstage/appPsExpressEnterprise/findExpress";/*查询快递公司信息*/
    public final static String EXPRESS_LIST = URL + "/backstage/appPsExpressEnterprise/list";/*查询快递公司列表*/
    public final static String EXPRESS_HISTORY = URL + "/backstage/appPsExpressHistory/expressHistory";/*查询快递公司 历史记录*/
    public final static String EXPRESS_HISTORY_CLEAR = URL + "/backstage/appPsExpressHistory/clearHistory";/*清除快递查询  历史记录*/

    public final static String BOOK_LIST = URL + "/book/list";/*头条图书*/
    public final static String BOOK_HISTORY = URL + "/book/history";/*头条图书  历史记录*/
    public final static String BOOK_HISTORY_CLEAR = URL + "/book/clearHistory";/*头条图书清除  历史记录*/
    //---------政务表单-------------
    public final static String GOVERNMENT_TYPE = URL + "/government/getGovernmentType";/*政务分类信息*/
    public final static String GOVERNMENT_BUSINESS = URL + "/government/getGovernmentBusiness";/*政务业务信息*/
    //---------交通违章-------------
    public final static String GET_PECCANCY_HISTORY = URL + "/peccancy/getPeccancyHistory";/*查询历史车牌*/
    public final static String ADD_PECCANCY = URL + "/peccancy/addPeccancy";/*添加违章*/
    public final static String DO_PECCANCY = URL + "/peccancy/doPeccancy";/*每日轮询接口*/
    public final static String GET_PECCANCY = URL + "/peccancy/getPeccancy";/*每日轮询接口  获取本地数据*/
    /**
     * Although it is listed with the traffic entries, it uses ROOT_URL plus /utilitiespay/wec, the
     * same service as the utility-payment entries further down such as WEC_ACCOUNT_INFO.
     */
    public final static String GET_MECHANISM = ROOT_URL + "/utilitiespay/wec/unit_list";/*查询缴费机构*/
    public final static String DEL_PECCANCY = URL + "/peccancy/delPeccancy";/*删除轮询添加的车牌号*/

    public final static String UPDATE_PHOTO = URL + "/access/updatePhoto";/*更新照片*/
    public final static String PHOTO_ACCESS = URL + "/access/photo";/*根据用户身份证号码查询 考勤结果*/

    public final static String SAVE_USER_INFO = URL + "/appCertificate/saveUserInfo";/*保存用户信息*/
    public final static String SAVE_CERTIFICATE_SIGN = URL + "/appCertificateSignature/saveCertificateSignature";/*保存电子签名*/
    public final static String DOWN_CERTIFICATE_SIGN = URL + "/appCertificateSignature/downloadCertificateSignature";/*查询电子签名*/
    public final static String GET_CERTIFICATE_RECEIPT = URL + "/appCertificate/getCertificateReceipt";/*查询凭证回单编号*/
    public final static String SAVE_CERTIFICATE = URL + "/appCertificate/saveCertificate";/*保存凭证*/
    public final static String GET_CERTIFICATE_INFO_BY_Uid = URL + "/appCertificate/getCertificateInfoByUid";/*根据用户id查询凭证信息*/


    /**
     * This is the only entry built on URL_TRADING, giving R/trading/online-pay/pre. FRONTURL at
     * the top has its own literal trading path and does not follow the stored root.
     */
    public final static String ONLINE_PAY_PRE = URL_TRADING + "/online-pay/pre";/*在线支付*/

    //---------金融----------
    public final static String LOANS_LOGO = URL + "/product/find/loans-logo"; /*信贷超市底部页面Logo*/
    public final static String FIND_INDEX_INFO = URL + "/information/find-index-info"; /*信贷超市底部资讯加载*/
    /**
     * Built on ROOT_URL plus /fina rather than on URL, so the v2 feed and FIND_PC_APP_USER reach a
     * different service from FIND_INDEX_INFO on the line above, despite the matching name.
     */
    public final static String FIND_INDEX_INFO_V2 = ROOT_URL + "/fina/information/find-index-info-v2"; /*信贷超市底部资讯加载*/
    public final static String FIND_PC_APP_USER = ROOT_URL + "/fina/user/find_pc_app_user"; /*根据手机号查询用户表信息*/
    public final static String FIND_BY_PAGELIST = URL + "/product/find/byPageList"; /*根据条件查找所有类型贷款（分页）*/
    public final static String FIND_LIST_BY_PAGE = URL + "/information/find-list-by-page"; /*列表根据资讯类别查询*/
    public final static String FIND_NEWS_BY_ID = URL + "/information/find-news-by-id"; /*根据id查询资讯内容*/
    public final static String PRODUCT_FIND_BY_ID = URL + "/product/find/byId"; /*  产品选项 --每个产品的id查询*/
    public final static String TRANSACTION_LIST = URL + "/product/find/transaction_list"; /*  交易记录*/
    public final static String PRODUCT_APPLY = URL + "/product/apply"; /*  我要申请*/
    public final static String STATUS_CLIENT_RESULT = URL + "/product/status_client_result"; /*  测试用*/
    public final static String SELECT_APPLY_INFO = URL + "/product/select_apply_info"; /*  我的申请*/
    /**
     * There are two project-list entries: this one under /financing/project and PROJECT_LIST under
     * /project. They are different paths on the same URL prefix.
     */
    public final static String PROJECT_SELECT_LIST = URL + "/financing/project/select_list"; /*    融资项目 查询列表*/
    public final static String PROJECT_LIST = URL + "/project/find_list_by_page"; /*    融资项目 查询列表*/
    public final static String PROJECT_DETAIL = URL + "/project/select_one"; /*    融资项目 查询一条详细信息*/
    public final static String PROJECT_APPLY = URL + "/project/apply"; /*    融资项目 申请融资项目*/
    public final static String PROJECT_STATUS_LIST = URL + "/financing/project/deal_details"; /*    融资项目 查询交易状态列表*/
    public final static String PROJECT_DEAL_COUNT = URL + "/financing/project/deal_record"; /*    融资项目 查询交易项目笔数*/

    //融资项目 查看企业信息
    public final static String COMPANY_REPORT = URL + "/enterprise_info/to/corporate_reports"; /*   融资项目 查询 资信报告信息*/
    public final static String COMPANY_OPERATE = URL + "/enterprise_info/to/enterprise_operating"; /*   融资项目 查询 经营数据*/
    public final static String COMPANY_DANGER = URL + "/enterprise_info/to/business"; /*   融资项目 查询 股权及融资信息*/
    public final static String COMPANY_PROPERTY = URL + "/enterprise_info/to/property_rights"; /*   融资项目 查询知识产权信息*/
    public final static String COMPANY_DEVELOP = URL + "/enterprise_info/to/enterprise_development_info"; /*   融资项目 查询 企业发展信息*/
    public final static String COMPANY_INFO = URL + "/enterprise_info/select_by_id"; /*   融资项目 查询 企业信息*/
    public final static String PROJECT_RELEASE = URL + "/financing/project/release"; /*   融资项目 发布融资项目*/
    public final static String PROJECT_BANK_APPLY_LIST = URL + "/financing/project/bank_apply_list"; /*   融资项目 查询列表*/
    public final static String FIND_INSTITUTIONS_BY_UID = URL + "/financing/project/find_institutions_by_uid"; /*   根据用户id查询出该机构发布的项目信息*/
    public final static String PRODUCT_LOAN_RECORD = URL + "/financing/product/loan_record"; /*   投放记录*/
    public final static String WARNING_FIND_LIST = URL + "/warning/find_list"; /*   预警信息*/
    public final static String APPLY_QUERY_LIST = URL + "/financing/product/apply_query_list"; /*   热点申请列表*/
    public final static String PERSONAL_APPLY_LIST = URL + "/financing/product/personal_apply_list"; /*   个体户申请列表*/
    public final static String PRODUCT_APPLY_DETAIL = URL + "/financing/product/apply_detail"; /*   产品产品申请明细  （我的贷款，热点申请）  */
    public final static String PRODUCT_UPDATE_STATUS = URL + "/financing/product/update_status"; /*   修改我的产品信息状态 */
    public final static String PRODUCT_PERSONAL_APPLY_DETAIL = URL + "/financing/product/personal_apply_detail"; /*    个体户申请明细*/

    public final static String USER_INFO_SELECT_BY_UID = URL + "/user_info/select_by_uid"; /*   根据用户id查询出用户认证的公司信息*/
    public final static String CERTIFICATION_FIND_AUTHENTICATION = URL + "/certification/find_authentication"; /*   根据user_id查询认证状态*/
    public final static String CERTIFICATION_TO_ENTERPRISE_CODE = URL + "/certification/to-enterprise-code"; /*   企业用户实名认证，发送企业验证码*/
    public final static String CERTIFICATION_SAVE_DATA = URL + "/certification/save-data"; /*     企业用户保存认证数据*/
    public final static String FIND_ENTERPRISE_NAME = URL + "/certification/find-enterprise-name"; /*     根据企业名称查询区域*/
    public final static String QY_STTART = URL + "/certification/qy_start"; /*  企业实名认证状态查询*/

    //---------开门----------
    public final static String OPEN_ONLY_DEVICE_BY_MANAGE = URL + "/openDoor/getOnlyDeviceByManage"; /*查询管理员拥有的独立设备*/
    /**
     * Written as ROOT_URL plus /community-app instead of using URL_COMMUNITY_APP, but the text is
     * the same, so these door entries share the parking service's prefix.
     * OPEN_ONLY_DEVICE_BY_MANAGE just above stays on URL.
     */
    public final static String OPEN_AREA_BY_MANAGE = ROOT_URL +"/community-app/auth/obtain_community"; /*获取小区信息*/
    public final static String OPEN_DOOR_AUTHORIZATION = ROOT_URL +"/community-app/auth/auth_user"; /*授权处理*/
    public final static String OPEN_DOOR_VISITOR_PAGELIST = URL +"/openDoor/visitorPageList"; /*分页查询访客记录*/
    public final static String OPEN_DOOR_ADD_VISITOR = URL +"/openDoor/addVisitor"; /*添加访客记录*/

    //--------------------------------省级账号
    public final static String PROVINCE_ACCOUNT_LOGIN = URL + "/provinceAccount/login"; /*省级账号登录*/
    public final static String PROVINCE_ACCOUNT_REGISTER = URL + "/provinceAccount/register"; /*省级账号注册*/
    public final static String PROVINCE_ACCOUNT_TOKEN = URL + "/provinceAccount/token"; /*获取token*/
    public final static String PROVINCE_ACCOUNT_SEND_SMSCODE = URL + "/provinceAccount/sendSmsCode"; /*获取验证码*/
    public final static String PROVINCE_ACCOUNT_PHONE_IS_REGIST = URL + "/provinceAccount/phoneIsRegist"; /*判断手机号是否已注册*/
    public final static String PROVINCE_ACCOUNT_CHANGE_PHONE = URL + "/provinceAccount/changePhone"; /*修改手机号*/
    public final static String PROVINCE_ACCOUNT_RESET_PWD = URL + "/provinceAccount/resetPwd"; /*重置密码*/
    public final static String PROVINCE_ACCOUNT_CHANGE_PWD = URL + "/provinceAccount/changePassword"; /*修改密码*/

    //---------政务部门----------
    public final static String DEPARTMENT_TYPE = URL_GOVERNMENT + "/governmentType/listBygenre"; /*政务咨询首页政务部门分类*/
    /**
     * The government entries from DEPARTMENT_TYPE to ONLINEBOOKING_LIST are built on
     * URL_GOVERNMENT (R/government-web). GOVERNMENT_TYPE and GOVERNMENT_BUSINESS higher up use
     * URL, so they belong to a different service.
     */
    public final static String DEPARTMENT_LIST = URL_GOVERNMENT + "/governmentDept/listByAreaId"; /*根据区域Id查询部门*/
    public final static String MATTER_DEPARTMENT_LIST = URL_GOVERNMENT + "/governmentMatter/gevernmentMatterList"; /*根据部门查询事项*/
    public final static String MATTER_QUERY_MATTER_BY_ID = URL_GOVERNMENT + "/governmentMatter/queryGevernmentMatter"; /*根据事项id查询事项内容*/
    public final static String GOVERNMNET_ARER_LIST = URL_GOVERNMENT + "/governmentArea/list"; /*区域列表*/
    public final static String DECLARE_DO_DECLARE = URL_GOVERNMENT + "/declare/doDeclare"; /*保存申报*/
    public final static String CONPLAIN_DO_COMPLAIN = URL_GOVERNMENT + "/complain/doComplain"; /*保存投诉*/
    public final static String CONPLAIN_COMPLAIN_LIST = URL_GOVERNMENT + "/complain/complainList"; /*我的投诉列表*/
    public final static String CONPLAIN_QUERY_COMPLAIN = URL_GOVERNMENT + "/complain/queryComplain"; /**投诉详情*/
    public final static String DECLARE_LIST = URL_GOVERNMENT + "/declare/declareList"; /**我的政务*/
    public final static String DECLARE_DETAIL = URL_GOVERNMENT + "/declare/queryDeclare"; /**申报详情*/
    public final static String DECLARE_UPLOAD_MATERIAL = URL_GOVERNMENT + "/declare/uploadMaterial"; /**申报材料*/
    public final static String SUBSIDIES_MATTERS = URL_GOVERNMENT + "/governmentMatter/subsidiesMatters"; /**政务申报补贴*/
    public final static String COLLECT_DO = URL_GOVERNMENT + "/collect/doCollect"; /**收藏*/
    public final static String COLLECT_CANCEL = URL_GOVERNMENT + "/collect/cancelCollect"; /**取消收藏*/
    public final static String COLLECT_LIST = URL_GOVERNMENT + "/collect/collectList"; /**收藏列表*/
    public final static String ONLINEBOOKING_ADD = URL_GOVERNMENT + "/onlinebooking/add"; /**在线预约添加*/
    public final static String ONLINEBOOKING_LIST = URL_GOVERNMENT + "/onlinebooking/list"; /**在线预约列表*/

    /**
     * Built on URL, while the wallet entries that follow are built on URL_UPP.
     */
    public final static String ACCOUNT_SET_RSA_KEY = URL + "/rsa/setRsaKey"; /**保存公钥私钥*/
    /**
     * Wallet and bank-card entries from here on use URL_UPP; for root R, ADD_OCCUPATION resolves
     * to R/upp/third_acct/add_occupation.
     */
    public final static String ADD_OCCUPATION = URL_UPP + "/third_acct/add_occupation"; /**设置职业信息*/
    public final static String THIRD_ACCOUNT_BALANCE = URL_UPP + "/third_acct/balance"; /**商户钱包余额*/
    public final static String THIRD_ACCOUNT_BIND_CARD = URL_UPP + "/third_acct/bind_card"; /**绑定银行卡*/
    public final static String CHECK_IMAGES = URL_UPP + "/third_acct/check_images"; /**检查图片是否都上传*/
    public final static String CHECK_UPLOAD_TOKEN = URL_UPP + "/third_acct/check_upload_token"; /**视频验证开户*/
    public final static String CLOSE_ACCOUNT = URL_UPP + "/third_acct/close_account"; /**关闭钱包*/
    public final static String THIRD_ACCOUNT_OPEN = URL_UPP + "/third_acct/open"; /**存管开户*/
    public final static String QUERY_OCCUPTION_DESCRIBE = URL_UPP + "/third_acct/query_occupation_describe"; /**查询职业信息*/
    public final static String QUERY_PROVINCE_CITY_LIST = URL_UPP + "/third_acct/query_province_city_list"; /**查询省市列表*/
    public final static String UN_BIND_CARD = URL_UPP + "/third_acct/un_bind_card"; /**解绑银行卡*/
    public final static String BIND_CARD_LIST = URL_UPP + "/third_acct/bind_card_list"; /**商户存管账户所绑定的银行卡列表*/
    public final static String MEMBER_BIND_CARD_LIST = URL_UPP + "/v2/member/bank_list"; /**用户绑定银行卡列表*/
    public final static String THIRD_UNBIND_REQUEST = URL_UPP + "/third_acct/check_unbind"; /**解绑检查*/
    /**
     * UN_BIND_CARD above uses /third_acct/un_bind_card and this one uses /v2/member/unbind: two
     * separate unbind addresses under the same prefix.
     */
    public final static String UNBIND_UNION_PAY = URL_UPP + "/v2/member/unbind"; /**解绑银行卡*/
    public final static String MEMBER_BIND_CARD_INFO = URL_UPP + "/account/query_member_tiedCard_info"; /**商户存管账户所绑定的银行卡信息*/
    public final static String QUERY_SUPPORT_CARD = URL_UPP + "/account/query_card_bank_name"; /**查询支持该卡的银行*/
    public final static String THIRD_ACCOUNT_SEND_SMS = URL_UPP + "/sms/send_otp_sms"; /**发送验证码*/

    public final static String QUERY_PAY_SORT_SET = URL_UPP + "/v2/member/query/sort_set"; /**查询排序设置*/
    public final static String QUERY_PAY_SORT = URL_UPP + "/v2/member/query/sort_list"; /**查询排序列表*/
    public final static String SAVE_PAY_SORT = URL_UPP + "/v2/member/save/sort_set"; /**保存排序设置*/

    /**
     * The password entries share /account/jzb under URL_UPP, while IS_SET_PWD and
     * REGISTER_JZB_MEMBER below use /v2/member.
     */
    public final static String ACCOUNT_MODIFY_PWD = URL_UPP + "/account/jzb/modify_pwd"; /**修改支付密码*/
    public final static String ACCOUNT_SET_PAY_PWD = URL_UPP + "/account/jzb/set_pay_pwd"; /**设置密码*/
    public final static String ACCOUNT_FORGET_PASSWORD = URL_UPP + "/account/jzb/forget_pwd"; /**忘记密码*/
    public final static String ACCOUNT_VALID_PWD = URL_UPP + "/account/jzb/valid_pay_pwd"; /**支付密码校验*/
    public final static String ACCOUNT_BALANCE = URL_UPP + "/account/jzb/wallet/balance"; /**商户钱包账户余额*/
    public final static String ACCOUNT_INFO = URL_UPP + "/v2/member/register"; /**账户信息*/
    public final static String IS_SET_PWD = URL_UPP + "/v2/member/check_exists_pwd"; /**是否设置支付密码*/
    public final static String REGISTER_JZB_MEMBER = URL_UPP + "/v2/member/jzb/register"; /**注册金账本支付账号*/

    public final static String THIRD_ACCOUNT_VERIFY_CARD = URL_UPP + "/account/verify_card"; /*校验银行卡*/
    public final static String ORDER_FIND_LIST = URL_UPP + "/trade_related/wallet_detail_list"; /*订单列表*/
    public final static String ORDER_SELECT_DETAIL = URL_UPP + "/trade_related/wallet_detail"; /*查询详情*/
    /**
     * Recharge and withdraw keep the third_acct segment but are built on URL_ORDER_APP. They
     * therefore resolve to R/order-app/third_acct/..., not to the R/upp/third_acct/... entries
     * above.
     */
    public final static String THIRD_ACCOUNT_RECHARGE = URL_ORDER_APP + "/third_acct/recharge"; /*  充值*/
    public final static String THIRD_ACCOUNT_WITHDRAW = URL_ORDER_APP + "/third_acct/withdraw"; /* 提现*/

    public final static String MY_ORDER_LIST = URL_ORDER_APP + "/order_list"; /*订单列表*/

    /**
     * The pay-code setup entries go to URL_UPP under qr_v2, while PAYCODE_STATUS and
     * PAYMENT_BOUND_CARD_LIST use URL_ORDER_APP. The version suffixes v2 and v3 are part of each
     * literal path.
     */
    public final static String PAYCODE_IS_OPEN = URL_UPP + "/qr_v2/query_open_status"; /*支付码是否开通*/
    public final static String PAYCODE_QRCODE = URL_UPP + "/qr_v2/acquire_qr_code_v3"; /*获取支付码信息*/
    public final static String CLOSE_CODE = URL_UPP + "/qr_v2/close_pay_qr_v2";/*关闭支付码*/
    public final static String SIGN_CODE = URL_UPP + "/qr_v2/open_pay_qr_v2";/*签约支付码*/
    public final static String SIGN_PWD = URL_UPP + "/qr_v2/open_acct_not_pwd";/*设置支付码免密*/
    public final static String LIMIT_SETTING = URL_UPP + "/qr_v2/pay_qr_info_v2";/*查询支付码限额设置*/
    public final static String PAYCODE_STATUS = URL_ORDER_APP + "/query_qr_pay_status_v3";/*查询支付码状态*/
    public final static String PAYMENT_BOUND_CARD_LIST = URL_ORDER_APP + "/mch_qr_pay_way/list";/*支付码绑定银行*/
    public final static String OPEN_CARD = URL_UPP + "/union_pay/open_card"; /*开通银行卡快捷支付*/
    public final static String PAYCODE_ADDITIONAL = URL_UPP + "/union_pay/by_scan_result"; /*追加银行卡快捷支付*/

    public final static String ACCOUNT_OPEN = URL_UPP + "/account/open"; /* 视频验证  开通账户*/
    public final static String PAYMENT_WALLET_TOP_UP = URL_UPP +"/payment/wallet_top_up"; /*微信 支付宝--钱包充值*/
    public final static String CHECK_BIND_IDCARD = URL_UPP +"/account/check_bind_idcard"; /*检查身份证绑定*/
    public final static String BIND_E_CARD = URL_UPP +"/account/bind_e_card"; /*绑定电子卡*/
    public final static String CHECK_SIGN_PROTOCOL = URL_UPP +"/limit/check_sign_protocol"; /*检查签约协议*/
    public final static String OPEN_BANK_PAY = URL_UPP + "/limit/open_bank_pay";/*支付设置免密*/
    public final static String OPEN_NO_PAWSSWORD_PAY = URL_UPP + "/limit/open_no_password_pay";/*金账本免密*/
    public final static String PAYMENT_BALANCE_EXTRACT_BIND_CARD = URL_UPP +"/payment/balance_extract_bind_card"; /*提现银行卡*/
    public final static String SEND_SMS_FOR_PAY = URL_UPP +"/account/jump/send_sms_for_pay"; /*支付-短信验证*/
    public final static String JDB_SEND_SMS_FOR_PAY = URL_UPP +"/sms/jzb_send_union_pay"; /*支付-短信验证*/
    public final static String UNION_PAY_CONSUME = URL_ORDER_APP +"/sms/union_pay_consume"; /*银联消费*/
    public final static String PAYMENT_BALANCE_CODE_VALID = URL_UPP +"/payment/balance_code_valid"; /*钱包验证*/
    public final static String PAYMENT_WITHDRAWAL_ENTRANCE = URL_UPP +"/payment/withdrawal_entrance"; /*钱包提现*/
    public final static String SELECT_PROCEDURE_FEE = URL_UPP +"/payment/select_procedure_fee"; /*查询手续费*/
    public final static String BALANCE_EXTRACT = URL_UPP +"/payment/balance_extract"; /*确定提现*/
    /**
     * The identity checks from here go back to URL, for example
     * R/app-server/certification/checkIdCardNum.
     */
    public final static String CHECK_IDCARD_NUM = URL+"/certification/checkIdCardNum";
    public final static String IDENTITY_FACE_FIND = URL+"/certification/findUserIdentityFace";
    public final static String IDENTITY_FACE_SAVE = URL+"/certification/saveUserIdentityFace";
    public final static String FILE_UPLOAD = URL +"/file/upload";/*上传图片*/
    /**
     * PHOTO_CHECK and the three fields after it all sit under /biap on URL, each with its own
     * path.
     */
    public final static String PHOTO_CHECK = URL+"/biap/checkPhotoAndResetPwd";/*图片对比*/
    public final static String PHOTO_CHECK_USER = URL+"/biap/checkUserIdentityPhoto";/*图片对比*/
    public final static String PHOTO_CHECK_OTHER = URL+"/biap/faceVerification";/*图片对比老接口*/
    public final static String PHOTO_CHECK_NOT_LOGIN = URL+"/biap/faceVerificationWithPhone";/*(未登录下)图片对比老接口*/

    /**
     * The lookup goes to URL_UPP while the confirmation goes to URL_ORDER_APP, so this pair spans
     * two services.
     */
    public final static String QUERY_QR_CODE = URL_UPP +"/order/find_one";/*查询二维码支付信息*/
    public final static String CONFIRM_PAY = URL_ORDER_APP +"/v2/pay";/*确认支付*/

    /**
     * Uses the same community-app prefix as URL_COMMUNITY_APP, written through ROOT_URL.
     */
    public final static String DOOR_OPEN = ROOT_URL+"/community-app/open_door/open_door";/*开门*/
    public final static String DOOR_LIST = ROOT_URL+"/community-app/open_door/obtain_mode";/*门禁列表*/

    /**
     * For root R, PARKINGLOT_HASPARK is R/community-app/parkingLot/hasPark; the parking-order and
     * plate entries below share that service.
     */
    public final static String PARKINGLOT_HASPARK = URL_COMMUNITY_APP + "/parkingLot/hasPark";/*是否有停车场*/
    public final static String PARKING_CHECK = URL_COMMUNITY_APP + "/parkingOrder/beforePayCheck";/*判断是否有待支付订单*/
    public final static String PARKING_QUERY = URL_COMMUNITY_APP + "/parkingOrder/query";/*根据车牌号查看订单信息*/
    public final static String PARKING_PAY = URL_COMMUNITY_APP + "/parkingOrder/pay";/*停车缴费*/
    public final static String PLATE_INSERT = URL_COMMUNITY_APP + "/parkingUserPlate/insert";/*添加绑定车牌号*/
    public final static String PLATE_LIST = URL_COMMUNITY_APP + "/parkingUserPlate/list";/*绑定车牌号列表*/

    /**
     * GET_ORDER_HISTORY_INFO and BACKURL use URL_ORDER_APP, while UPDATE_ORDER_STATUS between them
     * uses URL, even though UPDATE_ORDER_STATUS and BACKURL share the hydroelectricCoal controller
     * name.
     */
    public final static String GET_ORDER_HISTORY_INFO = URL_ORDER_APP + "/order/info";
    public final static String UPDATE_ORDER_STATUS = URL + "/hydroelectricCoal/updateOrderStatus";
    public final static String BACKURL = URL_ORDER_APP + "/hydroelectricCoal/toPay";

    //生活缴费
    public final static String GET_PHONE_TYPE = ROOT_URL + "/utilitiespay/mobile/info";//第一步
    public final static String GET_PHONE_DISCOUNT = ROOT_URL + "/utilitiespay/mobile/item_info";//第二步 面值
    public final static String PHONE_SAVE_ORDER = ROOT_URL + "/utilitiespay/mobile/create_order";//第三步 生成订单

    /**
     * This path and LIFE_CREATE_ORDER contain wec twice, while WEC_ACCOUNT_INFO and
     * WEC_ACCOUNT_DEL contain it once. Each is an exact literal, so making them match would change
     * an address.
     */
    public final static String LIFE_TIPS = ROOT_URL + "/utilitiespay/wec/wec/notice_word";//生活缴费信息提示
    public final static String LIFE_CREATE_ORDER = ROOT_URL + "/utilitiespay/wec/wec/create_order";//生活缴费生成订单
    public final static String WEC_ACCOUNT_INFO = ROOT_URL + "/utilitiespay/wec/pay_history";//电费水费燃气费---(手机号，机构)
    public final static String WEC_ACCOUNT_DEL = ROOT_URL + "/utilitiespay/wec/del_history";//电费水费燃气费---删除缴费历史
    /**
     * Despite its place among the utility-payment entries, this one is on URL_ORDER_APP under
     * /life/tf.
     */
    public final static String BREAK_RULES_CAR_TYPE = URL_ORDER_APP + "/life/tf/car_type";//交通违章
    //停车场
    public final static String PARK_CREATE_ORDER = ROOT_URL + "/community-app/parkingOrder/create";//停车场生成订单
    /**
     * Order creation uses the community-app service through ROOT_URL, while the detail and list
     * lookups here use URL_ORDER_APP under /park.
     */
    public final static String PARK_SELECT_DETAIL = URL_ORDER_APP + "/park/select_details";//查询停车场信息
    public final static String PARK_SELECT_LIST = URL_ORDER_APP + "/park/select_list";//停车场列表
    //统一订单
    public final static String ORDER_LIST = ROOT_URL + "/utilitiespay/order/list";//查询订单列表
    /**
     * ORDER_LIST and ORDER_DETAIL use ROOT_URL plus /utilitiespay/order, whereas the other order
     * entries use URL_ORDER_APP. MY_ORDER_LIST above is yet another order list, at
     * R/order-app/order_list.
     */
    public final static String ORDER_DETAIL = ROOT_URL + "/utilitiespay/order/detail";//查询订单详情
    public final static String ORDER_DETAIL_NO = URL_ORDER_APP + "/query/order_no";//查询订单详情
    public final static String ORDER_STATUS = URL_ORDER_APP + "/order/query_status";//查询订单状态
    public final static String ORDER_CANCEL = URL_ORDER_APP + "/order/cancel_order";//订单取消
    public final static String ORDER_REPAY = URL_ORDER_APP + "/order/re_pay";//订单重新支付
    public final static String ORDER_REFUND = URL_ORDER_APP + "/order/refund";//订单退款

    //扫健康码交易记录  付款码
    public final static String PAYCODE_CREATE_ORDER = URL_ORDER_APP + "/pay_code/create_order";//付款码生成订单
    public final static String PAYCODE_PAY_TIP = URL_UPP + "/pay_way/qr_pay_show";// 获取付款码支付方式提示
    /**
     * Resolves to R/order-app/close, a bare action with no controller directory.
     */
    public final static String PAYCODE_ORDER_CLOSE = URL_ORDER_APP + "/close";//付款码订单关闭

    /**
     * The limit entries share URL_UPP plus /limit, the same controller as CHECK_SIGN_PROTOCOL and
     * OPEN_BANK_PAY above.
     */
    public final static String SIGN_OR_CANCEL = URL_UPP + "/limit/update_pay_account";
    public final static String LIMIT_LIST = URL_UPP + "/limit/list_config";
    public final static String LIMIT_UPDATE = URL_UPP + "/limit/update_quota";

    public final static String THIRD_PAY_WAY_USABLE = URL_UPP + "/pay_way/usable";//进入界面前 查询用户钱包支持的支付方式-有包的才能查支付方式

    /**
     * Holds the same text as LOGOUT_FEEDBACK near the end, since both are URL plus
     * /user/delete_account; CHECK_LOGOUT_INFO queries a separate appLogout path.
     */
    public final static String DELETE_ACCOUNT = URL + "/user/delete_account";//注销账号

    //老年卡

    public final static String MARK_CARD_BANK_USER_LIST = URL_ORDER_APP + "/markCard/bankUserList";//制卡监管部门、金融机构名称

    /**
     * The card-making entries use URL_ORDER_APP plus /markCard. MARK_CARD_APPLY and MARK_CARD_PAY
     * come after the address entries but share this prefix.
     */
    public final static String MARK_CARD_INDUSTRY_USER_LIST = URL_ORDER_APP + "/markCard/industryUserList";//制卡行业用户名称

    public final static String MARK_CARD_INDUSTRY_CARD_TYPE = URL_ORDER_APP + "/markCard/industryCardType";//制卡行业用户卡类型

    //收货地址

    public final static String CONSIGNEE_ADDRESS_ADD = URL_ORDER_APP + "/consigneeAddress/add";//添加收货地址

    /**
     * The address entries use URL_ORDER_APP plus /consigneeAddress; for root R, update is
     * R/order-app/consigneeAddress/update.
     */
    public final static String CONSIGNEE_ADDRESS_UPDATE = URL_ORDER_APP + "/consigneeAddress/update";//修改收货地址

    public final static String CONSIGNEE_ADDRESS_DELETE = URL_ORDER_APP + "/consigneeAddress/delete";//删除收货地址

    public final static String CONSIGNEE_ADDRESS_LIST = URL_ORDER_APP + "/consigneeAddress/list";//收货地址列表

    public final static String CONSIGNEE_ADDRESS_SYSAREA_LIST = URL_ORDER_APP + "/consigneeAddress/sysAreaList";//收货地址区域列表

    public final static String MARK_CARD_APPLY = URL_ORDER_APP + "/markCard/apply";//制卡提交申请

    public final static String MARK_CARD_PAY = URL_ORDER_APP + "/markCard/pay";//制卡支付

    /**
     * URL_DATA is ROOT_URL itself, so these statistics entries resolve to R/antiepidemic/data/....
     * The school and fever entries below reach the same antiepidemic service through URL_SCHOOL,
     * which holds the same text.
     */
    public final static String DATA_MENU = URL_DATA + "/antiepidemic/data/select_menus";//统分
    public final static String DATA_STATISTICS = URL_DATA + "/antiepidemic/data/statistics";//数据统计
    public final static String DATA_REGISTER_LIST = URL_DATA + "/antiepidemic/data/register_list";//机构登记统计页面列表
    public final static String DATA_REGISTER_INFO = URL_DATA + "/antiepidemic/data/register_info";//机构登记统计详情
    public final static String DATA_COMMUNITY_LIST = URL_DATA + "/antiepidemic/data/community_list";//入户检查列表
    public final static String DATA_COMMUNITY_INFO = URL_DATA + "/antiepidemic/data/community_info";//入户检查三级列表
    public final static String DATA_PERSON_IN_OUT_LIST = URL_DATA + "/antiepidemic/data/person_in_out_data";//疫情区出入本地外省统计
    public final static String DATA_PERSON_IN_OUT_INFO = URL_DATA + "/antiepidemic/data/person_info";//疫情区出入本地外省统计列表
    public final static String DATA_ENTERPRISE_INFO_LIST = URL_DATA + "/antiepidemic/data/enterprise_info/page_list";//机构分页查询
    public final static String DATA_SELECT_BY_ENTERPRISE_INFO = URL_DATA + "/antiepidemic/data/select_by_enterprise_id";//根据登记机构ID查询出异常信息
    public final static String DATA_ENTERPRISE_OUT_IN_LIST = URL_DATA + "/antiepidemic/data/enterprise_out_in/page_list";//出入分页查询
    public final static String DATA_SELECT_BY_STAFF_INFO = URL_DATA + "/antiepidemic/data/select_by_staff_id";//根据登记人员ID查询出异常信息

    //---------防疫与健康码--------------
    public final static String QUERY_INFO_BY_QRCODE = ROOT_URL+"/antiepidemic/healthQrCode/queryInfoByQrCode";//查询二维码对应的信息

    //----------准入-------------------------
    public final static String QUERY_LIST_FEVER_AREA = URL_SCHOOL + "/antiepidemic/feverCommon/queryListFeverArea";//准入区域List数据获取
    /**
     * Through URL_SCHOOL these resolve to R/antiepidemic/feverCommon/... and similar paths;
     * QUERY_INFO_BY_QRCODE above reaches the same antiepidemic service through ROOT_URL directly.
     */
    public final static String QUERY_LIST_FEVER_SCHOOL = URL_SCHOOL + "/antiepidemic/feverCommon/queryListSchool";//准入学校List数据获取
    public final static String QUERY_LIST_FEVER_SCHOOL_GRADE = URL_SCHOOL + "/antiepidemic/feverCommon/queryFeverSchoolGrade";//查询学校年级
    @Deprecated
    public final static String QUERY_STAFF_REGISTER = URL_SCHOOL + "/antiepidemic/feverStaffRegister/queryStaffRegister";//查询教职工工号是否存在
    public final static String QUERY_STAFF_LIST = URL_SCHOOL + "/antiepidemic/feverStaffRegister/queryListStaff";//查询机构人员信息列表
    /**
     * Also deprecated. FEVER_STAFF_REGISTER_ADD_NEW on the line after it targets /addStaff under
     * the same feverStaffRegister controller, rather than /add.
     */
    @Deprecated
    public final static String FEVER_STAFF_REGISTER_ADD = URL_SCHOOL + "/antiepidemic/feverStaffRegister/add";//教职工注册 新增
    public final static String FEVER_STAFF_REGISTER_ADD_NEW = URL_SCHOOL + "/antiepidemic/feverStaffRegister/addStaff";//教职工注册 新增
    public final static String ADD_REPORT_INFO = URL_SCHOOL + "/antiepidemic/feverReportInfo/addReportInfo";//申报信息新增
    public final static String QUERY_LIST_FEVER_STUDENT = URL_SCHOOL + "/antiepidemic/feverCommon/queryListFeverStudent";//查询学生信息
    public final static String QUERY_FEVER_SYMPTOMS = URL_SCHOOL + "/antiepidemic/feverCommon/queryFeverSymptoms";//获取发热具体症状列表
    public final static String QUERY_REPORT_INFO = URL_SCHOOL + "/antiepidemic/feverReportInfo/queryReportInfo";//查询申报工号是否存在
    public final static String QUERY_LIST_DETAILS = URL_SCHOOL + "/antiepidemic/feverAbnormalDetails/queryListDetails";//查询健康申报信息列表
    public final static String QUERY_LIST_REPORT_CHECK = URL_SCHOOL + "/antiepidemic/feverReportInfo/queryListReportCheck";//五级审核查询健康申报信息列表
    public final static String UPDATE_REPORT_INFO = URL_SCHOOL + "/antiepidemic/feverReportInfo/updateReportInfo";//五级审核结果修改
    public final static String BATCH_UPDATE_STATUS = URL_SCHOOL + "/antiepidemic/feverReportInfo/batchUpdateStatus";//批量确认健康申报信息
    public final static String QUERY_INFO_BY_ENTERPRISE = URL_SCHOOL + "/antiepidemic/feverReportInfo/queryInfoByEnterprise";//通过企业返回所有信息
    public final static String QUERY_INFO_BY_ENTERPRISE_DATE = URL_SCHOOL + "/antiepidemic/feverReportInfo/queryInfoByEnterpriseDate";//通过企业返回所有信息 日期
    public final static String SELECT_LIST_DETAILS = URL_SCHOOL + "/antiepidemic/feverAbnormalDetails/selectList";//查询历史纪录
    public final static String SEND_SMS_ALERTS_REPORT = URL_SCHOOL + "/antiepidemic/feverReportInfo/sendSMSAlertsReport";//发送申报提醒短信
    public final static String SELECT_INFO_DETAILS_BY_REPORT_ID = URL_SCHOOL + "/antiepidemic/feverReportInfo/selectInfoDetailsByReportId";//根据申报信息id查询详情信息
    public final static String QUERY_FEVER_PHASE = URL_SCHOOL + "/antiepidemic/feverCommon/queryFeverPhase";//查询发烧时期

    //-----------防疫mask------------
    public final static String MASK_LIST_AREA = URL_MASK + "/gauze_mask_drugstore/listArea";//查询区域列表
    /**
     * For root R, MASK_DRUGSTORE_LIST is R/order-app-mask/gauze_mask_drugstore/list.
     */
    public final static String MASK_DRUGSTORE_LIST = URL_MASK + "/gauze_mask_drugstore/list";//查询药店列表
    public final static String MASK_ORDER_CREATE = URL_MASK + "/gauze_mask_order/create_order";//提交订单
    public final static String MASK_ORDER_IS_ALLOW_PAY = URL_MASK + "/gauze_mask_order/allow_pay";//查询订单是否允许支付
    public final static String FIND_ORDER_BY_ORDER_NO = URL_MASK + "/gauze_mask_drugstore/find_order_by_order_no";//查询订单详情
    public final static String MASK_DRAW_GAUZE = URL_MASK + "/gauze_mask_drugstore/draw_gauze_mask";//领取口罩
    public final static String ORDER_GAUZE_MASK_LIST = URL_MASK + "/order/gauze_mask_list";//查询调节订单列表
    /**
     * Unlike its neighbours, PROMOTION_REWARD is built on ROOT_URL plus /ek, not on URL_MASK.
     */
    public final static String PROMOTION_REWARD = ROOT_URL + "/ek/scancode/saveScanCodeInfo";//二维码 上报推广员信息
    public final static String MASK_GAUZE_STATUS = URL_MASK + "/gauze_mask/gauze_mask_status";//查询返现
    public final static String FIND_ORDER_ORDER_ON = URL_MASK + "/gauze_mask_order/find_order_business_type_by_order_no";//根据单号查询业务类型（回调页面用）

    //--------防疫  记录页面--------
    public final static String RECORDED_DATA = URL_GRID + "/grid/user/recorded_data";//上报数据
    public final static String RECORDED_MENU_LIST = URL_GRID + "/grid/user/menu_list";//防疫菜单列表

    //--------电子医保--------
    public final static String SOCIAL_CARD_QUERY = HEALTH_URL + "/ehc_social_security_card/qeury_social_security_card";//查询卡信息
    public final static String SOCIAL_CARD_QR_STATUS = URL_ORDER_APP + "/query/security_qr_status";//社保二维码状态
    public final static String SOCIAL_CARD_QR_CLEAR = URL_ORDER_APP + "/clear/security_qr";//清除二维码数据
    public final static String CARD_BAG_LIST = HEALTH_URL + "/ehc_card_bag/list_by_uid";//卡包列表

    //----------------政务-----------------------//
    public final static String IDENTITY_AUTH = URL_GOVERNMENT +"/government_subsidy/identity_authentication";//电话费补贴认证提交


    //---------数据统计---------
    public final static String QUERY_AUTHORITY = URL_SCHOOL + "/antiepidemic/data_statistical/query_authority";//查询用户权限
    public final static String QUERY_LIST_SCHOOL = URL_SCHOOL + "/antiepidemic/data_statistical/query_school_registration_list";//查询登记机构列表
    public final static String QUERY_LIST_TEACHER = URL_SCHOOL + "/antiepidemic/data_statistical/query_staff_registration_list";//查询登记教职工列表
    public final static String QUERY_LIST_STUDENT = URL_SCHOOL + "/antiepidemic/data_statistical/query_student_statistics_list";//查询登记学生列表

    //-----------产征科户----------
    public final static String ESTATE_DETAILS = URL_ORDER_APP +"/estate/details";//产征科户列表信息

    //------------停车场-----------
    public final static String AROUND_PARKING = URL_COMMUNITY_APP +"/parkingLot/around_parking";//查询周围停车场
    /**
     * The parking-lot entries use URL_COMMUNITY_APP; for root R, MY_PARKING_LOT is
     * R/community-app/parkingLot/my_parking_lot.
     */
    public final static String MY_PARKING_LOT = URL_COMMUNITY_APP +"/parkingLot/my_parking_lot";//我的停车场
    public final static String MY_PARKING_HISTORY = URL_COMMUNITY_APP +"/parkingLot/my_parking_historty";//我的停车记录

    //----------------------------
    public final static String APP_BANNER = URL +"/appBanner/topList";//banner
    public final static String PARTY_BUILD = URL +"/party/home_page";//党建banner
    /**
     * YSY_CONFIGS and YSY_GETTOKEN share URL plus /Ysy, and YSY_GETTOKEN holds the same text as
     * GET_TOKEN.
     */
    public final static String YSY_CONFIGS =URL+"/Ysy/ysy_configs";//萤石云 配置表
    public final static String YSY_GETTOKEN =URL+"/Ysy/getToken";//萤石云 获取token
    public final static String ACTIVITY_ONE =URL+"/activity/one";//轮播图
    /**
     * Face comparison here goes to R/base-web/face_compare/identify, a separate service from the
     * /biap comparisons built on URL.
     */
    public final static String BASE_WEB_IDENTIFY = ROOT_URL+"/base-web/face_compare/identify";//图片比对接口
    /**
     * These H5 pages live in the app-v bundle under URL_H5, with the route after '#'.
     */
    public final static String NCP_INDEX = URL_H5 +"/app-v/#/ncp/index";//农保
    public final static String NCP_SHEBAO = URL_H5 +"/app-v/#/government/thirdIndex";//社保
    public final static String FUNDINDEX = URL_H5 +"/app-v/#/government/fundIndex";//公积金
    public final static String NCP_SOCIALAPPLY = URL_H5 +"/app-v/#/government/socialApply";//农保申请
    /**
     * The charger scan config is under ROOT_URL plus /chargingpile-app, a service that has no
     * prefix field of its own in this class.
     */
    public final static String SCAN_JUMP = ROOT_URL+"/chargingpile-app/app_scan_config/select";//充电桩二维码跳转

    public final static String FEED_BACK = URL_H5 +"/app-v/#/my/feedBack";//意见反馈
    public final static String RECOMMEND_TO_FRIENDS = URL_H5 +"/app-v/#/my/recommend";//推荐给好友
    /**
     * The businessType parameter comes after '#', so it belongs to the page route rather than to
     * the HTTP query, and its value is fixed in this constant.
     */
    public final static String PHONE_RECHARGE_RECORD = URL_H5 +"/app-v/#/order/list?businessType=3";//充值记录
    /**
     * Ends with '?' inside the fragment, so parameters appended directly become the route's query,
     * read by the page.
     */
    public final static String WATER_ELECTRICITY_GAS = URL_H5 +"/app-v/#/order/sdmlist?";//生活缴费记录
    public final static String GAS_RECHARGE = URL_H5 +"/app-v/#/gas/index";//燃气充值
    /**
     * ROOT_URL plus /app-server is the same text as URL, so SCAN_QRCODE is
     * R/app-server/qr_code/scan, just as if it had been written with URL.
     */
    public final static String SCAN_QRCODE = ROOT_URL+"/app-server/qr_code/scan";//扫一扫跳转
    public final static String HOMEPAGE_INFO = ROOT_URL+"/app-server/homePageInfo/V2/allInfo";//根据账号id查看主页信息
    public final static String MENU_INFO = ROOT_URL+"/app-server/homePageInfo/menuInfo";//菜单信息
    public final static String ACTIVITY_CLICK = ROOT_URL+"/app-server/homePageInfo/menuClick";//点击上报

    public final static String UPDATE_MYAPP = ROOT_URL+"/app-server/userAppMenu/updateMyApp";//更新首页数据
    /**
     * The tracking entries go to R/report/track/..., a service separate from app-server;
     * APP_DOWNLOAD, MENU_CLICK and LOGIN_REGISTER share this prefix.
     */
    public final static String APP_DOWNLOAD = ROOT_URL+"/report/track/appDownLoad";//下载主页上报

    public final static String MENU_CLICK = ROOT_URL+"/report/track/menuClick";//点击数据上报

    public final static String LOGIN_REGISTER = ROOT_URL+"/report/track/loginRegister";//注册上报

    public final static String THEME = ROOT_URL+"/app-server/homePageInfo/theme";//首页主题

    public final static String NEWS_LIST = URL_H5 +"/app-v/#/news/list";

    /**
     * This entry and the review and certification entries below resolve under
     * R/app-server/certification/v2, the same controller as CERTIFICATIONV2_VERIFY, which is
     * written with URL.
     */
    public final static String CERTIFICATION_STATUS = ROOT_URL+"/app-server/certification/v2/status";//实名认证状态查询

    public final static String APPLY_REVIEW = ROOT_URL+"/app-server/certification/v2/apply_review";//实名认证申请审核
    public final static String NOT_LOGIN_REVIEW = ROOT_URL+"/app-server/certification/v2/apply_review_phone";//(未登录下) 实名认证申请审核

    public final static String PRIMARY_CERTIFICATION = ROOT_URL+"/app-server/certification/v2/primary_certification";//基础认证
    public final static String SENIOR_CERTIFICATION = ROOT_URL+"/app-server/certification/v2/senior_certification";//高级认证

    public final static String DETAIL = ROOT_URL+"/app-server/news/scan";//详情

    /**
     * ROOT_URL plus /upp equals URL_UPP, so TOTAL resolves to R/upp/coupon/total.
     */
    public final static String TOTAL = ROOT_URL+"/upp/coupon/total";//优惠政策

    public final static String LIFE_AND_MY = ROOT_URL+"/app-server/appLife/list";//生活缴费

    public final static String PAYMENTSETTING_SIGNUP = URL_H5 +"/app-v/#/my/paymentSetting/signup";//快捷设置

    public final static String PAYMENTSETTING_IDSETTING = URL_H5 +"/app-v/#/my/paymentSetting/IDsetting";//登录密码

    /**
     * This route contains two '#' characters. Under URL parsing only the first starts the
     * fragment, so the second is plain text inside the route and never reaches the server;
     * CARD_BAG below has the same shape.
     */
    public final static String CREDENTIA_INDEX = URL_H5 +"/app-v/#/electronicSocial/#/electronicSocial/index";//电子证照

    public final static String CARD_BAG = URL_H5 +"/app-v/#/dianzizhengzhao/#/index";//卡包

  /**
   * ROOT_URL plus /upp is the same text as URL_UPP, so these third_acct entries share the prefix
   * of THIRD_ACCOUNT_BALANCE and its neighbours, just written without the field.
   */
  public final static String CHECK_PRE_RECHARGE = ROOT_URL+"/upp/third_acct/check_pre_recharge";//判断是否可充值

  public final static String QUERY_ACCOUNT_STATUS = ROOT_URL+"/upp/third_acct/query_account_status";//判断账户开通状态

    public final static String FESTIVAL_CONFIGS = ROOT_URL+"/app-server/festival/configs";//判断是否开启灰色状态

    public final static String REMOVE_OVERDRAFT = ROOT_URL+"/upp/third_acct/remove_overdraft";//设置免密

    public final static String REMOVE_HALF = ROOT_URL+"/upp/third_acct/remove_half";//设置免密

    /**
     * From here the fields are not final, so any code can assign them a new address at run time.
     * Their starting value is still computed once, at class initialization, from URL, ROOT_URL or
     * HEALTH_URL. They are not compile-time constants, so every read sees the value most recently
     * assigned.
     */
    public static String REOPEN_THIRD_ACCT = ROOT_URL+"/upp/third_acct/reopen_third_acct";//重新开户

    public static String GET_QRCODENOPHONE = ROOT_URL+"/antiepidemic/healthQrCode/getQrCodeNoPhone";//获取健康码（无手机号）

    public static String ACCOUNT_ROLES = URL +"/account/roles";//账号角色

    /**
     * The login and bind entries here share URL plus /account, next to the password and code
     * logins on /account/login.
     */
    public static String LOGIN_ALIPAY = URL +"/account/login/alipay";//支付宝登录

    public static String LOGIN_WECHAT = URL +"/account/login/wechat";//微信登录

    public static String alipay_bind = URL +"/account/alipay/bind";//支付宝绑定

    public static String wechat_bind = URL +"/account/wechat/bind";//微信绑定

    public static String ALIPAY_CERTIFY = URL +"/account/alipay/certify";//实名认证url

    public static String IMG_ACTIVE = URL +"/launch/img/active";//启动页广告

    public static String BIND_LIST = URL +"/account/bind/list";//获取绑定列表

    public static String UNBIND = URL +"/account/unbind";//解绑

    /**
     * DEVICE_CHECK uses a /device controller, while NEW_DEVICE sits under /account/login with the
     * other login routes.
     */
    public static String DEVICE_CHECK = URL +"/device/check";

    public static String NEW_DEVICE = URL +"/account/login/new_device";

    public static String CERTIFICATIONV2_VERIFY = URL +"/certification/v2/verify";//ocr在线识别

    /**
     * QUERYUSERINFO and UPDATEUSERINFO use HEALTH_URL plus /healthCode/api, the same path family
     * as MY_QR_CODE.
     */
    public static String QUERYUSERINFO = HEALTH_URL+"/healthCode/api/queryUserinfo";

    public static String UPDATEUSERINFO = HEALTH_URL+"/healthCode/api/updateUserinfo";

    public static String FINDMYMENU = URL +"/userAppMenu/findMyMenu";

    /**
     * Written as ROOT_URL plus /electronichealthcard-app, which is exactly HEALTH_URL, so it
     * resolves under the same service as the other HEALTH_URL entries.
     */
    public static String HAVE_INOCULATE = ROOT_URL+"/electronichealthcard-app/vaccine/have-inoculate";

    /**
     * 查询注销状态
     */
    public static final String CHECK_LOGOUT_INFO = URL + "/appLogout/checkLogoutStatus";
    /**
     * 注销账号
     */
    public static final String LOGOUT_FEEDBACK = URL + "/user/delete_account";
    /**
     * 判断账户是否注销
     */
    public static final String LOGOUT_CHECK_USER_STATUS = ROOT_URL + "/app-custom/tr/appointment/findPersonnel";

    /**
     * 首页弹出框活动公告
     */
    public static String MAIN_PAGE_ACTIVITIES = URL +"/homePageInfo/V2/homePageActive";

    /**
     * 首页推荐分类
     */
    public static String MAIN_PAGE_RECOMMEND_CLASS = URL +"/homePageInfo/V2/homePageV2Recommend";

    /**
     * 首页推荐列表
     */
    public static String MAIN_PAGE_RECOMMEND_LIST = URL +"/homePageInfo/V2/homePageV2RecommendMenu";

    /**
     * 首页底部资讯推荐栏目
     */
    public static String MAIN_PAGE_BOTTOM_THEME = URL +"/news/columns/themeName";

    /**
     * 首页底部资讯栏目列表
     */
    public static String MAIN_PAGE_BOTTOM_RECOMMEND_LIST = URL +"/news/columns/list";

    /**
     * 首页底部资讯列表
     */
    public static String MAIN_PAGE_BOTTOM_NEWS_LIST = URL +"/news/infomations";

    /**
     * 首页底部资讯列表 公告资讯
     */
    public static String MAIN_PAGE_NOTICE_NEWS_LIST = URL +"/news/latestOrHotNews";

    /**
     * 查询客户信息
     */
    public static String APP_CUSTOMER_INFO = URL +"/appCustomer/findCustomerInfo";

    /**
     * 查询新闻推送是否开启
     */
    public static String IS_OPEN_NEWS = URL +"/news/getNewsPushStatus";

}
