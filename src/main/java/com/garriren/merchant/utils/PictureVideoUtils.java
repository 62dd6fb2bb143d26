/*
 * Launches the PictureSelector gallery for picking images or a video. Each method builds one
 * configured request and starts it at once. Every variant loads thumbnails with Glide, turns on
 * compression and asks for the result under PictureConfig.CHOOSE_REQUEST. Because they share that
 * code, the calling Activity or Fragment must handle it in its result callback and tell the calls
 * apart by its own means. The methods hold no state and differ only in media type, selection
 * count, cropping and aspect ratio.
 */
package com.garriren.merchant.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureVideoUtils {

    /**
     * The picker result goes to this fragment rather than to its activity. The user picks between
     * 1 and maxNum images, and each is cropped square.
     */
    public static void selectImages(Fragment fragment, int maxNum) {
        PictureSelector.create(fragment)
                // 全部 PictureMimeType.ofAll() 图片 PictureMimeType.ofImage() 视频 PictureMimeType.ofVideo() 音频 PictureMimeType.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(4) // RecyclerView 的列数
                .selectionMode(PictureConfig.MULTIPLE)// 选择模式：多选或单选
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Same configuration as the fragment variant, but the result is delivered to the activity.
     */
    public static void selectImages(Activity activity, int maxNum) {
        PictureSelector.create(activity)
                // 全部 PictureMimeType.ofAll() 图片 PictureMimeType.ofImage() 视频 PictureMimeType.ofVideo() 音频 PictureMimeType.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(4) // RecyclerView 的列数
                .selectionMode(PictureConfig.MULTIPLE)// 选择模式：多选或单选
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }   public static void selectImagesNO(Activity activity, int maxNum) {
        // Unlike selectImages(Activity, int), cropping is off here, so images come back uncropped
        // and the 1:1 ratio goes unused.
        PictureSelector.create(activity)
                // 全部 PictureMimeType.ofAll() 图片 PictureMimeType.ofImage() 视频 PictureMimeType.ofVideo() 音频 PictureMimeType.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(4) // RecyclerView 的列数
                .selectionMode(PictureConfig.MULTIPLE)// 选择模式：多选或单选
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }


    /**
     * The crop shape comes from the caller: for example, xRatio 16 and yRatio 9 give a 16:9 crop
     * on every picked image.
     */
    public static void selectImages(Activity activity, int maxNum, int xRatio, int yRatio) {
        PictureSelector.create(activity)
                // 全部 PictureMimeType.ofAll() 图片 PictureMimeType.ofImage() 视频 PictureMimeType.ofVideo() 音频 PictureMimeType.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(4) // RecyclerView 的列数
                .selectionMode(PictureConfig.MULTIPLE)// 选择模式：多选或单选
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .withAspectRatio(xRatio, yRatio)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    public static void selectVideo(Activity activity) {
        // Picks exactly one video in single mode, starting with no preselected items. The file
        // size query is capped at 150, and in-app recording is limited to 15 seconds.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionData(null)
                .queryMaxFileSize(150)
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .recordVideoSecond(15)          //录制视频秒数
                .videoQuality(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    public static void choosePic(Activity activity) {
        // The limit is fixed at one to three uncropped images, and callers cannot change it.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4) // RecyclerView 的列数
                .selectionMode(PictureConfig.MULTIPLE)// 选择模式：多选或单选
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
