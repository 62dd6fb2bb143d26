/* Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia): one picked file. path, realPath
 * and androidQToPath all name the readable local file; cutPath/compressPath are set when crop/compress was
 * asked for (see PictureSelector). */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;
    private String androidQToPath;
    private String cutPath;
    private String compressPath;
    private boolean isCut;
    private boolean compressed;
    private long size;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
