/*
 * Shows an update dialog for a new app package and, when the dialog's confirm callback fires,
 * downloads the package on a worker thread into the external cache folder, then hands it to the
 * installer. The worker never touches the UI: it writes the shared progress field and posts
 * message codes to a Handler. The Handler updates the dialog's bar, shows a failure toast, or
 * dismisses the dialog and installs. update must run first, since it sets the context, save
 * folder, download address and dialog that the download and the Handler rely on.
 */
package com.garriren.merchant.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.garriren.merchant.dialog.DialogOnBackClick;
import com.garriren.merchant.dialog.UpdateAPPDialog;
import com.garriren.merchant.ui.workbench.entity.SysUpdateBean;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 升级
 */
public class UpdateManager {

    private Context context;
    private UpdateAPPDialog updateAPPDialog;
    /**
     * Set by the worker when a read returns no more bytes; it is both the loop's stop flag and the
     * signal that the file is complete.
     */
    private Boolean canceled = false;
    /**
     * Percentage written by the worker thread and read by the Handler each time a progress message
     * arrives.
     */
    private int progress = 0;
    private String UPDATE_DOWNURL = "";
    private String savefolder;
    private String UPDATE_SAVENAME = "chaoshensushop.apk";
    private final int UPDATE_DOWNLOADING = 1;
    private final int UPDATE_DOWNLOAD_ERROR = 2;
    private final int UPDATE_DOWNLOAD_COMPLETED = 3;

    public void update(Context context, SysUpdateBean sysUpdateBean) {
        this.context = context;
        savefolder = context.getExternalCacheDir().getPath();

        UPDATE_DOWNURL = sysUpdateBean.getAppUrl();

        // goClick2 starts the download; goClick1 has no action here.
        updateAPPDialog = new UpdateAPPDialog(context, sysUpdateBean, new DialogOnBackClick.OnClickDialog2() {
            @Override
            public void goClick2() {
                downLoadApk();
            }

            @Override
            public void goClick1() {
            }
        });

        // The popup cannot be closed by touching outside or pressing back, so it stays until the
        // Handler dismisses it after success or failure.
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .dismissOnBackPressed(false)
                .asCustom(updateAPPDialog).show();

    }

    /**
     * 开启子线程下载
     */
    public void downLoadApk() {
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(UPDATE_DOWNURL);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    is = conn.getInputStream();
                    // A leftover package from an earlier run is removed before the new one is
                    // written under the same name.
                    File file = new File(savefolder, UPDATE_SAVENAME);
                    if (file.exists()) {
                        file.delete();
                    }
                    fos = new FileOutputStream(file);
                    int count = 0;
                    byte[] buf = new byte[512];
                    do {
                        int numRead = is.read(buf);
                        count += numRead;
                        // Progress is bytes so far over the Content-Length header: with length
                        // 1000 and count 512, (512 / 1000) * 100 gives 51.
                        progress = (int) (((float) count / length) * 100);
                        // A progress message is posted on every read, including the last one,
                        // before the loop checks for the end.
                        handler.sendMessage(handler.obtainMessage(UPDATE_DOWNLOADING));
                        // read returns -1 at end of stream, so the loop marks the download
                        // finished and stops before writing.
                        if (numRead <= 0) { //下载完成
                            canceled = true;
                            break;
                        }
                        fos.write(buf, 0, numRead);
                    } while (!canceled);
                    if (canceled) { //下载完成
                        handler.sendEmptyMessage(UPDATE_DOWNLOAD_COMPLETED);
                    }
                    // Closed here on success; the finally block also closes them, which covers the
                    // error path.
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception message goes along as obj, but the Handler only shows a fixed
                    // toast for this code.
                    handler.sendMessage(handler.obtainMessage(UPDATE_DOWNLOAD_ERROR, e.getMessage()));
                } finally {
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * Closes a stream that may be null and ignores close failures, so cleanup cannot replace the
     * result already sent.
     */
    private void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }


    //主要是用于主子线程的通信
    private Handler handler = new Handler(new Handler.Callback() {
        // Handler(Callback) binds to the Looper of the thread that constructs UpdateManager, so it
        // must be built on the main thread for these dialog calls to run there.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_DOWNLOADING:
                    updateAPPDialog.changeBar(progress, progress + "%");
                    break;
                case UPDATE_DOWNLOAD_ERROR:
                    updateAPPDialog.dismiss();
                    ToastUtil.show("下载失败");
                    break;
                case UPDATE_DOWNLOAD_COMPLETED:
                    updateAPPDialog.dismiss();
                    // Installs from the same path the worker wrote: the save folder, a slash, then
                    // the fixed file name.
                    AppUtils.installAPK(context, savefolder + "/" + UPDATE_SAVENAME);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which for a plain
            // Handler does nothing.
            return false;
        }
    });


}
