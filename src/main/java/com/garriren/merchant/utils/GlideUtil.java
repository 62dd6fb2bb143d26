/*
 * Loads images into ImageViews through Glide, choosing the placeholder, error image, disk caching
 * and crop or rounding per helper. Most string loaders turn a relative path into a full url by
 * prefixing URLConstant.IMGE_URL when the path does not contain "http", and show the loading image
 * for a null or empty path. The circle, gif, plain, cache, avatar and ad RequestOptions are built
 * lazily on first use and then shared, while the rounded options depend on a radius and are
 * rebuilt on every call.
 */
package com.garriren.merchant.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garriren.merchant.R;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.URLConstant;

/**
 * Static helpers around Glide. The shared RequestOptions below are built on first use and then
 * reused by every caller; the rounded ones depend on the radius and are built per call.
 */
public class GlideUtil {

	private static RequestOptions circleOptions;

	private static RequestOptions gifOption;

	private static RequestOptions options;

	/**
	 * The url goes to load unchanged, so a relative path is not prefixed here, and empty input
	 * falls to load's loading image.
	 */
	public static void GlidCirlceImg(String url, ImageView iv) {
		GlideUtil.load(iv, url, getCircleOptions());
	}

	public static void GlidRoundImg(String url, ImageView iv) {
		GlidRoundImg(url,iv,2);
	}

	public static void GlidRoundImg(String url, ImageView iv,float round){
		// Only this round loader resolves relative paths through getImgPath, and a null or empty
		// url is handed to load as null rather than as the empty string getImgPath would return.
		GlideUtil.load(iv, TextUtil.isNullOrEmpty(url) ? null : getImgPath(url), getRounOptions(round));
	}

	public static void GlidRoundImgNew(String url, ImageView iv, float round){
		GlideUtil.load(iv, url, getRounOptionsNew(round));
	}

	public static void GlidTopRoundImg(String url, ImageView iv,int round){
		// bitmapTransform makes the MultiTransformation the whole set of options, so no
		// placeholder or error image is set for these loads.
		GlideUtil.load(iv, url, RequestOptions.bitmapTransform(getTopRounOptions(round)));
	}

