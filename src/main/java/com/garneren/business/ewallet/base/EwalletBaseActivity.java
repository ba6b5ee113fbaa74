package com.garneren.business.ewallet.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.common.event.EventDispatcher;
import com.garneren.business.ewallet.common.event.EventMessage;
import com.garneren.business.ewallet.toolbar.EwalletToolbar;

/**
 * Base of the e-wallet screens: sets layoutResId() as content, binds the toolbar with the id
 * ewallet_activity_toolbar (null when the layout has none), subscribes what registerEventBus()
 * returns to the EventDispatcher while the screen lives, then runs initView() and
 * initData(extras) with the launch intent's extras (an empty bundle when there are none).
 */
public abstract class EwalletBaseActivity extends AppCompatActivity {

    /**
     * Receives the EventDispatcher's events while the screen is alive.
     */
    public interface EventSubscriber {
        void onEvent(EventMessage event);
    }

    protected EwalletToolbar toolbar;
    private EventSubscriber eventSubscriber;

    protected abstract int layoutResId();

    protected abstract void initView();

    protected abstract void initData(Bundle bundle);

    /**
     * Screens that react to events return a subscriber; the default has none.
     */
    protected EventSubscriber registerEventBus() {
        return null;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResId());
        toolbar = findViewById(R.id.ewallet_activity_toolbar);
        eventSubscriber = registerEventBus();
        if (eventSubscriber != null) {
            EventDispatcher.getInstance().register(eventSubscriber);
        }
        initView();
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        initData(extras != null ? extras : new Bundle());
    }

    @Override
    protected void onDestroy() {
        if (eventSubscriber != null) {
            EventDispatcher.getInstance().unregister(eventSubscriber);
        }
        super.onDestroy();
    }
}
