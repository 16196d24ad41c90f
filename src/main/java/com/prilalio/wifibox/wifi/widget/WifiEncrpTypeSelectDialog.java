/*
 * Shows a dialog pinned to the bottom of the screen with two encryption choices and a close
 * option, and passes the chosen option to a registered listener. The constructor inflates the
 * layout, sets the window to full width along the lower edge, loads slide-in and slide-out
 * animations, and routes all three buttons to this dialog's click handler. show plays the
 * slide-in, and dismissAnimation plays the slide-out, whose end callback does the actual dismiss.
 * A listener can be set at any time before a click; without one, the choice buttons only close the
 * dialog.
 */
package com.prilalio.wifibox.wifi.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.prilalio.wifibox.R;

public class WifiEncrpTypeSelectDialog extends Dialog implements View.OnClickListener {

    private View mContentView;
    private WifiEncrpTypeSelectDialogListener mWifiEncrpTypeSelectDialogListener;
    private Animation footerApperAnim;
    private Animation footerDisapperAnim;

    public WifiEncrpTypeSelectDialog(Context context) {
        super(context, R.style.loading_dialog);
        mContentView = getLayoutInflater().inflate(R.layout.wifi_encrptype_select_layout, null);
        setContentView(mContentView);
        // Bottom gravity with match-parent width and wrap-content height makes the window span the
        // screen width along its lower edge.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        footerApperAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_slide_in);
        footerDisapperAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_slide_out);
        // Dismissing only when the slide-out ends keeps the content visible for the whole
        // animation instead of removing it first.
        footerDisapperAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }
        });

        mContentView.findViewById(R.id.open).setOnClickListener(this);
        mContentView.findViewById(R.id.wpa_psk_wpa_2psk).setOnClickListener(this);
        mContentView.findViewById(R.id.close).setOnClickListener(this);
    }

    /**
     * All three setMessage overloads look up the tip text view and do nothing if the layout lacks
     * it; each returns this so calls can be chained.
     */
    public WifiEncrpTypeSelectDialog setMessage(String msg) {
        TextView msgTextView = (TextView) mContentView.findViewById(R.id.tip_text_view);
        if (msgTextView != null) {
            msgTextView.setText(msg);
        }
        return this;
    }

    public WifiEncrpTypeSelectDialog setMessage(int msgResId) {
        TextView msgTextView = (TextView) mContentView.findViewById(R.id.tip_text_view);
        if (msgTextView != null) {
            msgTextView.setText(msgResId);
        }
        return this;
    }

    public WifiEncrpTypeSelectDialog setMessage(CharSequence msgCharSeq) {
        TextView msgTextView = (TextView) mContentView.findViewById(R.id.tip_text_view);
        if (msgTextView != null) {
            msgTextView.setText(msgCharSeq);
        }
        return this;
    }

    /**
     * Acts on the dialog passed in, not on this one, and dismisses it only when it is non-null and
     * showing.
     */
    public void setProgressDismiss(WifiEncrpTypeSelectDialog mProgressDialog) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // The slide-in starts after super.show, so the content animates as the window appears.
        mContentView.startAnimation(footerApperAnim);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Use this instead of dismiss for an animated close; the listener set in the constructor calls
     * dismiss once the slide-out ends.
     */
    public void dismissAnimation() {
        mContentView.startAnimation(footerDisapperAnim);
    }

    @Override
    public void onClick(View v) {
        // Button clicks close through dismiss directly, so they skip the slide-out animation.
        switch (v.getId()) {
            case R.id.open:
                if (null != mWifiEncrpTypeSelectDialogListener) {
                    mWifiEncrpTypeSelectDialogListener.onOpen();
                }
                dismiss();
                break;
            case R.id.wpa_psk_wpa_2psk:
                if (null != mWifiEncrpTypeSelectDialogListener) {
                    mWifiEncrpTypeSelectDialogListener.onWpaPskWpa2Psk();
                }
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    public void setListener(WifiEncrpTypeSelectDialogListener listener) {
        mWifiEncrpTypeSelectDialogListener = listener;
    }

    public interface WifiEncrpTypeSelectDialogListener {
        void onOpen();

        void onWpaPskWpa2Psk();
    }
}
