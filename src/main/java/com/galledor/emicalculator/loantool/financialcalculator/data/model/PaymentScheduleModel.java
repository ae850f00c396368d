/*
 * Holds one row of a payment schedule: month, year, and the principal, interest and balance
 * amounts as doubles. It can be passed as a Parcelable or serialized. The masked constructor fills
 * default values, equality compares every field exactly, and the parcel stores the fields in a
 * fixed order that the creator reads back.
 */
package com.galledor.emicalculator.loantool.financialcalculator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentScheduleModel implements Parcelable, Serializable {
    public static final Parcelable.Creator<PaymentScheduleModel> CREATOR = new ParcelCreator();

    /**
     * No method in this class changes these fields after construction.
     */
    private int month;
    private int year;
    private double principal;
    private double interest;
    private double balance;

    public PaymentScheduleModel(int month, int year, double principal, double interest, double balance) {
        this.month = month;
        this.year = year;
        this.principal = principal;
        this.interest = interest;
        this.balance = balance;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public PaymentScheduleModel(int month, int year, double principal, double interest, double balance, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The defaults are -1 for bit 1 (month) and bit 2 (year), and 0 for bits 4, 8 and 0x10
        // (principal, interest, balance). For example, mask 3 with month 5 and year 2 gives month
        // -1 and year -1, while the three amounts pass through unchanged.
        this((mask & 1) != 0 ? -1 : month,
                (mask & 2) == 0 ? year : -1,
                (mask & 4) != 0 ? 0 : principal,
                (mask & 8) != 0 ? 0 : interest,
                (mask & 0x10) == 0 ? balance : 0);
    }

    public PaymentScheduleModel() {
        // 31 is binary 11111, so all five bits are set. The new object gets month -1, year -1 and
        // zero amounts, whatever zeros are passed as arguments.
        this(0, 0, 0, 0, 0, 31, null);
    }

    public final double getBalance() {
        return this.balance;
    }

    public final double getInterest() {
        return this.interest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentScheduleModel)) {
            return false;
        }
        PaymentScheduleModel other = (PaymentScheduleModel) obj;
        if (this.month != other.month) {
            return false;
        }
        if (this.year != other.year) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode in hashCode.
        if (Double.compare(this.principal, other.principal) != 0) {
            return false;
        }
        if (Double.compare(this.interest, other.interest) != 0) {
            return false;
        }
        if (Double.compare(this.balance, other.balance) != 0) {
            return false;
        }
        return true;
    }

    public final int getMonth() {
        return this.month;
    }

    public final double getPrincipal() {
        return this.principal;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, and int overflow wraps silently rather
        // than failing.
        int result = this.month;
        result = (result * 31) + this.year;
        result = ((result * 31) + Double.hashCode(this.principal));
        result = ((result * 31) + Double.hashCode(this.interest));
        result = ((result * 31) + Double.hashCode(this.balance));
        return result;
    }

    public final int getYear() {
        return this.year;
    }

    @Override
    public String toString() {
        return "PaymentScheduleModel(month=" + this.month + ", year=" + this.year + ", principal=" + this.principal + ", interest=" + this.interest + ", balance=" + this.balance + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is int, int, then three doubles, and it must stay the same as the read
        // order in createFromParcel or the fields will be mixed up.
        out.writeInt(this.month);
        out.writeInt(this.year);
        out.writeDouble(this.principal);
        out.writeDouble(this.interest);
        out.writeDouble(this.balance);
    }

    public static final class ParcelCreator implements Parcelable.Creator<PaymentScheduleModel> {
        @Override
        public final PaymentScheduleModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This calls the plain five-argument constructor, so values read from the parcel,
            // including a month of -1, are kept as written with no defaults applied.
            return new PaymentScheduleModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
            );
        }

        @Override
        public final PaymentScheduleModel[] newArray(int size) {
            // Android calls newArray to allocate an array of the given size for unparcelling, with
            // every slot null.
            return new PaymentScheduleModel[size];
        }
    }
}
