/*
 * Abstract base activity that binds a data-binding layout, attaches a presenter and offers
 * title-bar, navigation, loading-popup and keyboard helpers. onCreate runs a fixed order:
 * NetworkChange listener, presenter attach, immersion bar, content view, EventBus registration,
 * then initView, initData and initListener. initData is skipped, with a toast, when there is no
 * network. onDestroy detaches the presenter, unregisters from EventBus and removes the
 * connectivity listener, undoing each registration made in onCreate.
 */
package com.garriren.merchant.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.garriren.merchant.R;
import com.garriren.merchant.event.MainEvent;
import com.garriren.merchant.network.NetworkChange;
import com.garriren.merchant.utils.NetUtil;
import com.garriren.merchant.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：activity基类
 */

public abstract class BaseV2Activity<V extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Set in onCreate by setContentView and null before that, so subclasses can read views from it
     * from initView on.
     */
    public V binding; // 通过binding获取控件
    public P mPresenter;
    /**
     * Shared by loadingShow, loadingShowNew and loadingHide; it holds at most one popup at a time.
     */
    private LoadingPopupView loadingDialog;
    private boolean isshowtitle = true;//是否显示头部title
    private boolean isshowstate = true;//是否全屏

    public static Toast toast;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // home_onChange is a field initializer, so it is already set when onCreate runs; onDestroy
        // removes this same instance.
        NetworkChange.getInstance().setOnNetWorkChange(this.home_onChange);

        // initPresenter may return null, in which case no presenter is attached or later detached.
        mPresenter = initPresenter();
        if (null != mPresenter) {
            mPresenter.onAttachedView(this);
        }
        //沉浸式初始化
        setImmersionBar();
        //动态绑定xml视图
        binding = DataBindingUtil.setContentView(this, intiLayoutId());
        // EventBus throws on a second registration, hence the check; the empty activityEvent
        // subscriber gives EventBus the @Subscribe method it needs, without which register would
        // also throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();

        // With no network only a toast shows and initData is skipped; nothing here calls initData
        // again on reconnect, while initListener runs either way.
        if (NetUtil.getAPNType(this) == NetUtil.netType.noneNet) {
            ToastUtil.show("当前没有网络，请检查网络状态");
        } else {
            initData();
        }
        initListener();

    }

    protected boolean immersionBarIsDarkFont() {
        return true;                //返回true表示黑色字体
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.onDetached();
        }
        EventBus.getDefault().unregister(this);
        NetworkChange.getInstance().delOnNetWorkChange(this.home_onChange);

    }

    /**
     * 初始化沉浸式
     */
    protected void setImmersionBar() {
        // immersionBarIsDarkFont is a hook subclasses override to get light status-bar text;
        // keyboardEnable lets the layout adjust for the soft keyboard.
        ImmersionBar.with(this).statusBarDarkFont(immersionBarIsDarkFont()).keyboardEnable(true).navigationBarColor(R.color.white).init();
    }

    /**
     * 获取布局id
     */
    public abstract int intiLayoutId();

    protected abstract P initPresenter();

    @Subscribe
    public void activityEvent(MainEvent mainEvent) {

    }

    public void setTitle(boolean b) {
        isshowtitle = b;
    }

    /**
     * Needs a layout that contains titleBar_back and titleBar_title; the back view just finishes
     * the activity.
     */
    public void setTitleBar(String tcontent) {
        findViewById(R.id.titleBar_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.titleBar_title)).setText(tcontent);
    }


    public TextView getRightTextView() {
        return findViewById(R.id.titleBar_right_text);
    }

    /**
     * Makes the right-hand title text visible with the given color resource and click handler; the
     * overload below uses text_color_333 instead.
     */
    public void setRightText(String tcontent, int colorid, View.OnClickListener rigclick) {
        TextView tv = findViewById(R.id.titleBar_right_text);
        tv.setTextColor(ContextCompat.getColor(this, colorid));
        tv.setOnClickListener(rigclick);
        tv.setVisibility(View.VISIBLE);
        tv.setText(tcontent);
    }

    public void setRightText(String tcontent, View.OnClickListener rigclick) {
        TextView tv = findViewById(R.id.titleBar_right_text);
        tv.setTextColor(ContextCompat.getColor(this, R.color.text_color_333));
        tv.setOnClickListener(rigclick);
        tv.setVisibility(View.VISIBLE);
        tv.setText(tcontent);
    }

    /**
     * Hides the right-hand text and clears it, undoing either setRightText.
     */
    public void setGoneRigetText() {
        TextView tv = findViewById(R.id.titleBar_right_text);
        tv.setVisibility(View.GONE);
        tv.setText("");
    }

    /**
     * view 的点击事件
     */
    protected abstract void initListener();

    /**
     * 数据初始化
     */
    public abstract void initData();

    public abstract void initView();


    //////  网络改变广播的调用

    //注册网络状态的监听
    private void registerReceiver() {
        NetworkChange.getInstance().setOnNetWorkChange(this.home_onChange);
    }

    //销毁网络的监听
    private void unregisterReceiver() {

        NetworkChange.getInstance().delOnNetWorkChange(this.home_onChange);
    }

    //网络改变的监听对象
    private NetworkChange.OnNetWorkChange home_onChange = (netType, prevType, noneType, extra, noneCheck) -> {
        if (noneCheck == noneType) {
            ToastUtil.show("当前没有网络，请检查网络状态");
        }
    };

    /**
     * 页面跳转
     */
    public void toNextPage(Class<?> next) {
        // Plain start, with no extras and no result expected.
        Intent intent = new Intent();
        intent.setClass(this, next);
        startActivity(intent);
    }

    /**
     * 页面跳转，携带bundle
     */
    public void toNextPage(Class<?> next, Bundle bundle) {
        // Like the (requestCode, bundle) overload, this one accepts a null bundle.
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(this, next);
        startActivity(intent);
    }

    /**
     * 页面跳转，携带requestCode
     */
    public void toNextPage(Class<?> next, int requestCode) {
        // Like the plain start, but the result comes back to onActivityResult with requestCode.
        Intent intent = new Intent();
        intent.setClass(this, next);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 页面跳转，携带requestCode、bundle
     */
    public void toNextPage(Class<?> next, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, next);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 页面跳转，携带bundle、requestCode
     */
    public void toNextPage(Class<?> next, Bundle bundle, int requestCode) {
        // Behaves the same as the (requestCode, bundle) overload; only the argument order differs.
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(this, next);
        startActivityForResult(intent, requestCode);
    }


    /**
     * 显示进度条
     */
    public void loadingShowNew(String msg) {
        // Always builds a new popup and replaces the field; any previous popup is dismissed
        // first, so loadingHide dismisses the latest one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(false).asLoading(msg);
        loadingDialog.show();
    }

    //显示进度条
    public void loadingShow(String msg) {
        // The popup is built only once, so msg takes effect on the first call alone and later
        // calls re-show the first text; loadingShowNew rebuilds the popup with new text.
        if (loadingDialog == null) {
            loadingDialog = new XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(false).asLoading(msg);
        }
        loadingDialog.show();
    }

    //隐藏进度条
    public void loadingHide() {
        // Does nothing when no popup has been created yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 强制隐藏键盘
     */
    public void forceHideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides only when the input method is active and a focused view with a window token
        // exists; otherwise it returns without acting.
        if (imm.isActive() && this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 显示键盘
     */
    public void showSoftKeyboard(EditText editText) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, 2);
    }

    /**
     * 键盘
     */
    protected void hideSoftKeyboard(EditText editText) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
    }

}
