/*
 * Shows one book's cover, title line, category, publisher, publication date and introduction.
 * These are decoded from the JSON string in the detail extra, which BookListActivity builds from
 * the tapped BookItem.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.BookItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

public class BookDetailActivity extends BaseActivity {
    @BindView(R.id.book_photo)
    ImageView bookPhoto;
    @BindView(R.id.book_name)
    TextView bookName;
    @BindView(R.id.book_type)
    TextView bookType;
    @BindView(R.id.publish_org)
    TextView publishOrg;
    @BindView(R.id.publish_time)
    TextView publishTime;
    @BindView(R.id.book_introduction)
    TextView bookIntroduction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);
        // Must come after setContentView, because the binding looks the views up in the window's
        // view tree.
        ButterKnife.bind(this);
        setTitle("图书详情");
        initBarBack();
        String detail = getIntent().getStringExtra("detail");
        // A missing or empty extra leaves the layout as inflated, with nothing filled in.
        if (!TextUtils.isEmpty(detail)) {
            BookItem bookItem = new Gson().fromJson(detail, BookItem.class);
            String bookImg = bookItem.getBookPhoto();
            // Picasso shows the placeholder while the cover loads. With no URL, the same
            // placeholder image is set directly.
            if (!TextUtils.isEmpty(bookImg)) {
                Picasso.with(this).load(bookImg).placeholder(R.mipmap.book_placehold).into(bookPhoto);
            } else {
                bookPhoto.setImageResource(R.mipmap.book_placehold);
            }
            // Author and book name share one line, separated by three spaces.
            bookName.setText(bookItem.getBookAuthor() + "   " + bookItem.getBookName());
            bookType.setText("图书分类：" + bookItem.getBookTypeName());
            publishOrg.setText("出版社：" + bookItem.getBookPublishingOrg());
            publishTime.setText("出版日期：" + bookItem.getBookPublishingTime());
            bookIntroduction.setText(bookItem.getBookIntroduction());
        }
    }
}
