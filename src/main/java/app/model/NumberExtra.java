/*
 * Parcelable carrier of a phone number, a country code and a label. The Parcel constructor reads
 * the values in the same order that writeToParcel writes them, number, countryCode, then label, so
 * the two must be changed together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NumberExtra implements Parcelable {
    /**
     * The framework calls CREATOR to rebuild instances through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<NumberExtra> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new NumberExtra(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new NumberExtra[size];
        }
    };
    public String number;
    public String countryCode;
    public String label;

    public NumberExtra() {
    }

    public NumberExtra(Parcel source) {
        this.number = source.readString();
        this.countryCode = source.readString();
        this.label = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.number);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.label);
    }
}
