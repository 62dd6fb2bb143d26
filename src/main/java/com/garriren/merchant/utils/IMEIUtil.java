/*
 * Builds a device identifier of "a" followed by a tag and a value: "imei" plus the IMEI when one
 * is returned, else "sn" plus the SIM serial, else "id" plus a random UUID kept in
 * SharedPreferences so it stays the same across restarts.
 */
package com.garriren.merchant.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class IMEIUtil {
	private static String uuid;

	/**
	 * 获取本地手机的IMEI码
	 */
	public static String getLocalIMEI(Context mContext) {
		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	public static String getId(Context context){
		StringBuilder deviceId = new StringBuilder();
		deviceId.append("a");

		try{

			//IMEI（imei）
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			String imei = tm.getDeviceId();
			if (!TextUtils.isEmpty(imei)){
				deviceId.append("imei");
				deviceId.append(imei);
				return deviceId.toString();
			}

			//序列号（sn）
			String sn = tm.getSimSerialNumber();

			if (!TextUtils.isEmpty(sn)){
				deviceId.append("sn");
				deviceId.append(sn);
				return deviceId.toString();
			}

			//如果上面都没有， 则生成一个id：随机码
			String uuid = getUUID(context);

			if (!TextUtils.isEmpty(uuid)){
				deviceId.append("id");
				deviceId.append(uuid);
				return deviceId.toString();
			}

		}catch (Exception e){
			// An exception from the telephony calls, such as one from a missing phone permission,
			// falls back to the stored UUID, and the buffer still holds only "a" here because each
			// append is followed by a return.
			e.printStackTrace();
			deviceId.append("id").append(getUUID(context));
		}
		return deviceId.toString();
	}

	/**
	 * 得到全局唯一UUID
	 */
	public static String getUUID(Context context){

		SharedPreferences mShare = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);

		if(mShare != null){
			uuid = mShare.getString("uuid", "");
		}

		if(TextUtils.isEmpty(uuid)){
			uuid = UUID.randomUUID().toString();
			// commit writes synchronously, so the new UUID is saved before it is returned.
			mShare.edit().putString("uuid", uuid).commit();
		}

		return uuid;
	}
}
