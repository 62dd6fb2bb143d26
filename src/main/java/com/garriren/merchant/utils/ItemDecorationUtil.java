/*
 * Builds RecyclerView dividers with the flexible divider library's builders, each fixing a color,
 * size and margin from resources. The public getBeCommonDecoration variants return horizontal
 * dividers and the getBeCommonDecoration2 variants vertical ones. getNoFooterDecoration chooses
 * between two private overloads that build the project's NoFooter horizontal or vertical
 * decorations from resource ids the caller gives.
 */
package com.garriren.merchant.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.R;
import com.garriren.merchant.widget.NoFooterHorizontalDividerItemDecoration;
import com.garriren.merchant.widget.NoFooterVDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

public class ItemDecorationUtil {

	/**
	 * This is the only horizontal variant that leaves the margins unset; the others pass dp_0 for
	 * both sides.
	 */
	public static HorizontalDividerItemDecoration getBeCommonDecoration(Context mContext){
		HorizontalDividerItemDecoration decoration  = new HorizontalDividerItemDecoration.Builder(mContext)
				.colorResId(R.color.color_eeeeee)
				.sizeResId(R.dimen.dp_1).build();
		return decoration;
	}
	public static HorizontalDividerItemDecoration getBeCommonDecoration1(Context mContext){
		HorizontalDividerItemDecoration decoration  = new HorizontalDividerItemDecoration.Builder(mContext)
				.colorResId(R.color.color_f3f3f3)
				.marginResId(R.dimen.dp_0, R.dimen.dp_0)
				.sizeResId(R.dimen.dp_1).build();
		return decoration;
	}
	public static HorizontalDividerItemDecoration getBeCommonDecoration11(Context mContext){
		// Same as getBeCommonDecoration1 except that the size is the dp_05 resource.
		HorizontalDividerItemDecoration decoration  = new HorizontalDividerItemDecoration.Builder(mContext)
				.colorResId(R.color.color_f3f3f3)
				.marginResId(R.dimen.dp_0, R.dimen.dp_0)
				.sizeResId(R.dimen.dp_05).build();
		return decoration;
	}
	/**
	 * sizeRes is a dimension resource id, not a pixel count.
	 */
	public static HorizontalDividerItemDecoration getBeCommonDecoration11(Context mContext,int sizeRes){
		HorizontalDividerItemDecoration decoration  = new HorizontalDividerItemDecoration.Builder(mContext)
				.colorResId(R.color.white)
				.marginResId(R.dimen.dp_0, R.dimen.dp_0)
				.sizeResId(sizeRes).build();
		return decoration;
	}
	public static VerticalDividerItemDecoration getBeCommonDecoration2(Context mContext){
		// Defaults the divider size to the dp_5 resource.
		return getBeCommonDecoration2(mContext,R.dimen.dp_5);
	}
	/**
	 * The divider is white, so it reads as a gap between columns.
	 */
	public static VerticalDividerItemDecoration getBeCommonDecoration2(Context mContext,int sizeRes){
		VerticalDividerItemDecoration decoration  = new VerticalDividerItemDecoration.Builder(mContext)
				.colorResId(R.color.white)
				.marginResId(R.dimen.dp_0, R.dimen.dp_0)
				.sizeResId(sizeRes).build();
		return decoration;
	}


	//竖向分割线
	private static NoFooterVDividerItemDecoration getBeCommonDecoration2(Context mContext,int colorRid,int sizeRes,int margin){
		// Shares its name with the public getBeCommonDecoration2 overloads but takes four
		// arguments, so within this class only getNoFooterDecoration reaches it, and margin goes
		// to myMarginResId as a resource id.
		NoFooterVDividerItemDecoration decoration  = new NoFooterVDividerItemDecoration.Builder(mContext)
				.colorResId(colorRid)
				.myMarginResId(margin)
				.sizeResId(sizeRes).build();
		return decoration;
	}

		//横向
	private static NoFooterHorizontalDividerItemDecoration getBeCommonDecoration(Context mContext,int colorRid,int sizeRes,int margin){
		// Likewise a private four-argument overload of getBeCommonDecoration, used for every type
		// other than 1.
		NoFooterHorizontalDividerItemDecoration decoration  = new NoFooterHorizontalDividerItemDecoration.Builder(mContext)
				.colorResId(colorRid)
				.myMarginResId(margin)
				.sizeResId(sizeRes).build();
		return decoration;
	}

	/**
	 * type 1 returns a vertical divider and any other value a horizontal one. colorRid, sizeRes and
	 * margin are all resource ids.
	 */
	public static RecyclerView.ItemDecoration getNoFooterDecoration(Context mContext, int colorRid, int type, int sizeRes, int margin){
		// Example: type 1 yields a NoFooterVDividerItemDecoration, while 0 or 2 yield a
		// NoFooterHorizontalDividerItemDecoration, and both are returned as
		// RecyclerView.ItemDecoration.
		if(type == 1){
			return getBeCommonDecoration2(mContext,colorRid,sizeRes,margin);
		}
		return getBeCommonDecoration(mContext,colorRid,sizeRes,margin);
	}
}
