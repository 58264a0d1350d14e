/*
 * Immutable record of a count, a first-within-month flag and day, month and year numbers. Gson
 * reads and writes it through the SerializedName keys. Two records are equal only when all five
 * fields match, and hashCode mixes the same five fields.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is read and written under its SerializedName key; renaming a key changes the stored format.
 */
final class PersistentSessionDetails {
   @SerializedName("count")
   private final long count;
   @SerializedName("first_within_month")
   private final boolean firstWithinMonth;
   @SerializedName("day")
   private final int day;
   @SerializedName("month")
   private final int month;
   @SerializedName("year")
   private final int year;

   public PersistentSessionDetails(long count, boolean firstWithinMonth, int day, int month, int year) {
      this.count = count;
      this.firstWithinMonth = firstWithinMonth;
      this.day = day;
      this.month = month;
      this.year = year;
   }

   public final long getCount() {
      return this.count;
   }

   public final int getDay() {
      return this.day;
   }

   public final boolean getFirstWithinMonth() {
      return this.firstWithinMonth;
   }

   public final int getMonth() {
      return this.month;
   }

   public final int getYear() {
      return this.year;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PersistentSessionDetails)) {
         return false;
      } else {
         PersistentSessionDetails that = (PersistentSessionDetails)other;
         if (this.count != that.count) {
            return false;
         } else if (this.firstWithinMonth != that.firstWithinMonth) {
            return false;
         } else if (this.day != that.day) {
            return false;
         } else if (this.month != that.month) {
            return false;
         } else {
            return this.year == that.year;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.count) * 31;
      int flag = this.firstWithinMonth ? 1 : 0;
      // Adds 1 when the flag is true and 0 when false; for count 2 and a true flag this gives (2 *
      // 31 + 1) * 31 = 1953 before day is mixed in.
      result = (result + (flag != 0 ? 1 : flag)) * 31;
      // Day and month go through HashUtils.combineHash with multiplier 31, and the year's hash is
      // added last.
      result = HashUtils.combineHash(this.day, result, 31);
      result = HashUtils.combineHash(this.month, result, 31);
      return Integer.hashCode(this.year) + result;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndClose(new StringBuilder("PersistentSessionDetails(count=").append(this.count).append(", firstWithinMonth=")
            .append(this.firstWithinMonth).append(", day=").append(this.day).append(", month=").append(this.month).append(", year="), this.year, ')');
   }
}
