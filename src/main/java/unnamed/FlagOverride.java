/*
 * Immutable flag override made of a key, a value, a ps7 scope and an enabled switch, which can be
 * written to an Android Parcel and exposes CREATOR as its Parcelable.Creator. toString builds its
 * text through appendTo, which lets the scope append its own part. equals compares all four
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagOverride extends d2 {


   public static final Parcelable.Creator<FlagOverride> CREATOR = new qs7((byte) 1);

   public final String key;

   public final String value;

   public final ps7 scope;

   public final boolean enabled;


   public FlagOverride(String key, String value, ps7 scope, boolean enabled) {
      this.key = key;
      this.value = value;
      this.scope = scope;
      this.enabled = enabled;
   }

   /**
    * Produces text of the form FlagOverride(k, v, <scope text>, true), where the scope part is
    * whatever scope.c writes into the same builder.
    */
   public final void appendTo(StringBuilder sb) {
      sb.append("FlagOverride(");
      sb.append(this.key);
      sb.append(", ");
      sb.append(this.value);
      sb.append(", ");
      this.scope.c(sb);
      sb.append(", ");
      sb.append(this.enabled);
      sb.append(')');
   }

   @Override
   public final boolean equals(Object other) {
      boolean value;
      if (this == other) {
         value = true;
      } else if (!(other instanceof FlagOverride)) {
         value = false;
      } else {
         FlagOverride flag = (FlagOverride) other;
         // key, value and scope are each passed to Dispatchers2.G, while enabled is compared
         // directly with ==.
         value = Dispatchers2.G(this.key, flag.key)
                 && Dispatchers2.G(this.value, flag.value)
                 && Dispatchers2.G(this.scope, flag.scope)
                 && this.enabled == flag.enabled;
      }
      return value;
   }

   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      this.appendTo(stringBuilder);
      return stringBuilder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned by Dispatchers2.H is handed to Dispatchers2.I at the very end, so every
      // field write must stay between those two calls. Fields use ids 2 to 5, and enabled is
      // written as the int 1 or 0.
      int start = Dispatchers2.H(parcel, 20293);
      Dispatchers2.A(parcel, 2, this.key);
      Dispatchers2.A(parcel, 3, this.value);
      Dispatchers2.z(parcel, 4, this.scope, flags);
      Dispatchers2.F(parcel, 5, 4);
      parcel.writeInt(this.enabled ? 1 : 0);
      Dispatchers2.I(parcel, start);
   }
}
