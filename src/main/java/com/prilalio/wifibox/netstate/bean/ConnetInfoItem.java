/*
 * APN record that can be put in a Parcel and so passed between screens in an Intent or Bundle,
 * with a getter and a setter for each field.
 */
package com.prilalio.wifibox.netstate.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条APN配置；index 为它在路由器上的位置
 */
public class ConnetInfoItem implements Parcelable {
    private String name;
    private String connPointName;
    private String userName;
    private String passWord;
    private int index;
    private boolean used;

    public ConnetInfoItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    protected ConnetInfoItem(Parcel in) {
        name = in.readString();
        connPointName = in.readString();
        userName = in.readString();
        passWord = in.readString();
        index = in.readInt();
        // The boolean is stored as one byte: 1 for true, 0 for false.
        used = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(connPointName);
        dest.writeString(userName);
        dest.writeString(passWord);
        dest.writeInt(index);
        dest.writeByte((byte) (used ? 1 : 0));
    }

    /**
     * 0 means the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild objects from a Parcel.
     */
    public static final Creator<ConnetInfoItem> CREATOR = new Creator<ConnetInfoItem>() {
        @Override
        public ConnetInfoItem createFromParcel(Parcel in) {
            return new ConnetInfoItem(in);
        }

        @Override
        public ConnetInfoItem[] newArray(int size) {
            // Used for arrays of items, which start filled with null.
            return new ConnetInfoItem[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConnPointName() {
        return connPointName;
    }

    public void setConnPointName(String connPointName) {
        this.connPointName = connPointName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
