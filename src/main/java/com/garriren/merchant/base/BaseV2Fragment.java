/*
 * Abstract immersion-bar fragment that mirrors the activity base. onCreateView attaches the
 * presenter, inflates the data-binding layout and registers with EventBus. It then runs initView,
 * initData and initListener in that order before returning the bound root. Unlike the activity
 * base, it does not check the network before initData. onDestroy detaches the presenter and
 * unregisters from EventBus, and the class also offers navigation helpers and a window-alpha
 * helper for the host activity.
 */
package com.garriren.merchant.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.garriren.merchant.R;
import com.garriren.merchant.event.MainEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 继承ImmersionFragment的沉浸式fragment
 */

public abstract class BaseV2Fragment<V extends ViewDataBinding, P extends BasePresenter> extends ImmersionFragment implements BaseView {

    /**
     * Holds the simple name of the concrete subclass, since getClass() is evaluated on the runtime
     * instance.
     */
    protected final String TAG = getClass().getSimpleName();
    public V binding;
    public P mPresenter;
    private static Toast toast;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = initPresenter();
        if (mPresenter != null) mPresenter.onAttachedView(this);
        // Inflated without a parent and with attachToParent false; the fragment manager adds the
        // returned root to the container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutResourceId(), null, false);

        // Guarded because onCreateView can run again for the same instance, which stays registered
        // until onDestroy; fragmenEvent supplies the @Subscribe method EventBus requires.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initView(binding.getRoot());
        // Runs every time the view is created, so a fragment coming back from the back stack loads
        // its data again.
        initData();
        initListener();
        return binding.getRoot();
    }

    private Context context = this.getActivity();

    /**
     * 获取当前布局的id，代替以前的setContentView
     */
    protected abstract int LayoutResourceId();

    /**
     * 初始化控件
     */
    protected abstract void initView(View view);

    /**
     * 数据初始化
     */
    protected abstract void initData();

    /**
     * view点击
     */
    protected abstract void initListener();

    /**
     * 初始化presenter对象
     *
     * @return presenter对象
     */
    protected abstract P initPresenter();

    @Subscribe
    public void fragmenEvent(MainEvent mainEvent) {

    }

    /**
     * 页面跳转
     */
    public void toNextPage(Class<?> next) {
        // getContext() is the host activity's context, so these helpers need the fragment to be
        // attached.
        Intent intent = new Intent(getContext(), next);
        startActivity(intent);
    }

    /**
     * 页面跳转，携带bundle
     */
    public void toNextPage(Class<?> next, Bundle bundle) {
        Intent intent = new Intent(getContext(), next);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 页面跳转，携带bundle、requestCode
     */
    public void toNextPage(Class<?> next, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getContext(), next);
        if (bundle != null)
            intent.putExtras(bundle);
        // Called from the fragment, so the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mPresenter)
            mPresenter.onDetached();
        EventBus.getDefault().unregister(this);
    }


    //沉浸式
    @Override
    public void initImmersionBar() {
        // Called by ImmersionFragment with the same settings as the activity base, giving dark
        // status-bar text unless immersionBarIsDarkFont is overridden.
        ImmersionBar.with(this).statusBarDarkFont(immersionBarIsDarkFont()).keyboardEnable(true).navigationBarColor(R.color.white).init();
    }

    public boolean immersionBarIsDarkFont() {
        return true;                //返回true表示黑色字体
    }

    //透明度
    public void setAlpha(float alpha) {
        // Changes the whole host window: 0.5f makes it half transparent and adds FLAG_DIM_BEHIND,
        // while 1f restores alpha but leaves the dim flag set. getActivity() must be non-null.
        WindowManager.LayoutParams windowManagerParams = getActivity().getWindow().getAttributes();
        windowManagerParams.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(windowManagerParams);
    }
}
