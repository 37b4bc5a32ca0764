/*
 * Parcelable carrier of a number, a country code and a label. The Parcel constructor and
 * writeToParcel both use the order number, countryCode, label, and getNumber returns a fixed
 * fallback text when the number is null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NumberParcel implements Parcelable {
    public static final Creator<NumberParcel> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new NumberParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new NumberParcel[size];
        }
    };
    /**
     * The order of the field declarations differs from the parcel order; only the read and write
     * sequences must match.
     */
    public String countryCode;
    public String number;
    public String label;

    public NumberParcel(Parcel source) {
        this.number = source.readString();
        this.countryCode = source.readString();
        this.label = source.readString();
    }

    public NumberParcel() {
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

    /**
     * Returns "No number" when the number field is null, for example on a default-constructed
     * instance.
     */
    public String getNumber() {
        String str = this.number;
        return (str == null) ? "No number" : str;
    }
}
