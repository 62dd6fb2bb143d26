/* Stand-in for JCore's cn.jiguang.api.JCoreInterface: getReportTime() is the current time in
 * seconds, read from the device clock (the real one is synchronised with the push server). */
package cn.jiguang.api;

public class JCoreInterface {
    public static long getReportTime() {
        return System.currentTimeMillis() / 1000;
    }
}
