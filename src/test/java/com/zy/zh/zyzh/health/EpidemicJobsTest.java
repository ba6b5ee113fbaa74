/*
 * Drives the epidemic screens against the stub backend. The publish screen opens the command
 * platform, whose menu leads to school statistics. The tests check paging, the dashboard text
 * copied to the clipboard and the grid record counts. schoolStatistics walks the path from the
 * publish screen to statistics and returns the opened statistics screen. Each statistics test
 * therefore seeds QUERY_LIST_SCHOOL first and then calls it, because the statistics screen loads
 * on opening.
 */
package com.zy.zh.zyzh.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.GovernmentService.GridManagePlatflamActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.epidemic.activity.DataAggregationActivity;
import com.zy.zh.zyzh.epidemic.activity.EpidemicPlatformActivity;
import com.zy.zh.zyzh.epidemic.activity.EpidemicPublishActivity;
import com.zy.zh.zyzh.epidemic.activity.StatisticsSchoolActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;

import stubserver.StubBackend;

/** Epidemic news, the command platform and its statistics, the summary dashboard, grid records. */
public class EpidemicJobsTest extends HealthHost {

    private StatisticsSchoolActivity schoolStatistics() {
        // Authority 2 in area A1 with two menu entries: flag "0" opens the statistics, and an
        // entry with a url opens that page. The statistics request later must carry this authority
        // and area.
        backend.setData(UrlUtils.QUERY_AUTHORITY, "{\"authority\":\"2\",\"areaId\":\"A1\",\"townId\":\"T1\",\"headShowName\":\"红旗区\","
                + "\"menuList\":[{\"name\":\"学校登记\",\"flag\":\"0\"},{\"name\":\"疫情地图\",\"url\":\"https://h5.example/map\"}]}");
        EpidemicPublishActivity publish = open(EpidemicPublishActivity.class);
        // Tapping data_iv asks for the user's authority by mobile number and starts the platform.
        tap(publish.findViewById(R.id.data_iv));
        Intent platformIntent = started();
        assertEquals(EpidemicPlatformActivity.class.getName(), platformIntent.getComponent().getClassName());
        assertEquals(PHONE, backend.lastRequest(UrlUtils.QUERY_AUTHORITY).field("mobile"));

        EpidemicPlatformActivity platform = open(EpidemicPlatformActivity.class, platformIntent);
        GridView menu = platform.findViewById(R.id.gridview);
        later();
        // Item 1 is the url entry and item 0 the flag "0" entry; each click is checked through the
        // intent it starts.
        menu.performItemClick(null, 1, 1);
        assertEquals("https://h5.example/map", started().getStringExtra("url"));
        later();
        menu.performItemClick(null, 0, 0);
        Intent statistics = started();
        assertEquals(StatisticsSchoolActivity.class.getName(), statistics.getComponent().getClassName());
        return open(StatisticsSchoolActivity.class, statistics);
    }

