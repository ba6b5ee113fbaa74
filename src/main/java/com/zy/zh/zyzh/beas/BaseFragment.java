package com.zy.zh.zyzh.beas;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.StringUtil;

/**
 * Base of the app's fragments: the helpers BaseActivity gives pages (typed view lookups, field
 * text, toasts, opening pages with the slide-in animation), for a fragment's own view.
 */
public class BaseFragment extends Fragment {
    /** the context the fragment is attached to (null before onAttach and after the host clears it) */
    public Context mCtx;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCtx = context;
    }

    public TextView getTextView(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    public EditText getEditText(View view, int id) {
        return (EditText) view.findViewById(id);
    }

    public ImageView getImageView(View view, int id) {
        return (ImageView) view.findViewById(id);
    }

    public ListView getListView(View view, int id) {
        return (ListView) view.findViewById(id);
    }

    public GridView getGridView(View view, int id) {
        return (GridView) view.findViewById(id);
    }

    public String getString(EditText editText) {
        return ETUtil.getString(editText);
    }

    public String getString(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * A toast with message; an empty one shows a fixed error text (as BaseActivity.showToast).
     */
    public void showToast(String message) {
        Context context = getActivity() != null ? getActivity() : mCtx;
        if (context == null) {
            return;
        }
        DialogUtil.getInstance().showToast(context.getApplicationContext(),
                StringUtil.isEmpty(message) ? "返回值错误" : message);
    }

    public boolean hasPermission(String permission) {
        return getActivity() != null
                && ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    public void openActivity(Class<?> pClass, Bundle pBundle) {
        if (getActivity() == null) {
            return;
        }
        LogUtil.showLog(pClass.getName());
        Intent intent = new Intent(getActivity(), pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Opens the login page loginClass as BaseActivity.openLoginActivity does (loginType 1).
     */
    public void openLoginActivity(Class<?> loginClass) {
        Bundle bundle = new Bundle();
        bundle.putInt("loginType", 1);
        openActivity(loginClass, bundle);
    }
}
