/*
 * Application entry point that keeps the app's session state in static fields and sets up shared
 * services once per process. A static block registers default refresh header and footer builders
 * for both refresh-layout packages before any instance exists. onCreate then stores the instance
 * for getContext and starts push and crash reporting. It reloads token, id and user info from
 * SPUtil when memory lacks them, records the version, registers NetworkChange for connectivity
 * broadcasts and configures IMManager. BaseInfo clears these same static fields on a need-login
 * response, and isLogin reads the saved preferences rather than the fields.
 */
package com.garriren.merchant.base;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.zaldavan.im_kit.IMManager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.garriren.merchant.R;
import com.garriren.merchant.network.NetworkChange;
import com.garriren.merchant.utils.AppUtils;
import com.garriren.merchant.utils.SPUtil;
import com.garriren.merchant.utils.StringUtil;

public class BaseApp extends MultiDexApplication {
    /**
     * 全局实例
     */
    private static BaseApp context;
    public static String VersionCode = "";
    public static String VersionName = "";
    public static int imLinkStatus = 0;
    public static boolean kfxx = false;
    /**
     * 用户信息
     */
    private static UserInfo userInfo;

    //静态代码
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Runs for each new refresh layout, giving every list a transparent primary color and
            // a dark accent color unless the layout sets its own.
            layout.setPrimaryColorsId(R.color.transparent, R.color.text_color_333);//全局设置主题颜色
            ClassicsHeader classicsHeader = new ClassicsHeader(context);
            classicsHeader.setTextSizeTitle(14);
            return classicsHeader;//指定为经典Header，默认是 贝塞尔雷达Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer，默认是 BallPulseFooter
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "到底啦~";
            // REFRESH_FOOTER_NOTHING is static, so the line above sets the end-of-list text for
            // every footer; this then returns a footer with size-20 icons, a grey accent and a
            // size-12 title.
            return new ClassicsFooter(context).setDrawableSize(20).setAccentColor(ContextCompat.getColor(context, R.color.text_color_999999)).setTextSizeTitle(12);
        });

        //设置全局的Header构建器
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Same setup for the newer com.scwang.smart.refresh package, whose header also hides
            // the last-refresh time, so layouts from either package get matching defaults.
            layout.setPrimaryColorsId(R.color.color_transparent, R.color.color_333333);//全局设置主题颜色
            com.scwang.smart.refresh.header.ClassicsHeader classicsHeader = new com.scwang.smart.refresh.header.ClassicsHeader(context);
            classicsHeader.setAccentColor(ContextCompat.getColor(context, R.color.color_999999));
            classicsHeader.setTextSizeTitle(14);
            classicsHeader.setEnableLastTime(false);
            return classicsHeader;//指定为经典Header，默认是 贝塞尔雷达Header
        });
        //设置全局的Footer构建器
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer，默认是 BallPulseFooter
            com.scwang.smart.refresh.footer.ClassicsFooter.REFRESH_FOOTER_NOTHING = "到底啦~";
            return new com.scwang.smart.refresh.footer.ClassicsFooter(context).setDrawableSize(20).setAccentColor(ContextCompat.getColor(context, R.color.color_999999)).setTextSizeTitle(12);
        });
    }

    /**
     * Reads the in-memory token, which onCreate restores from SPUtil and BaseInfo resets to empty
     * on a need-login response.
     */
    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        BaseApp.token = token;
    }

    /**
     * 记录token
     */
    public static String token;
    public static String getId() {
        return id;
    }

    public static void setId(String id) {
        BaseApp.id = id;
    }

    /**
     * 记录用户id
     */
    public static String id;
    /**
     * 是否有员工列表权限
     */
    public static Boolean employeeListPermissions = false;
    /**
     * 经营者权限
     */
    public static Boolean managerPermissions = false;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);  //方法数超限制后
        // Must be set before anything calls getContext; BaseInfo and isLogin pass this instance to
        // SPUtil.
        context = this;

        //初始化推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //读取本地保存的登录信息
        if (StringUtil.isEmpty(getToken()) || (getUserInfo() == null)) {
            // Runs when the token is empty or no user info is held, which is always the case on a
            // fresh process. Missing keys fall back to "", and Gson returns null for an empty
            // string, so user info stays null when nothing was saved.
            setToken((String) SPUtil.get(this, "token", ""));
            setId((String) SPUtil.get(this, "id", ""));
            setUserInfo(new Gson().fromJson((String) SPUtil.get(this, "userInfo", ""), UserInfo.class));
            // BaseConstant keeps its own copies of token and id, and only this startup path fills
            // them, so later setToken or setId calls leave them unchanged.
            BaseConstant.TOKEN = (String) SPUtil.get(this, "token", "");
            BaseConstant.id= (String) SPUtil.get(this, "id", "");
        }
        // Concatenating with an empty string turns the numeric version code into text.
        VersionCode = "" + AppUtils.getVersionCode(this);
        VersionName = AppUtils.getVersionName(this);

        //注册全局网络监听
        registerReceiver(NetworkChange.getInstance(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // IMManager is built first, then given its URLs, the upload-token endpoint (BASE_URL plus
        // path) and the business flag; BaseInfo later closes this connection and clears its
        // database on a need-login code.
        IMManager.INSTANCE.build(this,URLConstant.IM_APP_ID,URLConstant.IM_APP_SECRET);
        IMManager.INSTANCE.setIMURL(URLConstant.IM_URL,URLConstant.IM_URL_NEXT);
        IMManager.INSTANCE.setQiuNiuTokenUrl((URLConstant.BASE_URL + URLConstant.IM_URL_QINIU_TOKEN));
        IMManager.INSTANCE.setBusiness(true);

    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(BaseApp context) {
        BaseApp.context = context;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        BaseApp.userInfo = userInfo;
    }

    /**
     * Checks the saved preferences, not the static fields, and needs both token and id to be
     * non-empty; after BaseInfo removes both keys it returns false.
     */
    public static boolean isLogin() {
        return !StringUtil.isEmpty((String) SPUtil.get(getContext(), "token", "")) && !StringUtil.isEmpty((String) SPUtil.get(getContext(), "id", ""));
    }
}