	private static MultiTransformation getTopRounOptions(int round){
		RoundedCornersTransformation top = new RoundedCornersTransformation(round, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
		RoundedCornersTransformation top_right = new RoundedCornersTransformation(round, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
		// CenterCrop runs first so the corner passes work on the cropped bitmap, the TOP_LEFT and
		// TOP_RIGHT passes each use margin 0 and the same radius, and no bottom corner type is
		// added.
		return new MultiTransformation(new CenterCrop(), top,top_right);
	}

	public static void GlidImg(String url, ImageView iv) {
		GlideUtil.load(iv, url, getOptions());
	}

	public static void loadImg(Context mContext, String url, ImageView iv) {
		if(TextUtil.isNullOrEmpty(url)){
			Glide.with(mContext).load(R.mipmap.icon_prestrain_loading).into(iv);
		}else{
			// Example: "goods/a.png" becomes IMGE_URL + "goods/a.png", while any url containing
			// "http" is loaded as it is.
			Glide.with(mContext).load(!url.contains("http") ? URLConstant.IMGE_URL + url : url).apply(getCacheOptions()).into(iv);
		}
	}

	public static void loadImageS(Context context, String url, ImageView iv) {
		if(TextUtil.isNullOrEmpty(url)){
			// The empty-url branch binds to the view's context, while the load below uses the
			// context argument.
			Glide.with(iv.getContext()).load(R.mipmap.icon_prestrain_loading).into(iv);
		}else{
			RequestOptions mOptions = new RequestOptions()
					.error(R.mipmap.icon_prestrain_error)
					.placeholder(R.mipmap.icon_prestrain_loading)
					.centerCrop();

			Glide.with(context).load(!url.contains("http") ? URLConstant.IMGE_URL + url : url).apply(mOptions).into(iv);
		}
	}

	public static void GlidCacheImg(String url, ImageView iv) {
		if(TextUtil.isNullOrEmpty(url)){
			Glide.with(iv.getContext()).load(R.mipmap.icon_prestrain_loading).into(iv);
		}else{
			// thumbnail(0.5f) first shows a copy at half the target size while the full image
			// loads.
			Glide.with(iv.getContext()).load(!url.contains("http") ? URLConstant.IMGE_URL + url : url).apply(getCacheOptions()).thumbnail(0.5f).into(iv);
		}
	}

	public static void loadAvatar(String url, ImageView iv) {
		if(TextUtil.isNullOrEmpty(url)){
			Glide.with(iv.getContext()).load(R.mipmap.default_head).into(iv);
		}else {
			// Binding to the application context ties the request to the app lifecycle rather than
			// the hosting screen, and the avatar options crop to a circle and show default_head on
			// error.
			Glide.with(BaseApp.getContext()).load(!url.contains("http")?URLConstant.IMGE_URL+url:url).apply(getAvatarOptions()).into(iv);
		}
	}

	public static void loadCircleCropImg(String url, ImageView iv) {
		if(TextUtil.isNullOrEmpty(url)){
			// Same as loadAvatar except that an empty url shows the loading image instead of
			// default_head.
			Glide.with(iv.getContext()).load(R.mipmap.icon_prestrain_loading).into(iv);
		}else {
			Glide.with(BaseApp.getContext()).load(!url.contains("http")?URLConstant.IMGE_URL+url:url).apply(getAvatarOptions()).into(iv);
		}
	}

	public static void GlidAdImg(String url, ImageView iv) {
		// The path is always prefixed with IMGE_URL with no "http" check, and there is no empty
		// check either.
		Glide.with(iv.getContext()).load(URLConstant.IMGE_URL + url).apply(getAdOptions()).thumbnail(0.6f).into(iv);
	}

	public static void GlideDefaultMessageTxImg(int id, ImageView iv) {
		Glide.with(iv.getContext()).load(id).apply(new RequestOptions().circleCrop()).into(iv);
	}

	public static void GlideLocalImg(Bitmap bitmap, ImageView iv) {
		Glide.with(iv.getContext()).load(bitmap).apply(getOptions()).into(iv);
	}

	public static void GlideLocalImg(Bitmap bitmap, ImageView iv, int round) {
		Glide.with(iv.getContext()).load(bitmap).apply(getRounOptions(round)).into(iv);
	}

	/**
	 * Null or empty paths, paths containing "storage", "file:" uris and existing local files are
	 * loaded as given. Anything else follows the same
	 * "http" prefix rule as the other loaders.
	 */
	public static void sendImage(String filePath, ImageView iv) {
		if (TextUtil.isNullOrEmpty(filePath) || filePath.contains("storage") || filePath.startsWith("file:")
				|| new File(filePath).exists()) {
			Glide.with(BaseApp.getContext()).load(filePath).apply(new RequestOptions()
					.error(R.mipmap.aboutus)).into(iv);
		} else {
			// Example: "img/b.png", which is not a local file and lacks "http", is loaded as
			// IMGE_URL + "img/b.png".
			Glide.with(BaseApp.getContext()).load(!filePath.contains("http")?URLConstant.IMGE_URL+filePath:filePath).apply(new RequestOptions()
					.error(R.mipmap.aboutus)).into(iv);
		}
	}

	public static void receiveImage(String filePath, ImageView iv) {
		// Loads the path exactly as given, with no prefixing and no empty check.
		Glide.with(BaseApp.getContext()).load(filePath).apply(new RequestOptions()
				.error(R.mipmap.aboutus)).into(iv);
	}

	public static void GlidGif(int rid, ImageView iv) {
		Glide.with(iv.getContext()).load(rid).apply(getGifOptions()).into(iv);
	}

	public static void load(ImageView iv, Object obj, RequestOptions options) {
		// The empty branch still applies the caller's options, so the loading image gets the same
		// crop, transform and error image.
		if (EmptyUtil.isEmpty(obj)) {
			Glide.with(iv.getContext()).load(R.mipmap.icon_prestrain_loading).apply(options).into(iv);
		} else {
			Glide.with(iv.getContext()).load(obj).apply(options).into(iv);
		}
	}

	private static RequestOptions getCircleOptions() {
		if (circleOptions == null) {
			// DiskCacheStrategy.NONE keeps circle loads out of the disk cache, so each is fetched
			// again once it leaves the memory cache.
			circleOptions = new RequestOptions().centerCrop()
					.placeholder(R.mipmap.icon_zhaopian)
					.error(R.mipmap.icon_zhaopian)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.transform(new GlideCircleTransform());
		}
		return circleOptions;
	}

	private static RequestOptions getGifOptions() {
		if (gifOption == null) {
			// RESOURCE stores the decoded, transformed result on disk rather than the original
			// data.
			gifOption = new RequestOptions()
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.placeholder(R.mipmap.icon_prestrain_loading)
					.error(R.mipmap.icon_prestrain_error)
					.centerCrop();
		}
		return gifOption;
	}

	private static RequestOptions getOptions() {
		if (options == null) {
			options = new RequestOptions()
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.placeholder(R.mipmap.icon_prestrain_loading)
					.error(R.mipmap.icon_prestrain_error);
		}
		return options;
	}

	private static RequestOptions cacheOption;

	private static RequestOptions getCacheOptions() {
		if (cacheOption == null) {
			cacheOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.placeholder(R.mipmap.icon_prestrain_loading)
					.error(R.mipmap.icon_prestrain_error);
		}
		return cacheOption;
	}

	private static RequestOptions avatarOption;

	private static RequestOptions getAvatarOptions() {
		if (avatarOption == null) {
			avatarOption = new RequestOptions()
					.placeholder(R.mipmap.icon_user_default_logo)
					.circleCrop()
					.error(R.mipmap.default_head);
		}
		return avatarOption;
	}

	private static RequestOptions adOption;

	private static RequestOptions getAdOptions() {
		if (adOption == null) {
			adOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.placeholder(R.mipmap.icon_prestrain_loading)
					.error(R.mipmap.icon_prestrain_error);
		}
		return adOption;
	}

	public static RequestOptions getRounOptions(float radius) {
		return new RequestOptions()
				.centerCrop()
				.placeholder(R.mipmap.icon_prestrain_loading)
				.error(R.mipmap.icon_prestrain_error)
				.transform(new GlideRoundTransform(BaseApp.getContext(), (int) radius));
	}

	private static RequestOptions getRounOptionsNew(float radius) {
		return new RequestOptions()
				.centerCrop()
				.placeholder(R.mipmap.icon_prestrain_loading)
				.error(R.mipmap.icon_prestrain_error)
				.transform(new GlideRoundTransform(BaseApp.getContext(), (int) radius));
	}

	public static String getImgPath(String url) {
		if (TextUtil.isNullOrEmpty(url)) {
			return "";
		}
		// A url containing "http" anywhere, not only at its start, is treated as absolute.
		if (url.contains("http")) {
			return url;
		}
		return URLConstant.IMGE_URL + url;
	}

}
