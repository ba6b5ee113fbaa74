/*
 * Shows a title-less, modal result dialog whose message is picked by an integer tag. It has Exit
 * and Restart buttons that forward clicks to listeners set by the caller. The listeners must be
 * set before the user taps, because a tap with no listener neither calls anything nor closes the
 * dialog. The back key and outside touches cannot close it, so the buttons are the only way out.
 */
package com.zy.zh.zyzh.activity.mypage.facedetect.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * <p>超时对话框</p>
 *
 */
public class TimeOutDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    private View mDialog;
    private TextView tvExit,tvReStart;
    private onExitClickListener onExitClickListener;
    private onReDetectClickListener onReDetectListener;
    /**
     * Chooses the message in onCreateView: 0 shows "操作超时" (operation timed out), 1 shows "非法攻击"
     * (illegal attack), and 2 shows "对比失败" (comparison failed). Any other value leaves the text
     * that the layout defines.
     */
    private int tag;

    /**
     * The no-argument constructor is the one the framework uses when it re-creates the fragment.
     * The tag then defaults to 0, which would show the timeout message.
     */
    public TimeOutDialog() {
    }

    public TimeOutDialog(int tag) {
        this.tag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the system rebuilds has lost its tag and listeners, so neither button nor back
        // would ever close it, while the rebuilt screen starts a new detection; it is closed.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removing the title has to happen before the content view is attached, which is why it
        // runs at the start of onCreateView.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().setCanceledOnTouchOutside(false);
        // Registering this class as the key listener lets onKey intercept the back key.
        this.getDialog().setOnKeyListener(this);
        mDialog = inflater.inflate(R.layout.dialog_time_out, container);
        tvExit = (TextView)mDialog.findViewById(R.id.tv_exit);
        tvReStart = (TextView)mDialog.findViewById(R.id.tv_re_start);
        TextView textView=(TextView)mDialog.findViewById(R.id.tv_tip);
        if (tag==1){
            textView.setText("非法攻击");
        }else if (tag==0){
            textView.setText("操作超时");
        }else if (tag==2){
            textView.setText("对比失败");
        }
        // The click handlers are attached only after both buttons are found, because they call
        // methods on tvExit and tvReStart.
        initEvent();
        return mDialog;
    }

    private void initEvent() {
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnExitClickListener(onExitClickListener);
                // The dialog is dismissed only after the listener has run, and only when a
                // listener exists.
                if (null != onExitClickListener) {
                    onExitClickListener.onExitClick();
                    TimeOutDialog.this.dismiss();
                }
            }
        });
        tvReStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnReDetectClickListener(onReDetectListener);
                // As with Exit, the restart callback runs before dismissal, so a listener that
                // starts a new detection does so while this dialog is still showing.
                if (null != onReDetectListener) {
                    onReDetectListener.onReDetectClick();
                    TimeOutDialog.this.dismiss();
                }
            }
        });
    }

    public void setOnExitClickListener(TimeOutDialog.onExitClickListener onExitClickListener) {
        this.onExitClickListener = onExitClickListener;
    }

    public void setOnReDetectClickListener(TimeOutDialog.onReDetectClickListener onReDetectListener) {
        this.onReDetectListener = onReDetectListener;
    }

    /**
     * Returning true consumes both the down and up events of the back key, so back never cancels
     * the dialog. All other keys go on to the default handling.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    /**
     * Implemented by the caller to leave detection when Exit is tapped.
     */
    public interface onExitClickListener {
        /**
         * 退出操作
         */
        public abstract void onExitClick();
    }
    /**
     * Implemented by the caller to start detection again when Restart is tapped.
     */
    public interface onReDetectClickListener {
        /**
         * 重新检测
         */
        public abstract void onReDetectClick();
    }
}
