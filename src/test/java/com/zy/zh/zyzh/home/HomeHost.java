package com.zy.zh.zyzh.home;

import android.content.Intent;
import android.widget.GridView;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.MainActivity;

import org.junit.Before;

import stubserver.StubBackend;

/** The home part's tests: a fresh install whose backend answers from the example data, and the home tab. */
public abstract class HomeHost extends AppTestHost {
    private static final String HOME = "/app-server/homePageInfo/V2/allInfo";

    @Before
    public void exampleData() {
        backend.load(StubBackend.EXAMPLE_DATA);
    }

    /**
     * The home tab (MainActivity as WelcomeActivity opens it) once its grid shows the ordinary menus
     * HOMEPAGE_INFO gives (a JSON array), not the ones an earlier run cached.
     */
    static MainActivity home(String ordinaryMenus) {
        backend.setData(HOME, "{\"menuVo\":{\"fixedAppMenu\":[],\"ordinaryAppMenus\":" + ordinaryMenus
                + "},\"banner\":{\"bannerList\":[],\"appActivityMenuGroupVoList\":[]},\"recommendMenuGroupVos\":[]}");
        int before = backend.requests(HOME).size();
        MainActivity main = open(MainActivity.class, new Intent().putExtra("from", "welcome"));
        GridView grid = main.findViewById(R.id.mygridView);
        waitUntil("HOMEPAGE_INFO answered", () -> backend.requests(HOME).size() > before && backend.lastRequest(HOME).response != null);
        await(() -> null, 300);
        if (grid.getAdapter() == null || grid.getAdapter().getCount() == 0) {
            throw new AssertionError("the home grid is empty");
        }
        return main;
    }
}
