package com.garneren.business.ewallet.picture.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.picture.album.model.Album;
import com.garneren.lib.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Album grid cells: the album's newest picture, its name and its picture count.
 */
public class AlbumAdapter extends BaseAdapter {

    private final Context context;
    private List<Album> albums = new ArrayList<>();

    public AlbumAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Album> albums) {
        this.albums = albums == null ? new ArrayList<Album>() : albums;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Album getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ewallet_picture_item_album, parent, false);
        }
        Album album = getItem(position);
        ImageView cover = convertView.findViewById(R.id.ewallet_picture_album_cover);
        String coverPath = album.getImages().isEmpty() ? null : album.getImages().get(0).getPath();
        ImageLoader.loadImage(context, cover, coverPath,
                R.drawable.ewallet_bg_default_image_color, R.drawable.ewallet_bg_default_image_color);
        ((TextView) convertView.findViewById(R.id.ewallet_picture_album_name)).setText(album.getName());
        ((TextView) convertView.findViewById(R.id.ewallet_picture_album_count)).setText(String.valueOf(album.getImages().size()));
        return convertView;
    }
}
