/*
 * Holds one car's details as plain string fields and lets them travel between Android components
 * as a Parcelable. CommonService's getCarDetail call is typed to return it inside a BaseResponse.
 * writeToParcel and the Parcel constructor write and read the same ten strings in the same order.
 * CREATOR is what the platform uses to rebuild an instance, so all three must stay in step.
 */
package com.teldatro.jietucar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CarDetailEntity implements Parcelable {

    private String id;
    private String tigong_fuwu;
    private String thumb;
    private String title;
    private String sub_title;
    private String carbox;
    private String volume;
    private String carseat;
    private String carfuel;
    private String store_address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTigong_fuwu() {
        return tigong_fuwu;
    }

    public void setTigong_fuwu(String tigong_fuwu) {
        this.tigong_fuwu = tigong_fuwu;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getCarbox() {
        return carbox;
    }

    public void setCarbox(String carbox) {
        this.carbox = carbox;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getCarseat() {
        return carseat;
    }

    public void setCarseat(String carseat) {
        this.carseat = carseat;
    }

    public String getCarfuel() {
        return carfuel;
    }

    public void setCarfuel(String carfuel) {
        this.carfuel = carfuel;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the parcel layout. Any field added, removed or reordered here
        // must be mirrored in the Parcel constructor, or later values are read into the wrong
        // members. Null strings are written and read back as null.
        dest.writeString(this.id);
        dest.writeString(this.tigong_fuwu);
        dest.writeString(this.thumb);
        dest.writeString(this.title);
        dest.writeString(this.sub_title);
        dest.writeString(this.carbox);
        dest.writeString(this.volume);
        dest.writeString(this.carseat);
        dest.writeString(this.carfuel);
        dest.writeString(this.store_address);
    }

    /**
     * The no-argument constructor leaves every field null until the setters fill it in.
     */
    public CarDetailEntity() {
    }

    protected CarDetailEntity(Parcel in) {
        this.id = in.readString();
        this.tigong_fuwu = in.readString();
        this.thumb = in.readString();
        this.title = in.readString();
        this.sub_title = in.readString();
        this.carbox = in.readString();
        this.volume = in.readString();
        this.carseat = in.readString();
        this.carfuel = in.readString();
        this.store_address = in.readString();
    }

    /**
     * Android looks for a public static field named CREATOR. createFromParcel delegates to the
     * protected constructor, and newArray sizes arrays for bulk unparceling.
     */
    public static final Parcelable.Creator<CarDetailEntity> CREATOR = new Parcelable.Creator<CarDetailEntity>() {
        @Override
        public CarDetailEntity createFromParcel(Parcel source) {
            return new CarDetailEntity(source);
        }

        @Override
        public CarDetailEntity[] newArray(int size) {
            return new CarDetailEntity[size];
        }
    };
}
