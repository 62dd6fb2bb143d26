package com.garriren.merchant.base;

/**
 * Every address the app names. All of them point at the stand-in server on this machine
 * (stubs/server, port 18080; the IM socket on 18081).
 */
public class URLConstant {
    public static final String BASE_URL = "http://127.0.0.1:18080/";
    /** prefix of stored files (images, covers, avatars) */
    public static final String IMGE_URL = "http://127.0.0.1:18080/files/";
    public static final String HELP_CENTER = "http://127.0.0.1:18080/help";
    /** the agreement pages of the first-run dialog */
    public static final String PRIVATE_PROTOCOL = "http://127.0.0.1:18080/protocol/storePrivateProtocol.html";
    public static final String USER_PROTOCOL = "http://127.0.0.1:18080/protocol/storeUserProtocol.html";

    public static final String IM_APP_ID = "merchant";
    public static final String IM_APP_SECRET = "merchant-secret";
    public static final String IM_URL = "http://127.0.0.1:18080/im/";
    public static final String IM_URL_NEXT = "http://127.0.0.1:18080/im/next/";
    public static final String IM_URL_SOKET = "ws://127.0.0.1:18081/socket";
    /** appended to BASE_URL */
    public static final String IM_URL_QINIU_TOKEN = "api/business/app/third/qiniu/token";

    /** Qiniu upload host (form uploads of images) */
    public static final String QINIU_UP_HOST = "127.0.0.1:18080";

    public static final String OSS_ENDPOINT = "http://127.0.0.1:18080/oss";
    public static final String OSS_ACCESS_KEY_ID = "merchant";
    public static final String OSS_ACCESS_KEY_SECRET = "merchant-secret";
    public static final String BUCKET_NAME = "merchant";
}