    @Test
    public void platformOpensSchoolStatisticsOfTheUsersArea() {
        backend.setData(UrlUtils.QUERY_LIST_SCHOOL, "{\"registerSchoolCount\":\"3\",\"unRegistedSchoolCount\":\"1\","
                + "\"dataList\":[{\"enterpriseName\":\"一中\",\"legalPerson\":\"张校长\",\"mobile\":\"13900000001\",\"createDateTime\":\"2026-03-07\"}]}");
        StatisticsSchoolActivity schools = schoolStatistics();
        // The count label is the prefix plus registerSchoolCount.
        assertEquals("已注册学校总数 3", textOnce(schools, R.id.prompt_tv1, "已注册学校总数 3"));
        assertEquals("红旗区", ((TextView) schools.findViewById(R.id.prompt_title)).getText().toString());
        // One row for the one dataList entry.
        assertEquals(1, ((ListView) schools.findViewById(R.id.listveiw)).getAdapter().getCount());
        StubBackend.Recorded sent = backend.lastRequest(UrlUtils.QUERY_LIST_SCHOOL);
        // The list request carries the authority and area from the authority reply, starting at
        // page 1.
        assertEquals("2", sent.field("authority"));
        assertEquals("A1", sent.field("areaId"));
        assertEquals("1", sent.field("current"));

        // The home page's "疫情数据" action leads to the platform too, and it shows both menu entries.
        HomePageClickUtil.openAction(open(Activity.class), "疫情数据");
        EpidemicPlatformActivity platform = open(EpidemicPlatformActivity.class, started(EpidemicPlatformActivity.class));
        assertEquals(2, ((GridView) platform.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void statisticsPagesStopAtTheFirstAndTheLastPage() {
        backend.setData(UrlUtils.QUERY_LIST_SCHOOL, "{\"registerSchoolCount\":\"1\",\"unRegistedSchoolCount\":\"0\","
                + "\"dataList\":[{\"enterpriseName\":\"一中\"}]}");
        StatisticsSchoolActivity schools = schoolStatistics();
        textOnce(schools, R.id.prompt_tv1, "已注册学校总数 1");
        // On page 1 the previous-page tap is refused with a toast; with this single row the
        // next-page tap is refused as well.
        tap(schools.findViewById(R.id.tv_updata));
        assertEquals("已经是第一页了", toast("已经是第一页了"));
        tap(schools.findViewById(R.id.tv_next));
        assertEquals("已经是最后一页了", toast("已经是最后一页了"));
        // Only the first load reached the backend; neither refusal sent a request.
        assertEquals(1, backend.requests(UrlUtils.QUERY_LIST_SCHOOL).size());
    }

    @Test
    public void anEmptyPageAfterAFullOneKeepsTheFullOneShown() {
        // Fifty rows, 学校0 to 学校49, make a first page whose next tap is not refused.
        StringBuilder rows = new StringBuilder("{\"enterpriseName\":\"学校0\"}");
        for (int i = 1; i < 50; i++) {
            rows.append(",{\"enterpriseName\":\"学校").append(i).append("\"}");
        }
        backend.setData(UrlUtils.QUERY_LIST_SCHOOL, "{\"registerSchoolCount\":\"50\",\"unRegistedSchoolCount\":\"0\",\"dataList\":[" + rows + "]}");
        // Page 2 is keyed by its current query and comes back empty.
        backend.setData(UrlUtils.QUERY_LIST_SCHOOL + "?current=2", "{\"registerSchoolCount\":\"50\",\"unRegistedSchoolCount\":\"0\",\"dataList\":[]}");
        StatisticsSchoolActivity schools = schoolStatistics();
        textOnce(schools, R.id.prompt_tv1, "已注册学校总数 50");
        tap(schools.findViewById(R.id.tv_next));
        assertEquals("2", backend.lastRequest(UrlUtils.QUERY_LIST_SCHOOL).field("current"));
        // The empty reply must not replace the list: all 50 rows stay, and the page label stays at
        // 第1页.
        assertEquals(50, ((ListView) schools.findViewById(R.id.listveiw)).getAdapter().getCount());
        assertEquals("第1页", text(schools, R.id.tv_num));
    }

    @Test
    public void summaryDashboardListsTheCountsAndCopiesThem() {
        // Two rows are served but the list shows one; the second row's counts still end the copied
        // text.
        backend.setData(UrlUtils.DATA_STATISTICS, "[{\"title\":\"服务人次\",\"totalNum\":\"99\",\"todayNum\":\"9\"},"
                + "{\"title\":\"返乡登记\",\"totalNum\":\"10\",\"todayNum\":\"2\"}]");
        DataAggregationActivity summary = open(DataAggregationActivity.class);
        ListView rows = summary.findViewById(R.id.mylistView);
        await(() -> rows.getAdapter() != null ? true : null);
        assertEquals(1, rows.getAdapter().getCount());
        tap(summary.findViewById(R.id.tv_send));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text ends with title, total and today count: 返乡登记, 10 and 2, then a newline.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("返乡登记10条，其中今日2条；\n"));
    }

    @Test
    public void gridRecordsShowCountsAndOpenTheMenuPages() {
        // todayRecord and totalRecord fill the two count labels, and the one menu entry carries
        // jumpAddress.
        backend.setData(UrlUtils.RECORDED_DATA, "{\"todayRecord\":\"5\",\"totalRecord\":\"120\"}");
        backend.setData(UrlUtils.RECORDED_MENU_LIST, "[{\"name\":\"走访登记\",\"iconUrl\":\"\",\"jumpAddress\":\"https://h5.example/visit\"}]");
        GridManagePlatflamActivity grid = open(GridManagePlatflamActivity.class);
        assertEquals("5", textOnce(grid, R.id.todayNum, "5"));
        assertEquals("120", ((TextView) grid.findViewById(R.id.totalNum)).getText().toString());
        GridView menu = grid.findViewById(R.id.gridview);
        await(() -> menu.getAdapter() != null ? true : null);
        later();
        // Clicking the only entry starts WebViewActivity with jumpAddress as the url extra.
        menu.performItemClick(null, 0, 0);
        Intent page = started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/visit", page.getStringExtra("url"));
    }
}
