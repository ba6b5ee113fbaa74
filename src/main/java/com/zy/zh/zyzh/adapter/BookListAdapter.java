/*
 * Binds BookItem entries into book_item rows of a RecyclerView, showing the book name, the type
 * name and a cover image, and passes row taps to OnItemClicker as a position. The list is held by
 * reference from the constructor, so a caller that changes it must notify the adapter itself.
 * setOnItemClicker must be called before any row is tapped, because the click handler calls the
 * listener without a check.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.BookItem;
import com.zy.zh.zyzh.R;

import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.MyViewHolder> {


    private List<BookItem> datas;

    private Context context;

    public BookListAdapter(Context context, List<BookItem> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.book_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        myViewHolder.bookName.setText(datas.get(position).getBookName());
        myViewHolder.bookType.setText(datas.get(position).getBookTypeName());
        String bookPhotoUrl = datas.get(position).getBookPhoto();
        // A null or empty URL skips Picasso and sets the placeholder directly. A non-empty URL
        // shows the placeholder while loading, so a recycled row does not keep the previous book's
        // cover.
        if (!TextUtils.isEmpty(bookPhotoUrl)){
            Picasso.with(context).load(bookPhotoUrl).placeholder(R.mipmap.book_placehold).into(myViewHolder.bookPhoto);
        }else {
            myViewHolder.bookPhoto.setImageResource(R.mipmap.book_placehold);
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position captured at bind time is reported; the caller looks the book
                // up in its own list.
                onItemClicker.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView bookPhoto;
        TextView bookName;
        TextView bookType;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            bookPhoto = itemView.findViewById(R.id.book_photo);
            bookName = itemView.findViewById(R.id.book_name);
            bookType = itemView.findViewById(R.id.book_type);
        }
    }

    public void setOnItemClicker(OnItemClicker onItemClicker){
        this.onItemClicker = onItemClicker;
    }
    private OnItemClicker onItemClicker;

    public interface OnItemClicker{
        void onItemClick(int position);
    }
}
