/*
 * Keeps a local SQLite cache for the app through ORMLite, with one shared helper that creates a
 * fixed set of entity tables and, when the stored version is older than DEFAULT_VERSION, drops
 * them all and recreates them empty. Every table is reached through getDao, which caches one DAO
 * per class simple name so repeated calls reuse it. Most list tables follow a replace pattern:
 * insertX first deletes every row of that table and then creates each element, so the table holds
 * only the latest list, and getX reads all rows back. Errors do not reach callers as SQLException:
 * writes print the stack trace or stay silent, and reads return null, false, 0, an empty list or a
 * fresh object, so callers must check for those values. Message, weather, card, declaration and
 * account tables also get filtered queries, targeted deletes and read-flag updates.
 */
package com.zy.zh.zyzh.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zy.zh.zyzh.GovernmentService.Item.DoDeclareItem;
import com.zy.zh.zyzh.Item.AccountOpenItem;
import com.zy.zh.zyzh.Item.CityEntity;
import com.zy.zh.zyzh.Item.ConvenientServiceInfoItem;
import com.zy.zh.zyzh.Item.ConvenientServiceInfoItem1;
import com.zy.zh.zyzh.Item.ExpressItem;
import com.zy.zh.zyzh.Item.HomeInfoAnnouncementItem;
import com.zy.zh.zyzh.Item.HomeInfoArticleItem;
import com.zy.zh.zyzh.Item.HomeInfoImageItem;
import com.zy.zh.zyzh.Item.HomePageAppItem;
import com.zy.zh.zyzh.Item.HomePageAppItem1;
import com.zy.zh.zyzh.Item.HomeWeatherItem;
import com.zy.zh.zyzh.Item.MessageItem;
import com.zy.zh.zyzh.Item.WeatherItem;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.ApplyCardAddItem;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;
import com.zy.zh.zyzh.view.notice.NoticeModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens the database file DEFAULT_NAME at DEFAULT_VERSION; the open-helper base class decides
 * whether onCreate or onUpgrade runs when the database is first used.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Fixed file name; changing it makes the app open a new empty file and leaves the old cached
     * data unused on the device.
     */
    private static final String DEFAULT_NAME = "fxb.db";  //数据库名称
    /**
     * Raising this number makes onUpgrade run on existing installs, which drops and recreates
     * every table, so all cached rows are lost on that first open.
     */
    private static final int DEFAULT_VERSION = 9;  //数据库版本
    /**
     * DAO cache filled only by getDao and keyed by Class.getSimpleName(), so a key such as
     * "MessageItem" maps to the DAO built for that entity class.
     */
    private Map<String, Dao> daos = new HashMap<String, Dao>();
    /**
     * Set once by getInstance and then shared by every caller for the life of the process.
     */
    private static DatabaseHelper instance;

    /**
     * 单例获取该Helper
     */
    public static DatabaseHelper getInstance(Context context) {
        // Both null checks run while holding the class lock, so at most one helper is built even
        // when several threads call at once; the context passed on the first call is the one kept
        // and later contexts are ignored.
        synchronized (DatabaseHelper.class) {
            if (instance == null) {
                synchronized (DatabaseHelper.class) {
                    if (instance == null)
                        instance = new DatabaseHelper(context);
                }
            }

        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to build the helper; the null cursor factory
     * makes SQLite use its default cursors.
     */
    private DatabaseHelper(Context context) {
        super(context, DEFAULT_NAME, null, DEFAULT_VERSION);
    }

    /**
     * Runs once when the database file does not exist yet and creates the 22 entity tables listed
     * below.
     */
    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        // Every create shares one try, so a SQLException on one table skips all the tables after
        // it and is only printed, leaving the database without them until the next upgrade.
        try {
            TableUtils.createTable(connectionSource, HomeInfoAnnouncementItem.class);//创建公告表
            TableUtils.createTable(connectionSource, HomeInfoArticleItem.class);//创建文章表
            TableUtils.createTable(connectionSource, HomeInfoImageItem.class);//创建图片表
            TableUtils.createTable(connectionSource, HomePageAppItem1.class);
            TableUtils.createTable(connectionSource, HomeWeatherItem.class);
            TableUtils.createTable(connectionSource, CityEntity.class);
            TableUtils.createTable(connectionSource, MessageItem.class);
            TableUtils.createTable(connectionSource, WeatherItem.class);
            TableUtils.createTable(connectionSource, ExpressItem.class);
            TableUtils.createTable(connectionSource, ConvenientServiceInfoItem.class);
            TableUtils.createTable(connectionSource, ConvenientServiceInfoItem1.class);
            TableUtils.createTable(connectionSource, AccountOpenItem.class);
            TableUtils.createTable(connectionSource, DoDeclareItem.class);
            TableUtils.createTable(connectionSource, ApplyCardAddItem.class);
            TableUtils.createTable(connectionSource, GridBean.class);
            TableUtils.createTable(connectionSource, MenuData.DataBean.MenuVoBean.FixedAppMenuBean.class);
            TableUtils.createTable(connectionSource, MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean.class);
            TableUtils.createTable(connectionSource, MenuData.DataBean.BannerBean.BannerListBean.class);
            TableUtils.createTable(connectionSource, MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean.class);
            TableUtils.createTable(connectionSource, MenuData.DataBean.RecommendMenuGroupVosBean.class);
            TableUtils.createTable(connectionSource, LifeAndMyItem.class);
            TableUtils.createTable(connectionSource, NoticeModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Does no migration and ignores both version numbers: every table is dropped and rebuilt
     * empty, so any version bump wipes all cached data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The drop list must match the create list in onCreate; an entity added to onCreate but
        // not here keeps its old table and schema, and the later createTable for it then fails.
        try {
            //删除所有表
            TableUtils.dropTable(connectionSource, HomeInfoAnnouncementItem.class, true);
            TableUtils.dropTable(connectionSource, HomeInfoArticleItem.class, true);
            TableUtils.dropTable(connectionSource, HomeInfoImageItem.class, true);
            TableUtils.dropTable(connectionSource, HomePageAppItem1.class, true);
            TableUtils.dropTable(connectionSource, HomeWeatherItem.class, true);
            TableUtils.dropTable(connectionSource, CityEntity.class, true);
            TableUtils.dropTable(connectionSource, MessageItem.class, true);
            TableUtils.dropTable(connectionSource, WeatherItem.class, true);
            TableUtils.dropTable(connectionSource, ExpressItem.class, true);
            TableUtils.dropTable(connectionSource, ConvenientServiceInfoItem.class, true);
            TableUtils.dropTable(connectionSource, ConvenientServiceInfoItem1.class, true);
            TableUtils.dropTable(connectionSource, AccountOpenItem.class, true);
            TableUtils.dropTable(connectionSource, DoDeclareItem.class, true);
            TableUtils.dropTable(connectionSource, ApplyCardAddItem.class, true);
            TableUtils.dropTable(connectionSource, GridBean.class, true);
            TableUtils.dropTable(connectionSource, MenuData.DataBean.MenuVoBean.FixedAppMenuBean.class, true);
            TableUtils.dropTable(connectionSource, MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean.class, true);
            TableUtils.dropTable(connectionSource, MenuData.DataBean.BannerBean.BannerListBean.class, true);
            TableUtils.dropTable(connectionSource, MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean.class, true);
            TableUtils.dropTable(connectionSource, MenuData.DataBean.RecommendMenuGroupVosBean.class, true);
            TableUtils.dropTable(connectionSource, LifeAndMyItem.class, true);
            TableUtils.dropTable(connectionSource, NoticeModel.class, true);
            // Recreates the tables from the single list in onCreate, so the schema after an
            // upgrade is the same as on a fresh install.
            onCreate(db, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that the cache lookup and the put happen as one step and two threads asking
     * for the same class share one DAO object.
     */
    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();

        // containsKey and the null check together cover both a missing key and a key stored with a
        // null value.
        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao == null) {
            // Only reached on the first request for a class; for example, the first
            // getDao(MessageItem.class) builds the DAO and stores it under "MessageItem", and
            // every later call returns that same object.
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }

        return dao;
    }

    /**
     * Replaces the notice table: the delete runs first, outside this try, so the old rows are gone
     * even if writing the new ones fails.
     */
    public void insertNoticeBeans(List<NoticeModel> menuBeans) {
        deleteNoticeBeans();
        try {
            // Rows are created one by one with no transaction; if one create fails, the rows
            // before it stay and the rest are skipped.
            for (NoticeModel noticeModel : menuBeans) {
                getDao(NoticeModel.class).create(noticeModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteNoticeBeans() {
        try {
            // A delete builder with no where clause removes every row of the table.
            getDao(NoticeModel.class).deleteBuilder().delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from an empty list so a failed query returns an empty list rather than null, unlike
     * most other getters here.
     */
    public List<NoticeModel> getNoticeBeans() {
        List<NoticeModel> list = new ArrayList<>();
        try {
            list = getDao(NoticeModel.class).queryBuilder().query();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
    }

    /**
     * Same replace pattern as insertNoticeBeans, but only SQLException is caught, so a null list
     * throws NullPointerException to the caller after the table has been cleared.
     */
    public void insertRecommendMenuGroupVosBean(List<MenuData.DataBean.RecommendMenuGroupVosBean> dataBeans) {
        deleteRecommendMenuGroupVosBean();
        try {
            for (MenuData.DataBean.RecommendMenuGroupVosBean dataBean : dataBeans) {
                getDao(MenuData.DataBean.RecommendMenuGroupVosBean.class).create(dataBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteRecommendMenuGroupVosBean() {
        try {
            getDao(MenuData.DataBean.RecommendMenuGroupVosBean.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure returns null, while an empty table returns an empty list, so callers must handle
     * both.
     */
    public List<MenuData.DataBean.RecommendMenuGroupVosBean> getRecommendMenuGroupVosBean() {
        try {
            return getDao(MenuData.DataBean.RecommendMenuGroupVosBean.class).queryBuilder().query();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Clears the whole table, then writes each list element as a new row; partial writes stay if a
     * create fails midway.
     */
    public void insertMenuGroupVoListBean(List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> dataBeans) {
        deleteMenuGroupVoListBean();
        try {
            for (MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean dataBean : dataBeans) {
                getDao(MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean.class).create(dataBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteMenuGroupVoListBean() {
        try {
            getDao(MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every stored row, or null on any exception.
     */
    public List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> getMenuGroupVoListBean() {
        try {
            return getDao(MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean.class).queryBuilder().query();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replace pattern for the banner rows: delete all, then create each element in list order.
     */
    public void insertBannerListBean(List<MenuData.DataBean.BannerBean.BannerListBean> dataBeans) {
        deleteBannerListBean();
        try {
            for (MenuData.DataBean.BannerBean.BannerListBean dataBean : dataBeans) {
                getDao(MenuData.DataBean.BannerBean.BannerListBean.class).create(dataBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteBannerListBean() {
        try {
            getDao(MenuData.DataBean.BannerBean.BannerListBean.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every stored banner row, or null on failure.
     */
    public List<MenuData.DataBean.BannerBean.BannerListBean> getBannerListBean() {
        try {
            return getDao(MenuData.DataBean.BannerBean.BannerListBean.class).queryBuilder().query();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replace pattern with a cap: after clearing the table, only the first 12 elements are
     * written.
     */
    public void insertOrdinaryAppMenu(List<MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean> menuBeans) {
        deleteOrdinaryAppMenu();
        // Scratch list used only when the input has more than 12 elements.
        List<MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean> list = new ArrayList<>();
        // 最多只保存前12个
        if (menuBeans.size() != 0) {
            // Example: 15 elements copy indices 0 to 11 into list and the last three are dropped;
            // a list of exactly 12 or fewer is stored unchanged.
            if (menuBeans.size() > 12) {
                for (int i = 0; i < 12; i++) {
                    list.add(menuBeans.get(i));
                }
                // Rebinds only the local parameter, so the caller's list keeps all of its
                // elements.
                menuBeans = list;
            }
        }
        try {
            for (MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean menuBean : menuBeans) {
                getDao(MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean.class).create(menuBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteOrdinaryAppMenu() {
        try {
            getDao(MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored rows, never more than 12 when they were written through
     * insertOrdinaryAppMenu, or null on failure.
     */
    public List<MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean> getOrdinaryAppMenu() {
        try {
            return getDao(MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean.class).queryBuilder().query();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replace pattern for the fixed menu table with no size cap.
     */
    public void insertFixedAppMenu(List<MenuData.DataBean.MenuVoBean.FixedAppMenuBean> menuBeans) {
        deleteFixedAppMenu();
        try {
            for (MenuData.DataBean.MenuVoBean.FixedAppMenuBean menuBean : menuBeans) {
                getDao(MenuData.DataBean.MenuVoBean.FixedAppMenuBean.class).create(menuBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteFixedAppMenu() {
        try {
            getDao(MenuData.DataBean.MenuVoBean.FixedAppMenuBean.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns all fixed menu rows, or null on failure.
     */
    public List<MenuData.DataBean.MenuVoBean.FixedAppMenuBean> getFixedAppMenu() {
        try {
            return getDao(MenuData.DataBean.MenuVoBean.FixedAppMenuBean.class).queryBuilder().query();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Clears the GridBean table and writes the given list; getPageAppList searches these same rows
     * by name.
     */
    public void insertMenu(List<GridBean> menuBeans) {
        deleteMenu();
        try {
            for (GridBean menuBean : menuBeans) {
                getDao(GridBean.class).create(menuBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteMenu() {
        try {
            getDao(GridBean.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every GridBean row, or null on failure.
     */
    public List<GridBean> getMenu() {
        try {
            return getDao(GridBean.class).queryBuilder().query();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 插入我或生活页面的应用数据
     */
    public void insertLife(List<ConvenientServiceInfoItem> menuBeans) {
        // Clears the ConvenientServiceInfoItem table before the new rows are written, so only this
        // list remains.
        deleteLife();
        try {
            for (ConvenientServiceInfoItem menuBean : menuBeans) {
                getDao(ConvenientServiceInfoItem.class).create(menuBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteLife() {
        try {
            getDao(ConvenientServiceInfoItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads back all rows written by insertLife, or null on failure.
     */
    public List<ConvenientServiceInfoItem> getHomeLifes() {
        try {
            return getDao(ConvenientServiceInfoItem.class).queryBuilder().query();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 插入我或生活页面的应用数据
     */
    public void insertLife1(List<ConvenientServiceInfoItem1> menuBeans) {
        // Same replace pattern as insertLife, applied to the separate ConvenientServiceInfoItem1
        // table.
        deleteLife1();
        try {
            for (ConvenientServiceInfoItem1 menuBean : menuBeans) {
                getDao(ConvenientServiceInfoItem1.class).create(menuBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteLife1() {
        try {
            getDao(ConvenientServiceInfoItem1.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads back all rows written by insertLife1, or null on failure.
     */
    public List<ConvenientServiceInfoItem1> getHomeLife1() {
        try {
            return getDao(ConvenientServiceInfoItem1.class).queryBuilder().query();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 插入我或生活页面的应用数据
     */
    public void insertLifeAndMy(List<LifeAndMyItem> menuBeans) {
        // Clears the whole LifeAndMyItem table before writing the new list.
        deleteLifeAndMy(menuBeans);
        try {
            for (LifeAndMyItem menuBean : menuBeans) {
                getDao(LifeAndMyItem.class).create(menuBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteLifeAndMy(List<LifeAndMyItem> menuBeans) {
        try {
            // The delete has no where clause, so every row is removed whatever list is passed in.
            getDao(LifeAndMyItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The empty list set first is replaced by the query result, and the catch returns null, so a
     * failure gives null, not an empty list.
     */
    public List<LifeAndMyItem> getLifeAndMy() {
        List<LifeAndMyItem> list = new ArrayList<>();
        try {
            list = getDao(LifeAndMyItem.class).queryBuilder().query();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 插入首页最新天气数据
     */
    public void insertHomeWeather(HomeWeatherItem item) {
        // Keeps the table at one row: clearing first means getHomeWeather's first row is always
        // the latest item written.
        deleteHomeWeather();
        try {
            getDao(HomeWeatherItem.class).create(item);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteHomeWeather() {
        try {
            getDao(HomeWeatherItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public HomeWeatherItem getHomeWeather() {
        try {
            // An empty table makes get(0) throw IndexOutOfBoundsException, which the catch turns
            // into null, the same as a query failure.
            return (HomeWeatherItem) getDao(HomeWeatherItem.class).queryBuilder().query().get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reports whether at least one stored weather row has its city column equal to the argument; a
     * SQLException gives false with nothing printed.
     */
    public boolean IsWeather(String city) {
        boolean is = false;
        try {
            List<WeatherItem> rows = getDao(WeatherItem.class).queryBuilder().where()
                    .eq("city", city)
                    .query();
            if (rows != null && rows.size() > 0) {
                is = true;
            }
        } catch (SQLException e) {
        }
        return is;
    }

    /**
     * 首页公共消息的插入
     */
    public void insertAnnouncement(List<HomeInfoAnnouncementItem> list) {
        // Replace pattern for the announcement table: all rows are deleted before the new list is
        // written.
        deleteAnnouncement();
        try {
            for (HomeInfoAnnouncementItem item : list) {
                getDao(HomeInfoAnnouncementItem.class).create(item);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every announcement row, or null on SQLException.
     */
    public List<HomeInfoAnnouncementItem> getAnnouncement() {
        try {
            return getDao(HomeInfoAnnouncementItem.class).queryBuilder().query();
        } catch (SQLException e) {
            return null;
        }
    }

    public void deleteAnnouncement() {
        try {
            getDao(HomeInfoAnnouncementItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the GridBean table without clearing it first, passing each element's
     * getMenuVoList() value to that DAO's create.
     */
    public void insertPageApp(List<HomePageAppItem.DataBean> list) {
        try {
            for (HomePageAppItem.DataBean item : list) {
                getDao(GridBean.class).create(item.getMenuVoList());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one HomePageAppItem1 row without removing existing rows.
     */
    public void insertPageApp(HomePageAppItem1 item) {
        try {
            getDao(HomePageAppItem1.class).create(item);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every HomePageAppItem1 row; the argument is not used to build any filter.
     */
    public void deletePageAPP(HomePageAppItem1 item) {
        try {
            getDao(HomePageAppItem1.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the rows whose parent column equals "easyMenu", leaving the other parent groups
     * in place.
     */
    public void deletePageAPP1() {
        try {
            DeleteBuilder<HomePageAppItem1, Integer> builder = getDao(HomePageAppItem1.class).deleteBuilder();
            Where<HomePageAppItem1, Integer> where = builder.where();
            where.eq("parent", "easyMenu");
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same "easyMenu" group that deletePageAPP1 removes, so the two pair up to replace
     * just that group.
     */
    public List<HomePageAppItem1> getPageApp1() {
        try {
            return getDao(HomePageAppItem1.class).queryBuilder().where().eq("parent", "easyMenu").query();
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Matches names that start with, contain or end with the key, joined with OR; for example, key
     * "bus" matches "bus card", "city bus" and "a bus stop".
     */
    public List<GridBean> getPageAppList(String key) {

        try {
            // The key is placed into LIKE patterns as given, so any % or _ it contains acts as a
            // wildcard.
            return getDao(GridBean.class).queryBuilder().where().like("name", key + "%")
                    .or().like("name", "%" + key + "%")
                    .or().like("name", "%" + key).query();
        } catch (SQLException e) {
            return null;
        }

    }

    /**
     * Same full-table delete as deletePageAPP, without the argument.
     */
    public void deletePageApp() {
        try {
            getDao(HomePageAppItem1.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of getPageApp2 to getPageApp6 returns the rows whose parent column equals one fixed
     * literal, or null on SQLException.
     */
    public List<HomePageAppItem1> getPageApp2() {
        try {
            return getDao(HomePageAppItem1.class).queryBuilder().where().eq("parent", "16919952041059328").query();
        } catch (SQLException e) {
            return null;
        }
    }

    public List<HomePageAppItem1> getPageApp3() {
        try {
            return getDao(HomePageAppItem1.class).queryBuilder().where().eq("parent", "16919952041059335").query();
        } catch (SQLException e) {
            return null;
        }
    }

    public List<HomePageAppItem1> getPageApp4() {
        try {
            return getDao(HomePageAppItem1.class).queryBuilder().where().eq("parent", "16919952041059344").query();
        } catch (SQLException e) {
            return null;
        }
    }

    public List<HomePageAppItem1> getPageApp5() {
        try {
            return getDao(HomePageAppItem1.class).queryBuilder().where().eq("parent", "16919952041059360").query();
        } catch (SQLException e) {
            return null;
        }
    }

    public List<HomePageAppItem1> getPageApp6() {
        try {
            return getDao(HomePageAppItem1.class).queryBuilder().where().eq("parent", "16919952041059368").query();
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * 首页文章消息的插入
     */
    public void insertArticle(List<HomeInfoArticleItem> list) {
        // Replace pattern for the article table: delete all rows, then write the list.
        deleteArticle();
        try {
            for (HomeInfoArticleItem item : list) {
                getDao(HomeInfoArticleItem.class).create(item);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns all article rows, or null on failure.
     */
    public List<HomeInfoArticleItem> getArticle() {
        try {
            return getDao(HomeInfoArticleItem.class).queryBuilder().query();
        } catch (SQLException e) {
            return null;
        }
    }

    public void deleteArticle() {
        try {
            getDao(HomeInfoArticleItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页图片的插入
     */
    public void insertImage(List<HomeInfoImageItem> list) {
        // Replace pattern for the image table: delete all rows, then write the list.
        deleteImage();
        try {
            for (HomeInfoImageItem item : list) {
                getDao(HomeInfoImageItem.class).create(item);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns all image rows, or null on failure.
     */
    public List<HomeInfoImageItem> getImage() {
        try {
            return getDao(HomeInfoImageItem.class).queryBuilder().query();
        } catch (SQLException e) {
            return null;
        }
    }

    public void deleteImage() {
        try {
            getDao(HomeInfoImageItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入城市
     */
    public void insertCity(List<CityEntity> list) {
        // Replaces the whole city table, so getCityCode and getCityName search only the latest
        // list.
        deleteCity();
        try {
            for (CityEntity item : list) {
                getDao(CityEntity.class).create(item);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every stored city, or null on failure.
     */
    public List<CityEntity> getHomeCity() {
        try {
            return getDao(CityEntity.class).queryBuilder().query();
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Looks up by the name column and returns the first match's code; no match and a query failure
     * both give null.
     */
    public String getCityCode(String city) {
        try {
            List<CityEntity> rows = getDao(CityEntity.class).queryBuilder().where()
                    .eq("name", city)
                    .query();
            if (rows != null && rows.size() > 0) {
                return rows.get(0).getCityCode();
            }
        } catch (SQLException e) {
            return null;
        }
        return null;
    }

    public String getCityName(String city) {
        try {
            // Looks up by the cityCode column; when nothing matches, get(0) throws
            // IndexOutOfBoundsException, which is caught and turns into null.
            return ((CityEntity) getDao(CityEntity.class).queryBuilder().where()
                    .eq("cityCode", city)
                    .query().get(0)).getName();
        } catch (SQLException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    public void deleteCity() {
        try {
            getDao(CityEntity.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 插入消息列表
     */
    public void insertMessage(List<MessageItem> list) {
        // Replace pattern: every stored message, read or unread, is deleted before the list is
        // written.
        deleteMessage();
        try {
            for (MessageItem item : list) {
                getDao(MessageItem.class).create(item);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入单个的数据
     */
    public void insertMessage(MessageItem item) {
        try {
            // Appends a single message without clearing the table, unlike the list overload.
            getDao(MessageItem.class).create(item);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<MessageItem> getMessage() {
        try {
            return getDao(MessageItem.class).queryBuilder().query();
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Filters on the boolean "is" column; the unread counters below query it with false and the
     * updata methods set it to true.
     */
    public List<MessageItem> getMessage(boolean is) {
        try {
            return getDao(MessageItem.class).queryBuilder().where()
                    .eq("is", is)
                    .query();
        } catch (SQLException e) {
            return null;
        }
    }

    public List<MessageItem> getMessageType(int messageType) {
        try {
            // messageType is compared as text, built by string concatenation; for example, 3
            // becomes "3".
            return getDao(MessageItem.class).queryBuilder().where()
                    .eq("messageType", "" + messageType)
                    .query();
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Counts unread rows by loading the full list and taking its size; a query failure gives 0
     * through the type variable.
     */
    public int getIsMessage() {
        int type = 0;
        try {
            List<MessageItem> l = getDao(MessageItem.class).queryBuilder().where()
                    .eq("is", false)
                    .query();
            return l.size();
        } catch (SQLException e) {
            return type;
        }
    }

    /**
     * Returns the unread rows themselves rather than their count, or null on failure.
     */
    public List<MessageItem> getUnReadMessage() {
        try {
            return getDao(MessageItem.class).queryBuilder().where()
                    .eq("is", false)
                    .query();
        } catch (SQLException e) {
            return null;
        }
    }


    /**
     * Counts unread rows of one type; for example, two unread rows and one read row of type 2 give
     * 2.
     */
    public int getIsMessage(int messageType) {
        try {
            List<MessageItem> m = getDao(MessageItem.class).queryBuilder().where()
                    .eq("is", false).and()
                    .eq("messageType", "" + messageType)
                    .query();
            return m.size();
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * Narrows the unread count further to one sender; all three conditions must hold for a row to
     * be counted.
     */
    public int getIsMessage(int messageType, String sendUserId) {
        try {
            List<MessageItem> m = getDao(MessageItem.class).queryBuilder().where()
                    .eq("is", false).and()
                    .eq("messageType", "" + messageType).and()
                    .eq("sendUserId", sendUserId)
                    .query();
            return m.size();
        } catch (SQLException e) {
            return 0;
        }
    }


    /**
     * Marks every row with this messageId as read, updating each loaded row separately; failures
     * are swallowed without printing.
     */
    public void updataMessage(String messageId) {
        try {
            Dao dao = getDao(MessageItem.class);
            List<MessageItem> list = dao.queryBuilder().where().eq("messageId", messageId).query();
            if (list != null && list.size() > 0) {
                for (MessageItem item : list) {
                    item.setIs(true);
                    // ORMLite's update writes the row identified by the object's id field, so each
                    // loaded row overwrites itself with is set to true.
                    dao.update(item);
                }
            }
        } catch (SQLException e) {
        }

    }

    /**
     * Same row-by-row read marking as updataMessage, selected by sendUserId.
     */
    public void updataMessageUserId(String sendUserId) {
        try {
            Dao dao = getDao(MessageItem.class);
            List<MessageItem> list = dao.queryBuilder().where().eq("sendUserId", sendUserId).query();
            if (list != null && list.size() > 0) {
                for (MessageItem item : list) {
                    item.setIs(true);
                    dao.update(item);
                }
            }
        } catch (SQLException e) {
        }

    }

    /**
     * 这个为修改此类的消息为已读
     */
    public void updataMessageType(int messageType) {
        // Runs one UPDATE statement instead of loading rows, setting is to true for every message
        // of the type whether or not it was already read.
        try {
            UpdateBuilder<MessageItem, Integer> updateBuilder = getDao(MessageItem.class).updateBuilder();
            updateBuilder.where().eq("messageType", "" + messageType);
            updateBuilder.updateColumnValue("is", true);
            updateBuilder.update();
        } catch (SQLException e) {
        }

    }


    /**
     * Removes all messages; insertMessage(List) calls it before writing.
     */
    public void deleteMessage() {
        try {
            getDao(MessageItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 插入天气
     */
    public void insertWeather(List<WeatherItem> list) {
        // Appends each item with no clearing or duplicate check, so a city already stored gets
        // another row; IsWeather lets a caller check first.
        try {
            for (WeatherItem item : list) {
                getDao(WeatherItem.class).create(item);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a single row; same lack of duplicate check as the list overload.
     */
    public void insertWeather(WeatherItem item) {
        try {
            getDao(WeatherItem.class).create(item);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns every weather row, or null on failure.
     */
    public List<WeatherItem> getWeather() {
        try {
            return getDao(WeatherItem.class).queryBuilder().query();
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Returns a new WeatherItem instead of null when the query raises a SQLException or the table
     * is empty.
     */
    public WeatherItem getWeatherItem() {
        try {
            // The query has no ordering clause, so with several rows, which one comes first is up
            // to SQLite.
            return (WeatherItem) getDao(WeatherItem.class).queryBuilder().query().get(0);
        } catch (SQLException | IndexOutOfBoundsException e) {
            return new WeatherItem();
        }
    }

    /**
     * Copies the today, seven and day values and their string forms from the argument onto the row
     * with this id; the stored city is left unchanged and a missing id does nothing.
     */
    public void updataWeather(long id, WeatherItem weatherItem) {
        try {
            Dao dao = getDao(WeatherItem.class);
            List<WeatherItem> list = dao.queryBuilder().where().eq("id", id).query();
            if (list != null && list.size() > 0) {
                WeatherItem weatherItem1 = list.get(0);
                weatherItem1.setTodayString(weatherItem.getTodayString());
                weatherItem1.setToday(weatherItem.getToday());
                weatherItem1.setSevenString(weatherItem.getSevenString());
                weatherItem1.setSeven(weatherItem.getSeven());
                weatherItem1.setDayString(weatherItem.getDayString());
                weatherItem1.setDay(weatherItem.getDay());
                dao.update(weatherItem1);
            }
        } catch (SQLException e) {
        }

    }

    /**
     * Overwrites the first stored row with the argument's six weather values and its city; an
     * empty table throws IndexOutOfBoundsException, which is caught so nothing happens.
     */
    public void updataWeather(WeatherItem weatherItem) {
        try {
            Dao dao = getDao(WeatherItem.class);
            WeatherItem weatherItem1 = (WeatherItem) dao.queryBuilder().query().get(0);
            weatherItem1.setTodayString(weatherItem.getTodayString());
            weatherItem1.setToday(weatherItem.getToday());
            weatherItem1.setSevenString(weatherItem.getSevenString());
            weatherItem1.setSeven(weatherItem.getSeven());
            weatherItem1.setDayString(weatherItem.getDayString());
            weatherItem1.setDay(weatherItem.getDay());
            weatherItem1.setCity(weatherItem.getCity());
            dao.update(weatherItem1);
        } catch (SQLException | IndexOutOfBoundsException e) {
        }

    }

    /**
     * Removes only the rows whose city column equals the argument.
     */
    public void deleteWeather(String city) {
        try {
            DeleteBuilder<WeatherItem, Integer> builder = getDao(WeatherItem.class).deleteBuilder();
            Where<WeatherItem, Integer> where = builder.where();
            where.eq("city", city);
            builder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the row whose id equals the argument; the Integer type parameter on the builder does
     * not stop a long value being compared.
     */
    public void deleteWeatherId(long id) {
        try {
            DeleteBuilder<WeatherItem, Integer> builder = getDao(WeatherItem.class).deleteBuilder();
            Where<WeatherItem, Integer> where = builder.where();
            where.eq("id", id);
            builder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the whole weather table.
     */
    public void deleteWeather() {
        try {
            getDao(WeatherItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入快递数据
     */
    public void insertExpress(List<ExpressItem> list) {
        // Appends express rows without clearing first; deleteExpress must be called for a full
        // replace.
        try {
            for (ExpressItem item : list) {
                getDao(ExpressItem.class).create(item);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every express row, or null on failure.
     */
    public List<ExpressItem> getExpress() {
        try {
            return getDao(ExpressItem.class).queryBuilder().query();
        } catch (SQLException e) {
            return null;
        }
    }

    public void deleteExpress() {
        try {
            getDao(ExpressItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 政务服务申报数据
     */
    public void insertDoDeclareItem(List<DoDeclareItem> list) {
        // Appends every item without removing rows that share the same key, so duplicates of a
        // deptId, serviceCode and provinceUserCode triple can build up through this path.
        try {
            for (DoDeclareItem item : list) {
                getDao(DoDeclareItem.class).create(item);

            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes any row with the same deptId, serviceCode and provinceUserCode before creating, so
     * this path keeps at most one row per triple.
     */
    public void insertDoDeclareItem(DoDeclareItem item) {
        deleteDoDeclareItem(item);
        try {
            getDao(DoDeclareItem.class).create(item);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row matching all three key columns, or null when none match or the query
     * fails.
     */
    public DoDeclareItem getDoDeclareItem(String deptId, String serviceCode, String provinceUserCode) {
        try {
            List<DoDeclareItem> rows = getDao(DoDeclareItem.class).queryBuilder().where()
                    .eq("deptId", deptId).and()
                    .eq("serviceCode", serviceCode).and()
                    .eq("provinceUserCode", provinceUserCode)
                    .query();
            if (rows != null && rows.size() > 0) {
                return rows.get(0);
            }
        } catch (SQLException e) {
            return null;
        }

        return null;
    }

    /**
     * Builds the same three-column filter as getDoDeclareItem, so only rows for that exact triple
     * are removed.
     */
    public void deleteDoDeclareItem(DoDeclareItem item) {
        try {
            DeleteBuilder<DoDeclareItem, Integer> builder = getDao(DoDeclareItem.class).deleteBuilder();
            Where<DoDeclareItem, Integer> where = builder.where();
            where.eq("deptId", item.getDeptId()).and().eq("serviceCode", item.getServiceCode())
                    .and()
                    .eq("provinceUserCode", item.getProvinceUserCode());
            builder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the whole declaration table.
     */
    public void deleteDoDeclare() {
        try {
            getDao(DoDeclareItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores one row per phone: the old row for that phone is removed first, then a new row with
     * the given flag is created.
     */
    public void insertAccountOpen(String phone, boolean isopen) {
        deleteAccountOpen(phone);
        AccountOpenItem item = new AccountOpenItem();
        item.setOpen(isopen);
        item.setPhone(phone);
        try {
            getDao(AccountOpenItem.class).create(item);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteAccountOpen(String phone) {
        try {
            DeleteBuilder<AccountOpenItem, Integer> builder = getDao(AccountOpenItem.class).deleteBuilder();
            Where<AccountOpenItem, Integer> where = builder.where();
            where.eq("phone", phone);
            builder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored flag for the phone; no row and a query failure both give false, the same
     * as a stored false.
     */
    public boolean getAccountOpen(String phone) {

        try {
            List<AccountOpenItem> rows = getDao(AccountOpenItem.class)
                    .queryBuilder()
                    .where()
                    .eq("phone", phone)
                    .query();
            if (rows != null && rows.size() > 0) {
                return rows.get(0).isOpen();
            }
        } catch (SQLException e) {
            return false;
        }
        return false;
    }

    /**
     * Appends card rows without clearing or checking for existing ones.
     */
    public void insertCardBank(List<ApplyCardAddItem> list) {
        try {
            for (ApplyCardAddItem item : list) {
                getDao(ApplyCardAddItem.class).create(item);

            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a single card row.
     */
    public void insertCardBank(ApplyCardAddItem item) {
        try {
            getDao(ApplyCardAddItem.class).create(item);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the row with this id only.
     */
    public void deleteCardBank(long id) {
        try {
            DeleteBuilder<ApplyCardAddItem, Integer> builder = getDao(ApplyCardAddItem.class).deleteBuilder();
            Where<ApplyCardAddItem, Integer> where = builder.where();
            where.eq("id", id);
            builder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every card row belonging to this userId.
     */
    public void deleteCardBank(String userId) {
        try {
            DeleteBuilder<ApplyCardAddItem, Integer> builder = getDao(ApplyCardAddItem.class).deleteBuilder();
            Where<ApplyCardAddItem, Integer> where = builder.where();
            where.eq("userId", userId);
            builder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes every card row of this type.
     */
    public void deleteCardBankType(String type) {
        try {
            DeleteBuilder<ApplyCardAddItem, Integer> builder = getDao(ApplyCardAddItem.class).deleteBuilder();
            Where<ApplyCardAddItem, Integer> where = builder.where();
            where.eq("type", type);
            builder.delete();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the whole card table.
     */
    public void deleteCardBank() {
        try {
            getDao(ApplyCardAddItem.class).deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the row with this id, or null when it is missing or the query fails.
     */
    public ApplyCardAddItem getCardBank(long id) {

        try {
            List<ApplyCardAddItem> rows = getDao(ApplyCardAddItem.class)
                    .queryBuilder()
                    .where()
                    .eq("id", id)
                    .query();
            if (rows != null && rows.size() > 0) {
                return rows.get(0);
            }
        } catch (SQLException e) {
            return null;
        }
        return null;

    }

    /**
     * Returns the rows whose ischeck equals the argument; an empty result is turned into null, so
     * callers see null both for no rows and for a failure.
     */
    public List<ApplyCardAddItem> getCardBankList(boolean ischeck) {

        try {
            List<ApplyCardAddItem> rows = getDao(ApplyCardAddItem.class)
                    .queryBuilder()
                    .where()
                    .eq("ischeck", ischeck)
                    .query();
            if (rows != null && rows.size() > 0) {
                return rows;
            }
        } catch (SQLException e) {
            return null;
        }
        return null;

    }

    /**
     * Filters by type; no match gives null rather than an empty list.
     */
    public List<ApplyCardAddItem> getCardBank(String type) {

        try {
            List<ApplyCardAddItem> rows = getDao(ApplyCardAddItem.class)
                    .queryBuilder()
                    .where()
                    .eq("type", type)
                    .query();
            if (rows != null && rows.size() > 0) {
                return rows;
            }
        } catch (SQLException e) {
            return null;
        }
        return null;

    }

    /**
     * Both the type and the ischeck conditions must hold; no match or a failure gives null.
     */
    public List<ApplyCardAddItem> getCardBank(String type, boolean ischeck) {

        try {
            List<ApplyCardAddItem> rows = getDao(ApplyCardAddItem.class)
                    .queryBuilder()
                    .where()
                    .eq("type", type).and()
                    .eq("ischeck", ischeck)
                    .query();
            if (rows != null && rows.size() > 0) {
                return rows;
            }
        } catch (SQLException e) {
            return null;
        }
        return null;

    }

    /**
     * Returns every card row, or null when the table is empty or the query fails.
     */
    public List<ApplyCardAddItem> getCardBank() {

        try {
            List<ApplyCardAddItem> rows = getDao(ApplyCardAddItem.class)
                    .queryBuilder()
                    .query();
            if (rows != null && rows.size() > 0) {
                return rows;
            }
        } catch (SQLException e) {
            return null;
        }
        return null;

    }


    /**
     * Sets ischeck on the row with this id and writes it back; a missing id does nothing and
     * failures are swallowed without printing.
     */
    public void updataCardBank(long id, boolean ischeck) {
        try {
            Dao dao = getDao(ApplyCardAddItem.class);
            List<ApplyCardAddItem> list = dao.queryBuilder().where().eq("id", id).query();
            if (list != null && list.size() > 0) {
                for (ApplyCardAddItem item : list) {
                    item.setIscheck(ischeck);
                    dao.update(item);
                }
            }
        } catch (SQLException e) {
        }

    }

    /**
     * Releases the helper through the base class; the daos map keeps its entries.
     */
    @Override
    public void close() {
        super.close();
        for (String key : daos.keySet()) {
            Dao dao = daos.get(key);
        }
    }
}
