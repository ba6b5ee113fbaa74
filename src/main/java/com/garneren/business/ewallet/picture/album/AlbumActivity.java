/*
 * Lists the device's photo albums in a grid and opens the picture chooser for whichever album is
 * tapped. The pick limit and head flag from the launching intent are passed through unchanged to
 * the chooser. Albums arrive asynchronously from a shared loader whose callback fills the adapter
 * and the albums list used for click lookups. When the chooser returns data, its "images" path
 * list is forwarded to this screen's caller as RESULT_OK and the album screen closes.
 */
package com.garneren.business.ewallet.picture.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.picture.album.adapter.AlbumAdapter;
import com.garneren.business.ewallet.picture.album.model.Album;
import com.garneren.business.ewallet.picture.util.AlbumLoader;
import com.garneren.business.ewallet.picture.util.WindowStyleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册
 */
public class AlbumActivity extends AppCompatActivity {

  /**
   * Intent key for the head flag; the chooser reads the same "ishead" key.
   */
  public static final String EXTRA_IS_HEAD = "ishead";
  private static final int REQUEST_CODE = 100;
  private TextView titleRight;
  private GridView albumGrid;
  private AlbumAdapter adapter;
  private List<Album> albums;
  /**
   * Number of pictures that may be picked; 0 when the intent does not carry "limit".
   */
  private int limit = 0;
  private boolean isHead;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowStyleUtil.applyStyle(this, true, true);
    setContentView(R.layout.ewallet_picture_activity_albums_gridview);
    Intent intent = getIntent();
    if (intent != null) {
      // Read before the views and listeners are set up, so the click handler passes the intended
      // limit and flag.
      limit = intent.getIntExtra("limit", 0);
      isHead = intent.getBooleanExtra(EXTRA_IS_HEAD, false);
    }
    // Views must exist first: the loader callback writes into the adapter created here, and the
    // click and back listeners attach to views found here.
    initViews();
    loadAlbums();
    setupItemClick();
    setupBackClick();
  }

  /**
   * The requestCode given here is what the caller later receives with the forwarded "images"
   * result.
   */
  public static void start(Activity context, int requestCode, int limit, boolean ishead) {
    Intent intent = new Intent(context, AlbumActivity.class);
    intent.putExtra("limit", limit);
    intent.putExtra(EXTRA_IS_HEAD, ishead);
    context.startActivityForResult(intent, requestCode);
  }

  private void setupBackClick() {
    titleRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  private void initViews() {
    titleRight = findViewById(R.id.tv_title_right);
    albumGrid = findViewById(R.id.album_gridv);
    adapter = new AlbumAdapter(this);
    albumGrid.setAdapter(adapter);
  }

  private void loadAlbums() {
    AlbumLoader loader = AlbumLoader.getInstance();
    loader.setContext(this);
    // The loader is a shared instance, so the listener and context are set again on each load
    // before it runs.
    loader.setListener(new AlbumLoader.OnAlbumsLoadedListener() {
      @Override
      public void onLoaded(List<Album> albums) {
        adapter.setData(albums);
        adapter.notifyDataSetChanged();
        // Kept so an item click can look up the Album at the tapped grid position.
        AlbumActivity.this.albums = albums;
      }
    });
    loader.execute(false);
  }

  private void setupItemClick() {
    albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ImageSelectActivity.start(AlbumActivity.this, REQUEST_CODE, limit, albums.get(position), isHead);
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the chooser's request is handled, and only when it sent data. The chooser finishes
    // without result data when nothing was picked, so the album screen then stays open.
    if (requestCode == REQUEST_CODE && data != null) {
      ArrayList<String> images = data.getStringArrayListExtra("images");
      Intent intent = new Intent();
      intent.putStringArrayListExtra("images", images);
      setResult(RESULT_OK, intent);
      finish();
    }
  }
}
