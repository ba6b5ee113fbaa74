/*
 * Shows one locally stored image full-screen with a "position / count" indicator, and closes the
 * hosting activity on a tap. newInstance packs the path, zero-based position and total count into
 * the arguments. onCreate reads the path back, and onCreateView builds the indicator and the tap
 * handlers. onActivityCreated then trims the path and loads it through Picasso into the view
 * wrapped by the PhotoViewAttacher.
 */
package com.zy.zh.zyzh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.view.PhotoViewAttacher;

public class ImageDetailFragment extends Fragment {
	private String mImageUrl;
	private ProgressBar progressBar;

	private ImageView mImageView;
	private PhotoViewAttacher mAttacher;

	public static ImageDetailFragment newInstance(String imageUrl,int pos,int count) {
		final ImageDetailFragment f = new ImageDetailFragment();

		final Bundle args = new Bundle();
		args.putString("url", imageUrl);

		args.putInt("mypos", pos);
		args.putInt("mycount", count);


		f.setArguments(args);

		return f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);

		try {
			TextView indicator1=v.findViewById(R.id.indicator1);
			TextView indicator2=v.findViewById(R.id.indicator2);
			// Position is zero-based, so pos 0 with count 5 shows "1" and "/5". A failure here,
			// such as missing arguments, is only logged and leaves the layout's own text.
			indicator1.setText(""+(getArguments().getInt("mypos")+1));
			indicator2.setText("/"+getArguments().getInt("mycount"));
		}catch (Exception e){e.printStackTrace();}


		mImageView = (ImageView) v.findViewById(R.id.image);
		mAttacher = new PhotoViewAttacher(mImageView);


        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
			@Override
			public void onPhotoTap(View view, float x, float y) {
				// Taps can arrive after the fragment has left its activity, when getActivity
				// returns null.
				if (getActivity() == null) {
					return;
				}
				getActivity().finish();
			}


		});
		progressBar = (ProgressBar) v.findViewById(R.id.loading);

		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (getActivity() == null) {
					return;
				}
				getActivity().finish();
			}
		});

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		progressBar.setVisibility(View.VISIBLE);

		try {
			// Drop the "&300x300.jpg" thumbnail suffix to load the full image
			if(mImageUrl.endsWith("&300x300.jpg")) {
				// 12 is the length of "&300x300.jpg", so "/x/a.png&300x300.jpg" becomes
				// "/x/a.png".
				mImageUrl=mImageUrl.substring(0,mImageUrl.length()-12);
				System.out.println("返回的路径处理：："+mImageUrl);
			}
		}catch (Exception e){e.printStackTrace();}

		Picasso.with(MyApp.getApplication()).load("file://"+mImageUrl).placeholder(R.mipmap.icon).into(mImageView,
				new com.squareup.picasso.Callback() {
					@Override
					public void onSuccess() {
						mAttacher.update();
						progressBar.setVisibility(View.GONE);
					}

					@Override
					public void onError() {
						mAttacher.update();
						progressBar.setVisibility(View.GONE);
					}
				});

	}

}
