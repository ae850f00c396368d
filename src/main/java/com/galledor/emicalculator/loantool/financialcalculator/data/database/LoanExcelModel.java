/*
 * Holds one row of five values: an int id and the month, principal, interest and balance strings.
 * The strings are stored as given, with no arithmetic done on them here. The constructor and each
 * setter reject null, and equals and hashCode cover all five fields. For Parcelable support,
 * writeToParcel writes the fields in declaration order and the nested creator reads them back in
 * that order into the constructor.
 */
package com.galledor.emicalculator.loantool.financialcalculator.data.database;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LoanExcelModel implements Parcelable {
    private int  id;
    private String month;
    private String principal;
    private String interest;
    private String balance;



    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<LoanExcelModel> CREATOR = new LoanExcelParcelCreator();

    public LoanExcelModel(int id, String month, String principal, String interest, String balance) {
        // Any null string throws here, before any field is set.
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(principal, "principal");
        Intrinsics.checkNotNullParameter(interest, "interest");
        Intrinsics.checkNotNullParameter(balance, "balance");

        this.id = id;
        this.month = month;
        this.principal = principal;
        this.interest = interest;
        this.balance = balance;

    }

    public LoanExcelModel() {
        // Gives a blank row with id 0 and empty strings, so every field is non-null from the
        // start.
        this(0, "", "", "", "");
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getMonth() {
        return this.month;
    }

    public final void setMonth(String month) {
        Intrinsics.checkNotNullParameter(month, "<set-?>");
        this.month = month;
    }

    public final String getPrincipal() {
        return this.principal;
    }

    public final void setPrincipal(String principal) {
        Intrinsics.checkNotNullParameter(principal, "<set-?>");
        this.principal = principal;
    }

    public final String getInterest() {
        return this.interest;
    }

    public final void setInterest(String interest) {
        Intrinsics.checkNotNullParameter(interest, "<set-?>");
        this.interest = interest;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final void setBalance(String balance) {
        Intrinsics.checkNotNullParameter(balance, "<set-?>");
        this.balance = balance;
    }



    @Override
    public String toString() {
        return "LoanExcelModel(id=" + this.id + ", month=" + this.month + ", principal=" + this.principal + ", interest=" + this.interest + ", balance=" + this.balance+ ')';
    }

    @Override
    public int hashCode() {
        // Uses the same fold of h*31 + fieldHash in declaration order. For example, id 2 with
        // every string empty gives 2 × 31^4 = 1847042, because each string adds 0.
        return (((((((Integer.hashCode(this.id) * 31) + this.month.hashCode()) * 31) + this.principal.hashCode()) * 31) + this.interest.hashCode()) * 31) + this.balance.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanExcelModel)) {
            return false;
        }
        LoanExcelModel other = (LoanExcelModel) obj;
        // Compares the id first, then each string by content. It returns true only when all five
        // fields match, the same five that hashCode mixes in.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, other.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.principal, other.principal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interest, other.interest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, other.balance)) {
            return false;
        }
        return true;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order (id, month, principal, interest, balance) must match the reads in
        // createFromParcel and the constructor's parameter order.
        out.writeInt(this.id);
        out.writeString(this.month);
        out.writeString(this.principal);
        out.writeString(this.interest);
        out.writeString(this.balance);
    }

    public static final class LoanExcelParcelCreator implements Creator<LoanExcelModel> {
        @Override
        public final LoanExcelModel createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four readString calls map, in order, to month, principal, interest and balance.
            return new LoanExcelModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }


        @Override
        public final LoanExcelModel[] newArray(int size) {
            return new LoanExcelModel[size];
        }
    }

}
